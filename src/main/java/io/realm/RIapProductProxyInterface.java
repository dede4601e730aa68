/*
 * Accessors that the RIapProduct proxy overrides to read and write its fields.
 */
package io.realm;

public interface RIapProductProxyInterface {

   String getId();

   int getDuration();

   void setDuration(int value);

   String getPrice();

   void setPrice(String value);
}
