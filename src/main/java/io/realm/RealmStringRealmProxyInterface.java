package io.realm;

/**
 * b() reads "val" and b(String) writes it. null is allowed.
 */
public interface RealmStringRealmProxyInterface {

  public String getVal();
  public void setVal(String val);
}
