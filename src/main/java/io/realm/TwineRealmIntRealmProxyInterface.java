package io.realm;

/**
 * realmSet$val(int) writes "val" and realmGet$val() reads it. There is no null value.
 */
public interface TwineRealmIntRealmProxyInterface {

  public void realmSet$val(int val);
  public int realmGet$val();
}
