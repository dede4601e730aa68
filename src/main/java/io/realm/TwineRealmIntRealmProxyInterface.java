package io.realm;

/**
 * a(int) writes "val" and b() reads it. There is no null value.
 */
public interface TwineRealmIntRealmProxyInterface {

  public void a(int val);
  public int b();
}
