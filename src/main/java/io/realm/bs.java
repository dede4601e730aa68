package io.realm;

/**
 * Getter and setter pairs for the three columns, used by br.b when copying.
 */
public interface bs {
    public String e();
    public void c(String value);
    public int f();
    public void b(int value);
    public String g();
    public void d(String value);
}
