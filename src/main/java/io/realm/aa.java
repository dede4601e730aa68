/*
 * Declares abstract methods only: methods with no arguments returning String, int, long, float,
 * REventContactInfo or a RealmList of TwineRealmString or TwineRealmInt, and void methods taking
 * one String, int, long, float or REventContactInfo. Several names are overloaded by parameter
 * type, so C and D each appear both with no arguments returning int and taking one String.
 */
package io.realm;

import com.mingle.twine.models.realm.REventContactInfo;
import com.mingle.twine.models.realm.helpers.TwineRealmInt;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

public interface aa {
    public void A(String value);
    public void B(String value);
    public int C();
    public void C(String value);
    public int D();
    public void D(String value);
    public String E();
    public String F();
    public String G();
    public String H();
    public String I();
    /**
     * Three methods return RealmList<TwineRealmString> and one returns RealmList<TwineRealmInt>,
     * while no declared method takes a RealmList parameter.
     */
    public RealmList<TwineRealmString> J();
    public String K();
    public String L();
    public float M();
    public float N();
    public String O();
    public float P();
    public String Q();
    public String R();
    public REventContactInfo S();
    public String T();
    public RealmList<TwineRealmInt> U();
    public String V();
    public String W();
    public String X();
    public String Y();
    public int Z();
    public RealmList<TwineRealmString> aa();
    public RealmList<TwineRealmString> ab();
    public long ac();
    public void b(long value);
    public void b(REventContactInfo value);
    public void d(float value);
    public void e(float value);
    public void e(int value);
    public void f(float value);
    public void f(int value);
    public void p(String value);
    public void q(String value);
    public void r(String value);
    public void s(String value);
    public void t(String value);
    public void u(String value);
    public void v(String value);
    public void w(String value);
    public void x(String value);
    public void y(String value);
    public void z(String value);
}
