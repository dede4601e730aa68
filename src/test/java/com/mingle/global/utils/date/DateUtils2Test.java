/*
 * Checks DateUtils2's relative-time text, its parsing of ISO text, and the formatting of a date
 * range that crosses a year, all with the app's Robolectric resources.
 */
package com.mingle.global.utils.date;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DateUtils2Test {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void elapsedTimeTakesTheLargestUnitFromTheAppStrings() {
        Date now = new Date(1_500_000_000_000L);
        // 90_061_000 ms is 25 h 1 min 1 s, shown as "1d 1h 1 min" with the seconds dropped.
        // 7_500_000 ms is 2 h 5 min. 59 s is below one minute.
        assertEquals("1d 1h 1 min", DateUtils2.timeAgo(context, new Date(now.getTime() - 90_061_000L), now));
        assertEquals("2h 5 min", DateUtils2.timeAgo(context, new Date(now.getTime() - 7_500_000L), now));
        assertEquals("a few seconds", DateUtils2.timeAgo(context, new Date(now.getTime() - 59_000L), now));
    }

    @Test
    public void isoTextIsParsedWhateverTheFormatArgumentSays() {
        assertEquals(1_500_000_000_000L, DateUtils2.parseTimeMillis("2017-07-14T02:40:00.000Z", "dd/MM/yyyy"));
        // Text that cannot be parsed gives 0 instead of throwing.
        assertEquals(0L, DateUtils2.parseTimeMillis("not a date", "dd/MM/yyyy"));
    }

    @Test
    public void aRangeOverNewYearShowsTheStartsYear() {
        // This is the DateUtils2 from the other package. The start date shows its own year because
        // that year differs from the end date's.
        assertEquals("Dec 30, 2026 - Jan 02, 2027", com.mingle.twine.utils.DateUtils2.formatDateRange(
                "2026-12-30T12:00:00.000Z", "2027-01-02T12:00:00.000Z", "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
    }
}
