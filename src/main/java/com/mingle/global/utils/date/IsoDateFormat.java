/*
 * A DateFormat adapter whose format and parse hand the work to IsoDateUtils, so it can be used
 * wherever a DateFormat is expected, as DateUtils2 does for strings containing "Z". Every instance
 * puts the same static Calendar and NumberFormat into the inherited fields, so all instances share
 * them.
 */
package com.mingle.global.utils.date;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class IsoDateFormat extends DateFormat {

    private static java.util.Calendar gregorianCalendar = new GregorianCalendar();

    private static NumberFormat decimalFormat = new DecimalFormat();

    public IsoDateFormat() {
        super();
        numberFormat = decimalFormat;
        calendar = gregorianCalendar;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo,
                               FieldPosition fieldPosition) {
        toAppendTo.append(IsoDateUtils.format((Date) date));
        return toAppendTo;
    }

    @Override
    public Date parse(String string, ParsePosition position) {
        // Marking the whole string as consumed means DateFormat.parse(String) throws only for an
        // empty string and otherwise returns IsoDateUtils' result, even when that result is null.
        position.setIndex(string.length());
        return IsoDateUtils.parse(string);
    }

    @Override
    public Object clone() {
        // Returns this same instance rather than a copy.
        return this;
    }
}
