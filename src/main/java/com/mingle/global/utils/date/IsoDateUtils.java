package com.mingle.global.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * ISO 8601 dates as the servers send them ("2017-05-01T10:00:00.000Z", or with an offset such
 * as "+07:00"), for IsoDateFormat.
 */
public class IsoDateUtils {

    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mmXXX"};

    /** Returns null when the text is no ISO 8601 date. */
    public static Date parse(String text) {
        for (String pattern : PATTERNS) {
            try {
                return utc(pattern).parse(text);
            } catch (ParseException ignored) {
                // try the next, shorter form
            }
        }
        return null;
    }

    public static String format(Date date) {
        return utc("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(date);
    }

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format;
    }
}
