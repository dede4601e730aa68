package io.realm;

import com.mingle.twine.models.realm.helpers.TwineRealmString;

/**
 * Each setter name is overloaded; the String and boolean versions write different columns.
 */
public interface RCustomInfoRealmProxyInterface {
    void d(String value);

    void d(boolean value);

    void e(String value);

    void e(boolean value);

    void f(String value);

    void f(boolean value);

    String i();

    String j();

    RealmList<TwineRealmString> k();

    String l();

    boolean m();

    boolean n();

    boolean o();

}
