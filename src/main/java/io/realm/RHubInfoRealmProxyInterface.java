package io.realm;

import com.mingle.twine.models.realm.helpers.TwineRealmString;

/**
 * Accessors of a stored RHubInfo, through which its proxy reads and writes the row.
 */
public interface RHubInfoRealmProxyInterface {

    String realmGet$name();
    void realmSet$name(String value);
    RealmList<TwineRealmString> realmGet$locations();
    void realmSet$locations(RealmList<TwineRealmString> value);
}
