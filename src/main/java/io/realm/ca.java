/*
 * Declares getters p through x, each paired with a setter of the same name that takes a String,
 * plus getters A to C, y and z and setters b, m, n and o.
 */
package io.realm;

public interface ca {

    public String A();

    public String B();

    public String C();

    /**
     * Interface members are implicitly public, so b is public despite lacking the modifier.
     */
    void b(boolean value);

    public void m(String value);

    public void n(String value);

    public void o(String value);

    /**
     * p returns int, while its setter overload takes a String.
     */
    public int p();


    public void p(String value);


    public String q();


    public void q(String value);


    public String r();


    public void r(String value);


    public String s();


    public void s(String value);


    public String t();


    public void t(String value);


    public String u();


    public void u(String value);


    public String v();


    public void v(String value);


    public String w();


    public void w(String value);


    public String x();


    public void x(String value);


    public boolean y();


    public String z();
}
