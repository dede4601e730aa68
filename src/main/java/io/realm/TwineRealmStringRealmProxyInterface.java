package io.realm;

/**
 * realmGet$val() reads "val" and realmSet$val(String) writes it. null is allowed.
 */
public interface TwineRealmStringRealmProxyInterface {

  public String realmGet$val();
  public void realmSet$val(String val);
}
