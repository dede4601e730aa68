/*
 * Records one in-app purchase by package name, product id, transaction id, type, product token and
 * a sent flag, and converts it to an RIapTransaction for Realm storage. toRealm passes every
 * string field through StringUtils.normalize before storing it, while the sent flag is copied
 * unchanged.
 */
package com.mingle.twine.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RIapTransaction;
import com.mingle.twine.utils.StringUtils;

import io.realm.RealmObject;

public class IapTransaction extends RealmObjectWrapper {

    /**
     * Possible values for type; setType does not check them, so any string is stored.
     */
    public static final String TYPE_RECURRING = "recurring";
    public static final String TYPE_CONSUMABLE = "consumable";

    /**
     * These key strings equal the field names transactionId and productId.
     */
    public static final String TRANSACTION_ID = "transactionId";
    public static final String PRODUCT_ID = "productId";

    private String packageName;
    private String productId;
    private String transactionId;
    private String type;
    private String productToken;
    /**
     * Starts false and is copied into Realm by toRealm, so the stored record keeps its current
     * value.
     */
    private boolean isSent;

    @Override
    public RealmObject getRealmObject() {
        return toRealm();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductToken() {
        return productToken;
    }

    public void setProductToken(String productToken) {
        this.productToken = productToken;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public boolean isSent() {
        return isSent;
    }

    public void setSent(boolean isSent) {
        this.isSent = isSent;
    }

    /**
     * Each string goes through StringUtils.normalize, so Realm stores the normalized form rather
     * than the raw value the getters return.
     */
    public RIapTransaction toRealm() {
        RIapTransaction RIapTransaction = new RIapTransaction();
        RIapTransaction.setPackageName(StringUtils.normalize(getPackageName()));
        RIapTransaction.setProductId(StringUtils.normalize(getProductId()));
        RIapTransaction.setTransactionId(StringUtils.normalize(getTransactionId()));
        RIapTransaction.setType(StringUtils.normalize(getType()));
        RIapTransaction.setProductToken(StringUtils.normalize(getProductToken()));
        RIapTransaction.setSent(isSent());

        return RIapTransaction;
    }
}
