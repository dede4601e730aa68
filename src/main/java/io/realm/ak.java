/*
 * Declares abstract methods only, with no state. The getters return String, int, double or a
 * RealmList of TwineRealmString, and the setters return void and take int, double or String. The
 * names q, r, s, t, u and v each appear as both a String getter and a String setter.
 */
package io.realm;

import com.mingle.twine.models.realm.helpers.TwineRealmString;

public interface ak {
    public String A();
    public String B();
    public String C();
    public RealmList<TwineRealmString> D();
    public int E();
    public void b(int value);
    public void c(double value);
    public void d(double value);
    public void m(String value);
    public void n(String value);
    public void o(String value);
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
    public double x();
    public double y();
    public String z();
}
