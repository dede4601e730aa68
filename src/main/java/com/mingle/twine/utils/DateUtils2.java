package com.mingle.twine.utils;

import android.content.Context;

import java.util.Date;
import java.util.Locale;

/**
 * The app's date texts, on top of the shared date helpers (parseDate, formatDate, reformatDate,
 * timeAgo, formatClock...), which callers reach through this class too.
 */
public class DateUtils2 extends com.mingle.global.utils.date.DateUtils2 {

    /**
     * How long ago the timestamp was, e.g. "2h 5 min ago"; null when it can't be read.
     */
    public static String getTimeAgo(Context context, String timestamp, String format, Locale locale) {
        Date date = timestamp != null ? parseDate(timestamp, format) : null;
        return date != null ? timeAgo(context, now(), date) : null;
    }

    /**
     * A moment as "MMMM dd, yyyy hh:mm aa", e.g. "July 14, 2017 02:40 AM".
     */
    public static String formatDateTime(long millis) {
        return formatDate(new Date(millis), "MMMM dd, yyyy hh:mm aa");
    }

    /**
     * Two dates read with the format, shown as one day ("Jul 14, 2017") or as a range
     * ("Jul 14 - Jul 16, 2017"); null when either can't be read.
     */
    public static String formatDateRange(String from, String to, String format) {
        Date start = parseDate(from, format);
        Date end = parseDate(to, format);
        if (start == null || end == null) {
            return null;
        }
        String startDay = formatDate(start, "MMM dd, yyyy");
        String endDay = formatDate(end, "MMM dd, yyyy");
        if (startDay.equals(endDay)) {
            return startDay;
        }
        return (formatDate(start, "yyyy").equals(formatDate(end, "yyyy"))
                ? formatDate(start, "MMM dd") : startDay) + " - " + endDay;
    }
}
