/*
 * Declares methods with no bodies: getters that take no arguments and return String, boolean or
 * int, and void methods that take one boolean, int or String, with i, j, m, n and o each
 * overloaded on argument type.
 */
package io.realm;

public interface by {

    public String A();

    public String B();

    public String C();

    public String D();

    public boolean E();

    public int F();

    public int G();

    public String H();

    public String I();

    public String J();

    public String K();

    public int L();

    public boolean M();

    public int N();

    public boolean O();

    public boolean P();

    public String Q();

    public String R();

    public String S();

    public String T();

    public int U();

    public int V();

    public int W();

    public boolean X();

    public void f(boolean value);

    public void g(boolean value);

    public void h(boolean value);

    /**
     * Overloads are chosen by the argument's static type at compile time, so an int literal picks
     * i(int) and a boolean picks i(boolean).
     */
    public void i(int value);

    public void i(boolean value);

    public void j(int value);

    public void j(boolean value);

    public void k(int value);

    public void l(int value);

    public void m(int value);

    public void m(String value);

    public void n(int value);

    public void n(String value);

    public void o(int value);

    public void o(String value);

    public void p(String value);

    public void q(String value);

    public void r(String value);

    public void s(String value);

    public void t(String value);

    public void u(String value);

    public void v(String value);

    public void w(String value);

    public void x(String value);

    /**
     * z is the only lowercase getter here and has no matching setter.
     */
    public int z();
}
