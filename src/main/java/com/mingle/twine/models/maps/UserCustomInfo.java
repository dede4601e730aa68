/*
 * JSONObject subclass for a user's custom booth profile fields. It adds lookups and writes that
 * print exceptions instead of throwing them, and a helper that joins several values into lines.
 */
package com.mingle.twine.models.maps;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCustomInfo extends JSONObject {

    public static final String KEY_BOOTH_CODE = "booth_code";
    private static final String KEY_BOOTH_NUMBER = "booth_number";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_COMPANY = "company";
    public static final String KEY_LOCATION = "location";
    public static final String KEY_TITLE = "title";
    public static final String KEY_WEBSITE = "website";

    public UserCustomInfo(String json) throws JSONException {
        super(json);
    }

    /**
     * Returns null when the key is absent, or when getString throws, in which case it prints the
     * stack trace.
     */
    public String getStringOrNull(String key) {
        String value = null;
        if (has(key)) {
            try {
                value = getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Any JSONException from put is printed and swallowed, so the caller never has to catch it.
     */
    public void putQuietly(String key, String value) {
        try {
            put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips null or empty values and adds a newline only between kept ones. For example, title
     * "Sales", a missing company and location "Hall B" give "Sales\nHall B", and an empty key list
     * gives "".
     */
    public String joinValues(List<String> keys) {
        StringBuilder sb = new StringBuilder("");

        for (int i = 0; i < keys.size() ; i++) {
            String value = getStringOrNull(keys.get(i));
            if (!TextUtils.isEmpty(value)) {
                if (sb.length() != 0) sb.append("\n");
                sb.append(value);
            }
        }

        return sb.toString();
    }
}
