package io.realm;

/**
 * Boolean getter and setter pairs only. Each letter from t to z and from A to L appears exactly
 * once as a getter and once as a setter, always with the boolean type.
 */
public interface ac {
    public void A(boolean value);
    public boolean A();
    public void B(boolean value);
    public boolean B();
    public void C(boolean value);
    public boolean C();
    public void D(boolean value);
    public boolean D();
    public void E(boolean value);
    public boolean E();
    public void F(boolean value);
    public boolean F();
    public void G(boolean value);
    public boolean G();
    public void H(boolean value);
    public boolean H();
    public void I(boolean value);
    public boolean I();
    public void J(boolean value);
    public boolean J();
    public void K(boolean value);
    public boolean K();
    public void L(boolean value);
    public boolean L();
    public void t(boolean value);
    public boolean t();
    public void u(boolean value);
    public boolean u();
    public void v(boolean value);
    public boolean v();
    public void w(boolean value);
    public boolean w();
    public void x(boolean value);
    public boolean x();
    public void y(boolean value);
    public boolean y();
    public void z(boolean value);
    public boolean z();
}
