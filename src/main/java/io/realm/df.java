package io.realm;

/**
 * b() reads "val" and b(String) writes it. null is allowed.
 */
public interface df {

  public String getVal();
  public void setVal(String val);
}
