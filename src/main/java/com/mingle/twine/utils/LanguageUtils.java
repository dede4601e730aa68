/*
 * Supplies the app's supported language codes and their display names. The codes are kept in a
 * fixed-order array that callers index into. Names are looked up by code in embedded JSON text,
 * which is parsed again on every lookup.
 */
package com.mingle.twine.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class LanguageUtils {
    /**
     * Codes use Android resource-qualifier form, such as fr-rCA and pt-rBR for regional variants;
     * the array order defines the index that getLanguageCode accepts, so reordering changes what
     * each index means.
     */
    private static String[] languageCodes = new String[]{
            "en",// english
            "da", // denmark
            "de", // german
            "es", // spannish
            "fr", // french
            "fr-rCA", // canadian
            "in", // indonesian
            "it", // italy
            "ms", // malays
            "nl", // nederland
            "nb", // norway
            "pt-rBR", // brazil portugues
            "pt", // portugal
            "fi", // finland
            "sv", // swidish
            "fil", // philippine
            "vi", // venietnam
            "tr", // turkish
            "el", // greek
            "th", // thailand
            "zh", // chinese
            "ja", // japan
            "ko", // Korean
            "ru" // russian
    };

    /**
     * Single-quoted JSON text, which org.json's lenient parser accepts; each key must match a code
     * in languageCodes for getNativeName to find it.
     */
    private static String nativeNames = "{'en': 'English'," +
            "'vi': 'Tiếng Việt'," +
            "'th': 'ไทย'," +
            "'fil': 'Tagalog'," +
            "'es': 'Español'," +
            "'zh': '中国 (简体)'," +
            "'da': 'Danske'," +
            "'fi': 'Suomi'," +
            "'fr-rCA': 'Français (Canada)'," +
            "'de': 'Deutsch'," +
            "'in': 'Indonesian'," +
            "'it': 'Italiano'," +
            "'ja': '日本人'," +
            "'nl': 'Nederlanders'," +
            "'fr': 'Français'," +
            "'el': 'Ελληνική'," +
            "'ko': '한국어'," +
            "'ms': 'Melayu'," +
            "'nb': 'Norsk'," +
            "'pt-rBR': 'Português (Brasil)'," +
            "'pt': 'Português (Portugal)'," +
            "'sv': 'Svenska'," +
            "'tr': 'Türk'," +
            "'ru': 'русский'}";

    private static String englishNames = "{'en': 'English'," +
            "'vi': 'Vietnamese'," +
            "'th': 'Thai'," +
            "'fil': 'Filipino'," +
            "'es': 'Spanish'," +
            "'zh': 'Chinese (Simplified)'," +
            "'da': 'Danish'," +
            "'fi': 'Finnish'," +
            "'fr-rCA': 'French (Canada)'," +
            "'de': 'German'," +
            "'in': 'Indonesian'," +
            "'it': 'Italian'," +
            "'ja': 'Japanese'," +
            "'nl': 'Dutch'," +
            "'fr': 'French'," +
            "'el': 'Greek'," +
            "'ko': 'Korean'," +
            "'ms': 'Malay'," +
            "'nb': 'Norwegian'," +
            "'pt-rBR': 'Portuguese (Brazil)'," +
            "'pt': 'Portuguese (Portugal)'," +
            "'sv': 'Swedish'," +
            "'tr': 'Turkish'," +
            "'ru': 'Russian'}";

    /**
     * Returns null when the code has no entry or the text fails to parse; for example, "de" yields
     * "Deutsch" and "xx" yields null.
     */
    public static String getNativeName(String languageCode) {
        String nativeName = null;
        try {
            JSONObject jsonObject = new JSONObject(nativeNames);
            if (jsonObject.has(languageCode)) {
                nativeName = jsonObject.getString(languageCode);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return nativeName;
    }

    /**
     * An index outside 0 to 23 throws ArrayIndexOutOfBoundsException.
     */
    public static String getLanguageCode(int index) {
        return languageCodes[index];
    }

    /**
     * Returns the shared array itself, so a caller that writes into it changes what
     * getLanguageCode returns.
     */
    public static String[] getLanguageCodes() {
        return languageCodes;
    }
}
