/*
 * Declares the accessors that a proxy implements for a stored event activity: float lat and lng,
 * int event_id, several String fields and a speaker_ids list of TwineRealmString. id and
 * speaker_ids have getters only, and every other field has both a getter and a setter.
 */
package io.realm;

import com.mingle.twine.models.realm.helpers.TwineRealmString;

public interface REventActivityRealmProxyInterface
{
	RealmList<TwineRealmString> realmGet$speaker_ids();

	void realmSet$lat(float value);

	void realmSet$lng(float value);

	void realmSet$event_id(int value);

	void realmSet$activity_type(String value);

	void realmSet$description(String value);

	void realmSet$title(String value);

	void realmSet$address(String value);

	void realmSet$location(String value);

	void realmSet$from_date(String value);

	int realmGet$id();

	void realmSet$to_date(String value);

	int realmGet$event_id();

	void realmSet$categories(String value);

	String realmGet$activity_type();

	String realmGet$description();

	String realmGet$title();

	String realmGet$address();

	String realmGet$location();

	float realmGet$lat();

	float realmGet$lng();

	String realmGet$from_date();

	String realmGet$to_date();

	String realmGet$categories();
}
