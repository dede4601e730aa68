/*
 * Static helpers that convert between date strings, Date objects, epoch milliseconds and short
 * clock texts, and build an elapsed-time phrase from Android string resources. Strings containing
 * "Z" go to IsoDateFormat, and all others go to a US-locale SimpleDateFormat built per call. The
 * date parsing and formatting methods catch their failures and print them, so callers get null or
 * 0 instead of an exception.
 */
package com.mingle.global.utils.date;

import android.content.Context;

import com.mingle.global.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {

    /**
     * Parse date
     *
     * @param date
     *            The date to parse
     * @param format
     *            The format
     * @return Date value
     */
    public static Date parseDate(String date, String format) {
        // Any string containing "Z" anywhere goes to IsoDateFormat and the format argument is
        // ignored. A null date or a failed parse leaves d null, so callers must check the result.
        Date d = null;
        try {
            if (date.contains("Z")) {
                d = new IsoDateFormat().parse(date);
            } else {
                d = new SimpleDateFormat(format, Locale.US).parse(date);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String formatDate(Date date, String format) {
        String returnValue = null;
        try {
            // A null date makes format throw, which is caught here, so null is returned.
            returnValue = new SimpleDateFormat(format, Locale.US).format(date);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }

        return returnValue;
    }

    /**
     * Reformat date
     *
     * @param date
     *            The date value
     * @param inPattern
     *            The input pattern
     * @param outPattern
     *            The output pattern
     * @return Reformatted value
     */
    public static String reformatDate(String date, String inPattern,
                                      String outPattern) {
        String returnValue = null;
        try {
            // If parseDate fails it returns null, so the format call below throws, is caught, and
            // the method returns null.
            Date d = parseDate(date, inPattern);
            returnValue = new SimpleDateFormat(outPattern, Locale.US).format(d);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }

        return returnValue;
    }


    /**
     * @param date
     * @param format
     * @return time in milisecond time
     */
    public static long parseTimeMillis(String date, String format) {
        // Null, empty and unparseable input all yield 0, so a result of 0 cannot be told apart
        // from the epoch itself.
        long value = 0;
        if (date == null || date.isEmpty()) {
            return value;
        }
        try {
            Date d;
            if (date.contains("Z")) {
                d = new IsoDateFormat().parse(date);
            } else {
                d = new SimpleDateFormat(format, Locale.US).parse(date);
            }
            // A null Date here throws at getTime, which is caught and leaves 0.
            value = d.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Get year of now date
     *
     * @return Year value
     */
    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static Date now() {
        return Calendar.getInstance().getTime();
    }

    public static Date addSeconds(Date date, long seconds) {
        // The multiplication is done in long, so large seconds values do not wrap at int range;
        // negative seconds move the date back.
        long time = date.getTime() + (1000 * seconds);
        return new Date(time);
    }

    public static String timeAgo(Context context, Date date, Date now) {
        // diff is positive only when date is later than now. In that case the global_ago text is
        // appended; otherwise the absolute difference is returned with no suffix.
        long diff = date.getTime() - now.getTime();
        if (diff > 0) {
            return formatElapsed(context, diff) + " "
                    + context.getString(R.string.global_ago);
        }
        return formatElapsed(context, -diff);
    }

    private static String formatElapsed(Context context, long diffTime) {
        // Splits the milliseconds into whole days, hours and minutes and drops the seconds. For
        // 90061000 ms this gives 1 day (86400000), then 1 hour out of the remaining 3661000, then
        // 1 minute.
        long diffDays = (int) (diffTime / (3600000L * 24L));
        long days = diffDays;
        long hours = (int) ((diffTime - diffDays * (3600000L * 24L)) / 3600000L);
        long minutes = (int) ((diffTime - diffDays * (3600000L * 24L) - hours * (3600000L)) / 60000L);

        String minString = minutes + " "
                + context.getString(R.string.global_min_s);
        // Hours and days join their number and unit with no space, while minutes put a space
        // between them.
        String hourAndminString = hours + ""
                + context.getString(R.string.global_hour_s) + " "
                + minString;
        String dayAndhourAndminString = days + ""
                + context.getString(R.string.global_day_s) + " "
                + hourAndminString;

        // The largest nonzero unit picks the text: any day count shows all three units, under a
        // day shows hours and minutes, and under a minute shows global_a_few_seconds.
        return days > 0 ? dayAndhourAndminString : hours > 0 ? hourAndminString
                : minutes > 0 ? minString : context
                .getString(R.string.global_a_few_seconds);
    }

    public static long parseClockToSeconds(String time) {
        if (time == null) {
            return 0;
        }
        // Expects "m:ss", so "3:07" gives 3*60+7 = 187. A string without a colon makes substring
        // throw, and non-numeric parts throw NumberFormatException; neither is caught.
        int min = Integer.parseInt(time.substring(0, time.indexOf(":")));
        int sec = Integer.parseInt(time.substring(time.indexOf(":") + 1));
        return min * 60 + sec;
    }

    public static String formatClock(long secs) {
        // Minutes are not carried into hours: 187 becomes "3:07" and 3725 becomes "62:05".
        return String.format(Locale.US, "%d:%02d", secs / 60, secs % 60);
    }

    public static String formatTenths(long milliseconds) {
        // 1234 ms gives 1 second and 2 tenths, printed as "1.2"; the leftover hundredths are
        // truncated, not rounded.
        long sec = milliseconds / 1000;
        long tenths = (milliseconds % 1000) / 100;
        return String.format(Locale.US, "%d.%01d", sec, tenths);
    }

}
