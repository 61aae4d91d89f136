/* Stand-in for the time formatting that Polyv's live SDK bundles (com.plv.thirdpart.blankj.utilcode.util.TimeUtils). Pattern: yyyy-MM-dd HH:mm:ss, local time zone. */
package com.plv.thirdpart.blankj.utilcode.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /** Milliseconds since the epoch as "yyyy-MM-dd HH:mm:ss". */
    public static String millis2String(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date(millis));
    }

    /** "yyyy-MM-dd HH:mm:ss" as milliseconds since the epoch; -1 when the text does not parse. */
    public static long string2Millis(String time) {
        if (time == null) return -1;
        try {
            return new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
