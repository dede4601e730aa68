package io.realm;

/**
 * getVal() reads "val" and setVal(String) writes it. null is allowed.
 */
public interface RealmStringRealmProxyInterface {

  public String getVal();
  public void setVal(String val);
}
