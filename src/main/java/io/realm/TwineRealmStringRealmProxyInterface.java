package io.realm;

/**
 * b() reads "val" and b(String) writes it. null is allowed.
 */
public interface TwineRealmStringRealmProxyInterface {

  public String b();
  public void b(String val);
}
