/*
 * Declares the realmGet$ and realmSet$ accessors for a stored custom-info record with string,
 * boolean and list fields; valid_data has only a getter, which returns a RealmList of
 * TwineRealmString.
 */
package io.realm;

import com.mingle.twine.models.realm.helpers.TwineRealmString;

public interface RCustomInfoRealmProxyInterface {
    void realmSet$name(String value);

    void realmSet$creatable(boolean value);

    void realmSet$type(String value);

    void realmSet$editable(boolean value);

    void realmSet$display_name(String value);

    void realmSet$displayable(boolean value);

    String realmGet$name();

    String realmGet$type();

    RealmList<TwineRealmString> realmGet$valid_data();

    String realmGet$display_name();

    boolean realmGet$creatable();

    boolean realmGet$editable();

    boolean realmGet$displayable();

}
