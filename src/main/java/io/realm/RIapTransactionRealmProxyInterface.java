/*
 * Declares accessors for an in-app transaction record's fields. Each field has a getter and a
 * setter, except the transaction id, which has only a getter.
 */
package io.realm;

public interface RIapTransactionRealmProxyInterface {
    public String getTransactionId();
    public String getType();
    public void setType(String value);
    public String getPackageName();
    public void setPackageName(String value);
    public String getProductId();
    public void setProductId(String value);
    public String getProductToken();
    public void setProductToken(String value);
    public boolean getIsSent();
    public void setIsSent(boolean value);
}
