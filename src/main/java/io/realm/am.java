/*
 * Declares abstract methods only. The getters return String, int, boolean, double or a RealmList
 * of TwineRealmString, and the void setters take int, boolean, double or String. q, r, s and t
 * each appear as both a String getter and a String setter, and b is overloaded for int and
 * boolean.
 */
package io.realm;

import com.mingle.twine.models.realm.helpers.TwineRealmString;

public interface am {
    public String A();
    public String B();
    public RealmList<TwineRealmString> C();
    public boolean D();
    public int E();
    public void b(int value);
    public void b(boolean value);
    public void c(double value);
    public void d(double value);
    public void l(String value);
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
    public String v();
    public String w();
    public double x();
    public double y();
    public String z();
}
