package io.realm;

/**
 * Getter and setter pairs for the three columns, which bp.b uses when copying.
 */
public interface bq {
    public int e();
    public void c(int value);
    public String f();
    public void b(String value);
    public int g();
    public void d(int value);
}
