package com.lorvizo.onlinehospital.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import debug.log.Logger;

/**
 * Utility class for date and time formatting.
 * All methods accept Unix timestamps (in seconds) unless otherwise noted.
 */
public class DateTimeUtils {

    public static final String HOUR_MINUTE_PATTERN = "HH:mm";
    private static final long MILLIS_PER_SECOND = 1000L;
    private static final long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    private static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    private static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

    /**
     * One formatter serves the whole class, in the default locale and time zone. Every method that
     * uses it reapplies its own pattern before formatting.
     */
    private static SimpleDateFormat dateFormatter = new SimpleDateFormat();

    /**
     * @return Current Unix timestamp in seconds.
     */
    public static long currentUnixSeconds() {
        // Integer division drops the milliseconds.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Formats a Unix timestamp to "yyyy/MM/dd" (slash-separated).
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Formatted date string, e.g. "2024/01/15".
     */
    public static String formatDateSlash(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        String result = "";
        try {
            // The formatter is shared, so each call sets its pattern first. Formatting without
            // applyPattern would use whatever pattern the previous call left.
            dateFormatter.applyPattern("yyyy/MM/dd");
            // DateFormat.format(Object) accepts a Number as milliseconds since the epoch, so the
            // boxed long is formatted directly.
            result = dateFormatter.format(valueMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a Unix timestamp to "yyyyMMdd" (compact, no separator).
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Formatted date string, e.g. "20240115".
     */
    public static String formatDateCompact(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        String result = "";
        try {
            dateFormatter.applyPattern("yyyyMMdd");
            result = dateFormatter.format(valueMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a Unix timestamp to "yyyy/MM/dd  HH:mm" (with two spaces before time).
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Formatted string, e.g. "2024/01/15  14:30".
     */
    public static String formatDateTimeMinuteSlash(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        String result = "";
        try {
            dateFormatter.applyPattern("yyyy/MM/dd  HH:mm");
            result = dateFormatter.format(valueMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a Unix timestamp to "yyyy/MM/dd  HH:mm:ss" (with two spaces before time).
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Formatted string, e.g. "2024/01/15  14:30:00".
     */
    public static String formatDateTimeSecondSlash(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        String result = "";
        try {
            dateFormatter.applyPattern("yyyy/MM/dd  HH:mm:ss");
            result = dateFormatter.format(valueMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a Unix timestamp to "HH:mm".
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Formatted time string, e.g. "14:30".
     */
    public static String formatTimeHourMinute(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        String result = "";
        try {
            dateFormatter.applyPattern("HH:mm");
            result = dateFormatter.format(valueMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a Unix timestamp to "yyyy年MM月" (Chinese year-month).
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Formatted string, e.g. "2024年01月".
     */
    public static String formatYearMonthCn(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        String result = "";
        try {
            dateFormatter.applyPattern("yyyy年MM月");
            result = dateFormatter.format(valueMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a Unix timestamp to "yyyy年MM月dd日" (Chinese full date).
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Formatted string, e.g. "2024年01月15日".
     */
    public static String formatDateCn(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        String result = "";
        try {
            dateFormatter.applyPattern("yyyy年MM月dd日");
            result = dateFormatter.format(valueMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a Unix timestamp to "M月d日" (Chinese short month-day).
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Formatted string, e.g. "1月15日".
     */
    public static String formatMonthDayCn(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        String result = "";
        try {
            dateFormatter.applyPattern("M月d日");
            result = dateFormatter.format(valueMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a Unix timestamp to "M/d" (slash month-day).
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Formatted string, e.g. "1/15".
     */
    public static String formatMonthDaySlash(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        String result = "";
        try {
            dateFormatter.applyPattern("M/d");
            result = dateFormatter.format(valueMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a Unix timestamp relative to the current time.
     *
     * <p>Returns a relative label: "今天 HH:mm", "昨天 HH:mm", "前天 HH:mm",
     * or a full date "yyyy/MM/dd" for older dates.</p>
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Relative date string.
     */
    public static String formatRelativeDate(long timestampSeconds) {
        String result = "";
        try {
            long valueMs = timestampSeconds * 1000L;
            long nowMs = System.currentTimeMillis();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(valueMs);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            Calendar nowCal = Calendar.getInstance();
            nowCal.setTimeInMillis(nowMs);
            int nowYear = nowCal.get(Calendar.YEAR);
            int nowMonth = nowCal.get(Calendar.MONTH);
            // Earlier years and earlier months give the plain date, so only the current month
            // reaches the day comparison.
            if (nowYear > year) {
                dateFormatter.applyPattern("yyyy/MM/dd");
                result = dateFormatter.format(valueMs);
            } else if (nowMonth > month) {
                dateFormatter.applyPattern("yyyy/MM/dd");
                result = dateFormatter.format(valueMs);
            } else {
                int day = cal.get(Calendar.DAY_OF_MONTH);
                int todayDay = nowCal.get(Calendar.DAY_OF_MONTH);
                int diff = todayDay - day;
                // diff <= 0 covers today and also any later day in the same month, which is
                // labelled 今天 too.
                if (diff <= 0) {
                    dateFormatter.applyPattern("HH:mm");
                    result = "今天 " + dateFormatter.format(valueMs);
                } else if (diff > 0 && diff <= 1) {
                    dateFormatter.applyPattern("HH:mm");
                    result = "昨天 " + dateFormatter.format(valueMs);
                } else if (diff > 1 && diff <= 2) {
                    dateFormatter.applyPattern("HH:mm");
                    result = "前天 " + dateFormatter.format(valueMs);
                } else if (diff > 2) {
                    dateFormatter.applyPattern("yyyy/MM/dd");
                    result = dateFormatter.format(valueMs);
                } else {
                    result = "" + timestampSeconds;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a Unix timestamp to "yyyy-MM-dd" (ISO-like, dash separator).
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Formatted date string, e.g. "2024-01-15".
     */
    public static String formatDateDash(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        String result = "";
        try {
            dateFormatter.applyPattern("yyyy-MM-dd");
            result = dateFormatter.format(valueMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a Unix timestamp to "yyyy/MM/dd  HH:mm".
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Formatted string, e.g. "2024/01/15  14:30".
     */
    public static String formatDateTimeMinuteSpaced(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        String result = "";
        try {
            dateFormatter.applyPattern("yyyy/MM/dd  HH:mm");
            result = dateFormatter.format(valueMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a Unix timestamp to "yyyy-MM-dd  HH:mm".
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Formatted string, e.g. "2024-01-15  14:30".
     */
    public static String formatDateTimeMinuteDash(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        String result = "";
        try {
            dateFormatter.applyPattern("yyyy-MM-dd  HH:mm");
            result = dateFormatter.format(valueMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a Unix timestamp to "MM-dd  HH:mm".
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Formatted string, e.g. "01-15  14:30".
     */
    public static String formatMonthDayTimeDash(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        String result = "";
        try {
            dateFormatter.applyPattern("MM-dd  HH:mm");
            result = dateFormatter.format(valueMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a timestamp string to a date pattern and returns the formatted string.
     *
     * @param timestampStr Unix timestamp as a string.
     * @param pattern      SimpleDateFormat pattern.
     * @return Formatted date string.
     */
    public static String formatTimestampString(String timestampStr, String pattern) {
        String result = "";
        // Null or empty input returns "" without parsing. A bad number or pattern is caught and
        // also returns "".
        if (!TextUtils.isEmpty(timestampStr)) {
            try {
                long lngDate = Long.parseLong(timestampStr);
                long valueMs = lngDate * 1000L;
                dateFormatter.applyPattern(pattern);
                result = dateFormatter.format(valueMs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Formats a Unix timestamp using a custom pattern.
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @param pattern          SimpleDateFormat pattern.
     * @return Formatted date string.
     */
    public static String formatWithPattern(long timestampSeconds, String pattern) {
        long valueMs = timestampSeconds * 1000L;
        String result = "";
        try {
            // An invalid pattern makes applyPattern throw IllegalArgumentException, which is
            // caught and gives "".
            dateFormatter.applyPattern(pattern);
            result = dateFormatter.format(valueMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a Unix timestamp with time-of-day label based on morning/afternoon/evening.
     *
     * <p>Requires a {@code timeAdd} value: "1"=上午, "2"=下午, "3"=晚上, else pattern only.</p>
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @param timeAdd          Time-of-day indicator.
     * @return Formatted string with time-of-day suffix, e.g. "03-15上午(周一)".
     */
    public static String formatDateWithPeriod(long timestampSeconds, String timeAdd) {
        String result = "";
        long valueMs = timestampSeconds * 1000L;
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(valueMs);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            String dayOfWeek = "";
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so every value matches exactly
            // one branch.
            if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
                dayOfWeek = "(周六)";
            } else if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
                dayOfWeek = "(周一)";
            } else if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
                dayOfWeek = "(周二)";
            } else if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
                dayOfWeek = "(周三)";
            } else if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
                dayOfWeek = "(周四)";
            } else if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
                dayOfWeek = "(周五)";
            } else if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
                dayOfWeek = "(周日)";
            }
            // The date text comes from valueMs, not the truncated calendar; both give the same
            // local day.
            dateFormatter.applyPattern("MM-dd");
            // Any timeAdd other than "1", "2" or "3", including null, yields just the date,
            // without the weekday.
            if ("1".equals(timeAdd)) {
                result = dateFormatter.format(valueMs) + "上午" + dayOfWeek;
            } else if ("2".equals(timeAdd)) {
                result = dateFormatter.format(valueMs) + "下午" + dayOfWeek;
            } else if ("3".equals(timeAdd)) {
                result = dateFormatter.format(valueMs) + "晚上" + dayOfWeek;
            } else {
                result = dateFormatter.format(valueMs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a Unix timestamp with a Chinese weekday suffix.
     *
     * <p>Produces: "yyyy/MM/dd星期X" e.g. "2024/01/15星期一".</p>
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Formatted string.
     */
    public static String formatDateWithWeekdayCn(long timestampSeconds) {
        String result = "";
        long valueMs = timestampSeconds * 1000L;
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(valueMs);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            String weekday = "";
            if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
                weekday = "星期六";
            } else if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
                weekday = "星期一";
            } else if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
                weekday = "星期二";
            } else if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
                weekday = "星期三";
            } else if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
                weekday = "星期四";
            } else if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
                weekday = "星期五";
            } else if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
                weekday = "星期日";
            }
            // The weekday name follows the date with no separator, as in "2024/01/15星期一".
            dateFormatter.applyPattern("yyyy/MM/dd");
            result = dateFormatter.format(valueMs) + weekday;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Parses a Chinese-formatted date-time string into a Unix timestamp.
     *
     * <p>Expected format: "yyyy年MM月dd日HH时mm分ss秒".</p>
     *
     * @param dateTimeStr Chinese date-time string.
     * @return Unix timestamp in seconds, or 0 if parsing fails.
     */
    public static long parseChineseDateTime(String dateTimeStr) {
        if (!TextUtils.isEmpty(dateTimeStr) && dateTimeStr.contains("年")) {
            try {
                // Each field is the text between two marker characters. A missing marker makes
                // indexOf return -1 and substring throw, and the method then returns 0. For
                // "2024年01月15日14时30分00秒" the fields are 2024, 1, 15, 14, 30 and 0.
                int year = Integer.valueOf(dateTimeStr.substring(0, dateTimeStr.indexOf("年")));
                int month = Integer.valueOf(dateTimeStr.substring(dateTimeStr.indexOf("年") + 1, dateTimeStr.indexOf("月")));
                int day = Integer.valueOf(dateTimeStr.substring(dateTimeStr.indexOf("月") + 1, dateTimeStr.indexOf("日")));
                int hour = Integer.valueOf(dateTimeStr.substring(dateTimeStr.indexOf("日") + 1, dateTimeStr.indexOf("时")));
                int minute = Integer.valueOf(dateTimeStr.substring(dateTimeStr.indexOf("时") + 1, dateTimeStr.indexOf("分")));
                int second = Integer.valueOf(dateTimeStr.substring(dateTimeStr.indexOf("分") + 1, dateTimeStr.indexOf("秒")));
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                // Calendar months are zero-based. Fields are lenient, so month 13 or day 32 rolls
                // forward instead of failing.
                cal.set(Calendar.MONTH, month - 1);
                cal.set(Calendar.DAY_OF_MONTH, day);
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, minute);
                cal.set(Calendar.SECOND, second);
                // The milliseconds keep the current instant's value, and the division drops them.
                return cal.getTimeInMillis() / 1000;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Formats a Unix timestamp with a time-of-day suffix using dash-separated date.
     *
     * <p>Returns "yyyy-MM-dd timeAdd" where timeAdd is "上午"/"下午"/"晚上".</p>
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @param timeAdd          Time-of-day indicator ("1"/"2"/"3").
     * @return Formatted string.
     */
    public static String formatDateDashWithPeriod(long timestampSeconds, String timeAdd) {
        String result = "";
        long valueMs = timestampSeconds * 1000L;
        try {
            dateFormatter.applyPattern("yyyy-MM-dd");
            // This variant puts a space before the period and never adds a weekday.
            if ("1".equals(timeAdd)) {
                result = dateFormatter.format(valueMs) + " 上午";
            } else if ("2".equals(timeAdd)) {
                result = dateFormatter.format(valueMs) + " 下午";
            } else if ("3".equals(timeAdd)) {
                result = dateFormatter.format(valueMs) + " 晚上";
            } else {
                result = dateFormatter.format(valueMs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Calculates age in years from a birth-date string to a given time.
     *
     * @param timestampSeconds Target Unix timestamp in seconds.
     * @param birthDateStr     Birth date in "yyyy-MM-dd" format.
     * @return Age as a string.
     */
    public static String formatAgeYears(long timestampSeconds, String birthDateStr) {
        long valueMs = timestampSeconds * 1000L;
        int age = calculateAgeYears(birthDateStr, valueMs);
        return String.valueOf(age);
    }

    /**
     * Calculates age in years between a birth date and a reference time.
     *
     * @param birthDateStr Birth date in "yyyy-MM-dd" format.
     * @param referenceMs  Reference time in milliseconds.
     * @return Age in years.
     */
    public static int calculateAgeYears(String birthDateStr, long referenceMs) {
        int year;
        int month;
        int day;
        // A string with fewer than three dash-separated parts, or with non-numeric parts, throws
        // to the caller; nothing here catches it.
        String[] parts = birthDateStr.trim().split("-");
        year = Integer.parseInt(parts[0]);
        month = Integer.parseInt(parts[1]);
        day = Integer.parseInt(parts[2]);
        int age = 0;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(referenceMs);
        int dateYear = cal.get(Calendar.YEAR);
        int dateMonth = cal.get(Calendar.MONTH) + 1;
        int dateDay = cal.get(Calendar.DAY_OF_MONTH);
        int ageYears = dateYear - year;
        int ageMonths = dateMonth - month;
        int ageDays = dateDay - day;
        // A reference year before the birth year leaves the age at 0.
        if (ageYears >= 0) {
            // Within the birth year the result is 1 once the birth month and day are reached, and
            // 0 before that.
            if (ageYears == 0) {
                if (ageMonths < 0) {
                    age = 0;
                } else if (ageMonths == 0) {
                    if (ageDays < 0) {
                        age = 0;
                    } else if (ageDays >= 0) {
                        age = 1;
                    }
                } else if (ageMonths > 0) {
                    age = 1;
                }
            } else {
                // When the years differ, the plain year difference is returned without comparing
                // month and day.
                age = ageYears;
            }
        }
        return age;
    }

    /**
     * Calculates age in years from a birth-date string to now.
     *
     * @param birthDateStr Birth date in "yyyy-MM-dd" format.
     * @return Age in years, or 0 if the date cannot be parsed.
     */
    public static int getAgeFromBirthDate(String birthDateStr) {
        Date bornDate = null;
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        // The shared formatter parses in the default time zone. An unparsable string leaves
        // bornDate null and the age at 0.
        dateFormatter.applyPattern("yyyy-MM-dd");

        try {
            bornDate = dateFormatter.parse(birthDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int age = 0;
        if (bornDate != null) {
            now.setTime(new Date());
            born.setTime(bornDate);

            born.after(now);

            age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            // The birthday counts as not yet reached when today's month and day come before the
            // birth date's.
            int nowDayOfYear = now.get(Calendar.DAY_OF_YEAR);
            int bornDayOfYear = born.get(Calendar.DAY_OF_YEAR);
            System.out.println("nowDayOfYear:" + nowDayOfYear + " bornDayOfYear:" + bornDayOfYear);
            if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH)))
                age -= 1;
        }

        return age;
    }

    /**
     * Formats two Unix timestamp strings into a "start - end" range.
     *
     * <p>Uses "yyyy-MM-dd  HH:mm" for the start date and "HH:mm" for the end time.</p>
     *
     * @param startTimestampStr Start Unix timestamp as a string.
     * @param endTimestampStr   End Unix timestamp as a string.
     * @return Formatted time range string, e.g. "2024-01-15  09:00-17:00".
     */
    public static String formatTimeRange(String startTimestampStr, String endTimestampStr) {
        String result = "", startTime = "", endTime = "";
        try {
            // Both values are parsed before either is formatted, so a bad or null string in either
            // gives just "-". The end shows only HH:mm, so a range crossing midnight shows no end
            // date.
            long startLng = Long.valueOf(startTimestampStr);
            long endLng = Long.valueOf(endTimestampStr);
            long startMs = startLng * 1000L;
            long endMs = endLng * 1000L;
            dateFormatter.applyPattern("yyyy-MM-dd  HH:mm");
            startTime = dateFormatter.format(startMs);
            dateFormatter.applyPattern("HH:mm");
            endTime = dateFormatter.format(endMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        result = startTime + "-" + endTime;
        return result;
    }

    /**
     * Formats a millisecond duration to "mm:ss", prefixed by hours when non-zero and days when non-zero.
     *
     * @param milliseconds Duration in milliseconds.
     * @return Formatted duration string.
     */
    public static String formatDurationHms(long milliseconds) {
        // Example: 90,061,000 ms is 1 day, 1 h, 1 min and 1 s, and gives "1:01:01:01".
        long second = (milliseconds / 1000) % 60;
        long minute = (milliseconds / (1000 * 60)) % 60;
        long hour = (milliseconds / (1000 * 60 * 60)) % 24;
        long day = (milliseconds / (1000 * 60 * 60 * 24));
        String result = "";
        if (day != 0) {
            result = result.concat(day + ":");
        }
        // Hours are omitted when zero unless days are shown, so 1 day and 5 seconds gives
        // "1:00:00:05".
        if (day != 0 || hour != 0) {
            result = result.concat(String.format(java.util.Locale.getDefault(), "%02d", hour)).concat(":");
        }
        result = result.concat(String.format(java.util.Locale.getDefault(), "%02d", minute)).concat(":");
        result = result.concat(String.format(java.util.Locale.getDefault(), "%02d", second));
        return result;
    }

    /**
     * Formats a millisecond duration to "mm:ss" or "HH:mm:ss" depending on a flag.
     *
     * @param milliseconds Duration in milliseconds.
     * @param showHour     true to show hours, false for minutes-only format.
     * @return Formatted duration string.
     */
    public static String formatDurationOptionalHours(long milliseconds, boolean showHour) {
        long second = (milliseconds / 1000) % 60;
        long minute = (milliseconds / (1000 * 60)) % 60;
        long hour = (milliseconds / (1000 * 60 * 60)) % 24;
        long day = (milliseconds / (1000 * 60 * 60 * 24));
        String result = "";
        if (day != 0) {
            result = result.concat(day + ":");
        }
        // With showHour false the hours are dropped, not folded into minutes, so 3,661,000 ms
        // gives "01:01".
        if (showHour) {
            result = result.concat(String.format(java.util.Locale.getDefault(), "%02d", hour)).concat(":");
        }
        result = result.concat(String.format(java.util.Locale.getDefault(), "%02d", minute)).concat(":");
        result = result.concat(String.format(java.util.Locale.getDefault(), "%02d", second));
        return result;
    }

    /**
     * Converts the absolute difference between two second values to whole days.
     *
     * @param firstSeconds  First value in seconds.
     * @param secondSeconds Second value in seconds.
     * @return Number of whole days between the two values.
     */
    public static int daysBetweenSeconds(int firstSeconds, int secondSeconds) {
        // Partial days are truncated: 0 and 172,800 give 2, while 0 and 172,799 give 1.
        return (int) (Math.abs(firstSeconds - secondSeconds) * 1000L / MILLIS_PER_DAY);
    }

    /**
     * Parses a Chinese-formatted date string into a Unix timestamp.
     *
     * <p>Expected format: "yyyy年MM月dd日".</p>
     *
     * @param dateStr Chinese date string.
     * @return Unix timestamp in seconds, or 0 if parsing fails.
     */
    public static long parseChineseDate(String dateStr) {
        try {
            // A string without 年 returns 0 without parsing.
            if (!TextUtils.isEmpty(dateStr) && dateStr.contains("年")) {
                int year = Integer.valueOf(dateStr.substring(0, dateStr.indexOf("年")));
                int month = Integer.valueOf(dateStr.substring(dateStr.indexOf("年") + 1, dateStr.indexOf("月")));
                int day = Integer.valueOf(dateStr.substring(dateStr.indexOf("月") + 1, dateStr.indexOf("日")));
                // Only the date fields are set, so the result keeps the current time of day rather
                // than midnight.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month - 1);
                cal.set(Calendar.DAY_OF_MONTH, day);
                return cal.getTimeInMillis() / 1000;
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Checks whether a "yyyyMMdd" date string is today's date.
     *
     * @param dateStr Date string in "yyyyMMdd" format.
     * @return true if it equals today's date.
     */
    public static boolean isTodayCompact(String dateStr) {
        Date now = new Date();
        // The comparison is against today in the default time zone. A null dateStr throws
        // NullPointerException.
        return dateStr.equals(new SimpleDateFormat("yyyyMMdd").format(now));
    }

    /**
     * @return Start of today as a Unix timestamp (seconds).
     */
    public static int startOfTodaySeconds() {
        Calendar cal = Calendar.getInstance();
        // The time fields are read in the default time zone, so this is local midnight.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return (int) (cal.getTimeInMillis() / 1000);
    }

    /**
     * @return Start of the next day as a Unix timestamp (seconds).
     */
    public static int startOfNextDaySeconds() {
        Calendar cal = Calendar.getInstance();
        // The lenient Calendar accepts hour 24 and rolls it to 00:00 of the next day.
        cal.set(Calendar.HOUR_OF_DAY, 24);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return (int) (cal.getTimeInMillis() / 1000);
    }

    /**
     * @param hourOfDay Hour of day (0-23).
     * @return Unix timestamp (seconds) for the given hour today.
     */
    public static long timeAtHourSeconds(int hourOfDay) {
        Calendar cal = Calendar.getInstance();
        // Values outside 0 to 23 roll into the previous or next day through Calendar leniency. For
        // example, 25 means 01:00 tomorrow.
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis() / 1000;
    }

    /**
     * Formats a Unix timestamp relative to now (short relative form).
     *
     * <p>Returns "HH:mm" for today, "昨天" for yesterday, "前天" for the day before,
     * or "yyyy/MM/dd  HH:mm" for older dates.</p>
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Relative date string.
     */
    public static String formatRelativeDateShort(long timestampSeconds) {
        String result = "";
        try {
            long valueMs = timestampSeconds * 1000L;
            long nowMs = System.currentTimeMillis();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(valueMs);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            Calendar nowCal = Calendar.getInstance();
            nowCal.setTimeInMillis(nowMs);
            int nowYear = nowCal.get(Calendar.YEAR);
            int nowMonth = nowCal.get(Calendar.MONTH);
            if (nowYear > year) {
                dateFormatter.applyPattern("yyyy/MM/dd");
                result = dateFormatter.format(valueMs);
            } else if (nowMonth > month) {
                dateFormatter.applyPattern("yyyy/MM/dd");
                result = dateFormatter.format(valueMs);
            } else {
                int day = cal.get(Calendar.DAY_OF_MONTH);
                int todayDay = nowCal.get(Calendar.DAY_OF_MONTH);
                int diff = todayDay - day;
                // In this short form, today shows only HH:mm and the two days before show 昨天 or 前天
                // with no time. Older days in the month show the date and the time.
                if (diff <= 0) {
                    dateFormatter.applyPattern("HH:mm");
                    result = dateFormatter.format(valueMs);
                } else if (diff > 0 && diff <= 1) {
                    dateFormatter.applyPattern("HH:mm");
                    result = "昨天";
                } else if (diff > 1 && diff <= 2) {
                    dateFormatter.applyPattern("HH:mm");
                    result = "前天";
                } else if (diff > 2) {
                    dateFormatter.applyPattern("yyyy/MM/dd  HH:mm");
                    result = dateFormatter.format(valueMs);
                } else {
                    result = "" + timestampSeconds;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a Unix timestamp using dot-separated date components (Y.M.D).
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Dot-separated date string, e.g. "2024.1.15".
     */
    public static String formatDateDots(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        String result = "";
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(valueMs);
            // Fields are not zero-padded, so 5 Jan 2024 gives "2024.1.5".
            result = cal.get(Calendar.YEAR) + "." + (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Calculates the number of days between two date strings.
     *
     * @param dateStr1 First date in "yyyy-MM-dd" format.
     * @param dateStr2 Second date in "yyyy-MM-dd" format.
     * @return Number of days between the two dates, or -1 if parsing fails.
     */
    public static int daysBetweenDates(String dateStr1, String dateStr2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar can1 = Calendar.getInstance();
            can1.setTime(sdf.parse(dateStr1));
            long time1 = can1.getTimeInMillis();
            Calendar can2 = Calendar.getInstance();
            can2.setTime(sdf.parse(dateStr2));
            long time2 = can2.getTimeInMillis();
            // The result is positive when dateStr2 is later. The millisecond gap is divided by
            // 86,400,000 and truncated.
            long betweenDays = (time2 - time1) / MILLIS_PER_DAY;
            return Integer.parseInt(String.valueOf(betweenDays));
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Formats a duration in seconds as "HH : mm : ss" (with spaces around ":").
     *
     * @param seconds Duration in seconds.
     * @return Formatted countdown string.
     */
    public static String formatCountdownHms(long seconds) {
        // Hours are not capped at 24 and print in full above 99; 3,725 gives "01 : 02 : 05".
        // Negative parts print as "00".
        long hour = seconds / 3600;
        long temp = seconds - hour * 3600;
        long minute = temp / 60;
        temp = temp - minute * 60;
        long second = temp;
        String time = "";
        if (hour > 0) {
            time = time + (hour >= 10 ? "" + hour : "0" + hour) + " : ";
        } else {
            time = time + "00" + " : ";
        }
        if (minute > 0) {
            time = time + (minute >= 10 ? "" + minute : "0" + minute) + " : ";
        } else {
            time = time + "00" + " : ";
        }
        if (second > 0) {
            time = time + (second >= 10 ? "" + second : "0" + second);
        } else {
            time = time + "00";
        }
        return time;
    }

    /**
     * Extracts a birth date from a 15- or 18-digit Chinese ID card number.
     *
     * @param idCardNumber 15- or 18-digit ID card number.
     * @return Birth date in "yyyy-MM-dd" format, or "" if invalid.
     */
    public static String extractBirthDateFromIdCard(String idCardNumber) {
        Calendar cal = Calendar.getInstance();
        // A null number throws NullPointerException. Any length other than 15 or 18 returns ""
        // without a toast.
        if (idCardNumber.length() != 18 && idCardNumber.length() != 15) {
            return "";
        }
        String year = null;
        String month = null;
        String day = null;
        // A 15-digit number carries a two-digit year at positions 6 and 7, which is put in the
        // 1900s. An 18-digit number carries yyyyMMdd at positions 6 to 13.
        if (idCardNumber.length() == 15) {
            year = "19" + idCardNumber.substring(6, 8);
            month = idCardNumber.substring(8, 10);
            day = idCardNumber.substring(10, 12);
        } else if (idCardNumber.length() == 18) {
            year = idCardNumber.substring(6, 10);
            month = idCardNumber.substring(10, 12);
            day = idCardNumber.substring(12, 14);
        }
        // Each failed check shows a toast before returning "", so this method touches the UI. A
        // non-numeric year, month or day throws NumberFormatException to the caller.
        if (!TextUtils.isEmpty(year) && (Integer.valueOf(year) < 1900 || Integer.valueOf(year) > cal.get(Calendar.YEAR))) {
            ToastUtils.showToastMessage("年龄不合法");
            return "";
        }
        if (!TextUtils.isEmpty(month) && (Integer.valueOf(month) < 1 || Integer.valueOf(month) > 12)) {
            ToastUtils.showToastMessage("身份证不合法");
            return "";
        }
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month)) {
            // Day 0 of the following month is the last day of the given month
            cal.set(Integer.valueOf(year), Integer.valueOf(month), 0);
        }
        // The day is checked against the month length set just above, so 20230229 is rejected
        // because February 2023 has 28 days.
        if (!TextUtils.isEmpty(day) && Integer.valueOf(day) > cal.get(Calendar.DAY_OF_MONTH)) {
            ToastUtils.showToastMessage("身份证不合法");
            return "";
        }
        return year + "-" + month + "-" + day;
    }

    /**
     * Extracts gender from a 15- or 18-digit Chinese ID card number.
     *
     * @param idCardNumber 15- or 18-digit ID card number.
     * @return "1" for male, "2" for female, or "" if invalid.
     */
    public static String getGenderFromIdCard(String idCardNumber) {
        Calendar.getInstance();
        if (idCardNumber.length() != 18 && idCardNumber.length() != 15) {
            return "";
        }
        String jnum = null;
        // The sequence digit is the last character of a 15-digit number and the 17th character of
        // an 18-digit one. Odd gives "1" and even gives "2". A non-digit there throws
        // NumberFormatException.
        if (idCardNumber.length() == 15) {
            jnum = idCardNumber.substring(14, 15);
        } else if (idCardNumber.length() == 18) {
            jnum = idCardNumber.substring(16, 17);
        }
        if (Integer.parseInt(jnum) % 2 == 0) {
            return "2";
        } else {
            return "1";
        }
    }

    /**
     * Parses an 18-digit Chinese ID card to extract and format age.
     *
     * @param idNumber 18-character ID number.
     * @return Formatted age string (e.g. "25岁" or "3月").
     */
    public static String formatAgeFromBirth(final String idNumber) {

        // Unlike the other ID helpers, a wrong length throws IllegalArgumentException instead of
        // returning "".
        if (idNumber.length() != 18) {
            throw new IllegalArgumentException("Invalid ID number");
        }

        String birthDateStr = idNumber.substring(6, 14);
        String formattedAge = "";

        // The parser is lenient, so an out-of-range field such as month 13 rolls into the next
        // year instead of failing.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        try {
            Date birthDate = dateFormat.parse(birthDateStr);

            Calendar birthCalendar = Calendar.getInstance();
            birthCalendar.setTime(birthDate);
            Calendar now = Calendar.getInstance();

            // A birth date after now is rejected with IllegalArgumentException.
            if (birthCalendar.after(now)) {
                throw new IllegalArgumentException("Invalid ID number");
            }

            int year = now.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
            int month = now.get(Calendar.MONTH) - birthCalendar.get(Calendar.MONTH);
            int day = now.get(Calendar.DAY_OF_MONTH) - birthCalendar.get(Calendar.DAY_OF_MONTH);

            // A year is borrowed when the birth month has not come yet. Born 2023-05-05 with now
            // at 2024-03-10 gives year 1 and month -2, then year 0 and month 10, so "10月".
            if (month < 0 || (month == 0 && day < 0)) {
                year--;
                month += 12;
            }

            // From one full year upward only whole years are shown; below that, the month count.
            if (year > 0) {
                formattedAge = year + "岁";
            } else {
                formattedAge = month + "月";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // An unparsable date leaves this as "".
        return formattedAge;
    }

    /**
     * Formats a timestamp as a smart relative string.
     *
     * <p>Returns "yyyy-MM-dd" for earlier years, "MM-dd" when the month or the day of
     * month is before today's, otherwise "HH:mm".</p>
     *
     * @param timestampStr Unix timestamp string in seconds.
     * @return Smart-formatted date string.
     */
    public static String formatSmartTimeString(String timestampStr) {
        // An unparsable or null string returns "".
        String result = "";
        try {
            long lngDate = Long.parseLong(timestampStr);
            lngDate = lngDate * 1000;
            Calendar currentCal = Calendar.getInstance();
            int currentYear = currentCal.get(Calendar.YEAR);
            int currentDay = currentCal.get(Calendar.DATE);
            Calendar messageCal = Calendar.getInstance();
            messageCal.setTimeInMillis(lngDate);
            int messageYear = messageCal.get(Calendar.YEAR);
            int messageMonth = messageCal.get(Calendar.MONTH) + 1;
            int messageDay = messageCal.get(Calendar.DATE);
            int messageHour = messageCal.get(Calendar.HOUR_OF_DAY);
            int messageMin = messageCal.get(Calendar.MINUTE);
            // Padding is done by hand, and all fields are in the default time zone.
            String timeMonth = messageMonth >= 10 ? messageMonth + "" : "0" + messageMonth;
            String timeDay = messageDay >= 10 ? messageDay + "" : "0" + messageDay;
            String timeHour = messageHour >= 10 ? messageHour + "" : "0" + messageHour;
            String timeMin = messageMin >= 10 ? messageMin + "" : "0" + messageMin;
            if (messageYear < currentYear) {
                result = messageYear + "-" + timeMonth + "-" + timeDay;
            } else {
                if (messageDay < currentDay || messageMonth < currentCal.get(Calendar.MONTH) + 1) {
                    result = timeMonth + "-" + timeDay;
                } else {
                    result = timeHour + ":" + timeMin;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Formats a timestamp as a smart date-time string.
     *
     * <p>Adds date prefix for older dates, appends time.</p>
     *
     * @param timestampStr Unix timestamp string in seconds.
     * @return Smart date-time string.
     */
    public static String formatSmartDateTimeString(String timestampStr) {
        String result = "";
        try {
            long lngDate = Long.parseLong(timestampStr);
            lngDate = lngDate * 1000;
            Calendar currentCal = Calendar.getInstance();
            int currentYear = currentCal.get(Calendar.YEAR);
            int currentDay = currentCal.get(Calendar.DATE);
            Calendar messageCal = Calendar.getInstance();
            messageCal.setTimeInMillis(lngDate);
            int messageYear = messageCal.get(Calendar.YEAR);
            int messageMonth = messageCal.get(Calendar.MONTH) + 1;
            int messageDay = messageCal.get(Calendar.DATE);
            int messageHour = messageCal.get(Calendar.HOUR_OF_DAY);
            int messageMin = messageCal.get(Calendar.MINUTE);
            String timeMonth = messageMonth >= 10 ? messageMonth + "" : "0" + messageMonth;
            String timeDay = messageDay >= 10 ? messageDay + "" : "0" + messageDay;
            String timeHour = messageHour >= 10 ? messageHour + "" : "0" + messageHour;
            String timeMin = messageMin >= 10 ? messageMin + "" : "0" + messageMin;
            // Earlier years get the full date and time, for example "2023-12-05 09:07".
            if (messageYear < currentYear) {
                result = messageYear + "-" + timeMonth + "-" + timeDay + " " + timeHour + ":" + timeMin;
            } else {
                if (messageDay < currentDay || messageMonth < currentCal.get(Calendar.MONTH) + 1) {
                    result = timeMonth + "-" + timeDay + " " + timeHour + ":" + timeMin;
                } else {
                    result = timeHour + ":" + timeMin;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Full Chinese weekday name (e.g. "星期一").
     */
    public static String getWeekdayCnFull(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(valueMs);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String weekday = "";
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Clearing the time fields above
        // does not change it.
        if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
            weekday = "星期六";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
            weekday = "星期一";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
            weekday = "星期二";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
            weekday = "星期三";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
            weekday = "星期四";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
            weekday = "星期五";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            weekday = "星期日";
        }
        return weekday;
    }

    /**
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Full Chinese weekday name (e.g. "星期一").
     */
    public static String getWeekdayCnShort(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(valueMs);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String weekday = "";
        // The names returned are the same 星期 forms as in getWeekdayCnFull.
        if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
            weekday = "星期六";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
            weekday = "星期一";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
            weekday = "星期二";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
            weekday = "星期三";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
            weekday = "星期四";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
            weekday = "星期五";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            weekday = "星期日";
        }
        return weekday;
    }

    /**
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Short Chinese weekday format (e.g. "周一").
     */
    public static String getWeekdayZhou(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(valueMs);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String weekday = "";
        // The mapping is the same as in getWeekdayCnFull, with 周 names.
        if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
            weekday = "周六";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
            weekday = "周一";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
            weekday = "周二";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
            weekday = "周三";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
            weekday = "周四";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
            weekday = "周五";
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            weekday = "周日";
        }
        return weekday;
    }

    /**
     * Subtracts days from a timestamp.
     *
     * @param timestampSeconds Input timestamp in seconds.
     * @param days             Number of days to subtract.
     * @return Result timestamp in seconds.
     */
    public static long subtractDays(long timestampSeconds, int days) {
        Calendar cal = Calendar.getInstance();
        long valueMs = timestampSeconds * 1000L;
        cal.setTimeInMillis(valueMs);
        // Lenient setting of DATE carries across month and year ends: Jan 30 minus 35 days becomes
        // Dec 26 of the previous year. The local time of day is kept, so across a daylight-saving
        // change the gap is not a multiple of 24 hours.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) - days);
        Date date = cal.getTime();
        long returnTime = date.getTime();
        return returnTime / 1000;
    }

    /**
     * Adds days to a timestamp.
     *
     * @param timestampSeconds Input timestamp in seconds.
     * @param days             Number of days to add.
     * @return Result timestamp in seconds.
     */
    public static long addDays(long timestampSeconds, int days) {
        Calendar cal = Calendar.getInstance();
        long valueMs = timestampSeconds * 1000L;
        cal.setTimeInMillis(valueMs);
        // The same lenient carry as subtractDays applies: Jan 30 plus 5 days becomes Feb 4.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + days);
        Date date = cal.getTime();
        long returnTime = date.getTime();
        return returnTime / 1000;
    }

    /**
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Weekday index from Monday (0-based).
     */
    public static int getWeekdayIndexFromMonday(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(valueMs);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        int index = 0;
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. This maps Monday to 0 and Sunday
        // to 6.
        if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
            index = 5;
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
            index = 0;
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
            index = 1;
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
            index = 2;
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
            index = 3;
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
            index = 4;
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            index = 6;
        }
        return index;
    }

    /**
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Weekday index from Sunday (0-based).
     */
    public static int getWeekdayIndexFromSunday(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(valueMs);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        int index = 0;
        // The index counts backwards from Sunday: Sunday 0, Saturday 1, Friday 2, and so on down
        // to Monday 6.
        if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
            index = 1;
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
            index = 6;
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
            index = 5;
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
            index = 4;
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
            index = 3;
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
            index = 2;
        } else if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            index = 0;
        }
        return index;
    }

    /**
     * @return End of the current month (last millisecond) as a Unix timestamp (seconds).
     */
    public static long endOfCurrentMonthSeconds() {
        Calendar cal = Calendar.getInstance();
        // getActualMaximum uses the current month's real length, for example 29 in a leap-year
        // February. The division drops the 999 ms, so the result is 23:59:59.
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTimeInMillis() / 1000;
    }

    /**
     * @return Start of the current month as a Unix timestamp (seconds).
     */
    public static long startOfCurrentMonthSeconds() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 0);
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis() / 1000;
    }

    /**
     * Subtracts months from a timestamp.
     *
     * @param timestampSeconds Input timestamp in seconds.
     * @param months           Number of months to subtract.
     * @return Result timestamp in seconds.
     */
    public static long subtractMonths(long timestampSeconds, int months) {
        Calendar cal = Calendar.getInstance();
        long valueMs = timestampSeconds * 1000L;
        cal.setTimeInMillis(valueMs);
        // Calendar.set is lenient, so a day missing from the target month rolls forward. Mar 31
        // minus one month becomes Feb 31, which lands in early March. A negative month value
        // borrows from the year.
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) - months);
        Date date = cal.getTime();
        long returnTime = date.getTime();
        return returnTime / 1000;
    }

    /**
     * Adds months to a timestamp; days after the 28th are moved back three days first.
     *
     * @param timestampSeconds Input timestamp in seconds.
     * @param months           Number of months to add.
     * @return Result timestamp in seconds.
     */
    public static long addMonths(long timestampSeconds, int months) {
        long valueMs = timestampSeconds * 1000L;

        try {
            // The day of month is read through the shared formatter, in the same default time zone
            // as the Calendar below.
            dateFormatter.applyPattern("d");
            String dates = dateFormatter.format(valueMs);

            Calendar cal = Calendar.getInstance();

            // Days 29 to 31 are moved back three days before the months are added, so the result
            // never runs past the end of a shorter month. Jan 31 becomes Jan 28, and one month on
            // gives Feb 28 rather than rolling into March. The shifted day is kept even when the
            // target month is long enough, so Mar 31 plus one month gives Apr 28.
            if (Integer.parseInt(dates) > 28) {
                long timesx = timestampSeconds - (3 * 24 * 60 * 60);
                cal.setTimeInMillis(timesx * 1000L);
            } else {
                cal.setTimeInMillis(valueMs);
            }

            cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + months);
            Date date = cal.getTime();

            long returnTime = date.getTime();
            return returnTime / 1000;
        } catch (Exception e) {
            // This fallback adds the months to the unshifted time, with no end-of-month
            // adjustment.
            e.printStackTrace();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(valueMs);
            cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + months);
            Date date = cal.getTime();

            long returnTime = date.getTime();
            return returnTime / 1000;
        }
    }

    /**
     * Finds the last day of the month for a given timestamp.
     *
     * @param timestampSeconds Input timestamp in seconds.
     * @return Start of the month's last day in seconds, or 0 on failure.
     */
    public static long endOfMonthOf(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        int year = 0;
        int month = 0;
        try {
            // Year and month are read through the shared formatter in the default time zone, then
            // rebuilt on a cleared Calendar.
            dateFormatter.applyPattern("yyyy");
            year = Integer.valueOf(dateFormatter.format(valueMs));
            dateFormatter.applyPattern("MM");
            month = Integer.valueOf(dateFormatter.format(valueMs));
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, 1);
            int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // The time is midnight at the start of the last day, not its end. Any time in Feb 2024
            // gives Feb 29 00:00:00.
            calendar.set(Calendar.DAY_OF_MONTH, maxDays);
            calendar.set(Calendar.HOUR_OF_DAY, 00);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Finds the start of the month for a given timestamp.
     *
     * @param timestampSeconds Input timestamp in seconds.
     * @return Start-of-month timestamp in seconds, or 0 on failure.
     */
    public static long startOfMonthOf(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        int year = 0;
        int month = 0;
        try {
            dateFormatter.applyPattern("yyyy");
            year = Integer.valueOf(dateFormatter.format(valueMs));
            dateFormatter.applyPattern("MM");
            month = Integer.valueOf(dateFormatter.format(valueMs));
            Calendar calendar = Calendar.getInstance();
            // Calendar.getInstance carries the current milliseconds, which are zeroed below.
            calendar.set(year, month - 1, 1, 0, 0, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 00);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Parses a date string with "yyyy/MM/dd" format into a Unix timestamp.
     *
     * @param dateStr Date string in "yyyy/MM/dd" format.
     * @return Unix timestamp in seconds.
     */
    public static long parseSlashDate(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date d = new Date();
        try {
            d = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure d keeps its initial value, so the current time is returned rather
        // than 0.
        return d.getTime() / 1000;
    }

    /**
     * Parses a date string with "yyyy-MM-dd" format into a Unix timestamp.
     *
     * @param dateStr Date string in "yyyy-MM-dd" format.
     * @return Unix timestamp in seconds.
     */
    public static long parseDashDate(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        try {
            d = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // As in parseSlashDate, an unparsable string yields the current time.
        return d.getTime() / 1000;
    }

    /**
     * Formats a duration in seconds as Chinese minutes/seconds string.
     *
     * @param seconds Duration in seconds.
     * @return Chinese duration string, e.g. "1分30秒" or "1小时1分30秒".
     */
    public static String formatMinutesSecondsCn(int seconds) {
        String result = "00分00秒";
        if (seconds <= 0) {
            result = "00分00秒";
        } else {
            // Parts are not zero-padded: 90 gives "1分30秒", 30 gives "30秒" and 3,725 gives
            // "1小时2分5秒".
            int minute = seconds / 60;
            int second = 0;
            if (minute < 60) {
                second = seconds % 60;
                if (minute > 0) {
                    result = intToString(minute) + "分" + intToString(second) + "秒";
                } else {
                    result = intToString(second) + "秒";
                }

            } else {

                int hour = minute / 60;
                // At 100 hours or more the text is capped at 99小时59分59秒.
                if (hour > 99)
                    return "99小时59分59秒";

                minute = minute % 60;
                second = seconds - hour * 3600 - minute * 60;
                result = intToString(hour) + "小时" + intToString(minute) + "分" + intToString(second) + "秒";
            }
        }
        return result;
    }

    /**
     * Converts an integer to its string representation.
     *
     * @param value Integer value.
     * @return String representation.
     */
    public static String intToString(int value) {
        return "" + value;
    }

    /**
     * Formats a chat timestamp: time-only for today, "昨天" for yesterday, date for older.
     *
     * @param timestampStr Unix timestamp as a string.
     * @return Formatted chat time string.
     */
    public static String formatChatTime(String timestampStr) {
        // Null, empty and "0" give "". Any other non-number throws NumberFormatException to the
        // caller, because the parse is outside a try.
        if (!TextUtils.isEmpty(timestampStr) && !"0".equals(timestampStr)) {
            long msgTime = Long.parseLong(timestampStr);
            msgTime = msgTime * 1000;
            Calendar messageCal = Calendar.getInstance();
            Calendar currentCal = Calendar.getInstance();
            messageCal.setTimeInMillis(msgTime);
            int messageYear = messageCal.get(Calendar.YEAR);
            int currentYear = currentCal.get(Calendar.YEAR);
            int messageMonth = messageCal.get(Calendar.MONTH);
            int currentMonth = currentCal.get(Calendar.MONTH);
            int messageDay = messageCal.get(Calendar.DATE);
            int currentDay = currentCal.get(Calendar.DATE);
            if (messageYear == currentYear) {
                if (messageMonth == currentMonth) {
                    if (messageDay == currentDay) {
                        int messageMin = messageCal.get(Calendar.MINUTE);
                        int messageHour = messageCal.get(Calendar.HOUR_OF_DAY);
                        // The hour is not padded, so 09:05 shows as "9:05".
                        return messageHour + ":" + (messageMin < 10 ? ("0" + messageMin) : messageMin);
                    } else {
                        // Yesterday is recognised only within the same month. On the 1st, a
                        // message from the previous month's last day shows as M/d.
                        if ((currentDay - messageDay) == 1) {
                            return "昨天";
                        }
                        return (messageCal.get(Calendar.MONTH) + 1) + "/" + messageCal.get(Calendar.DATE);

                    }
                } else {
                    return (messageCal.get(Calendar.MONTH) + 1) + "/" + messageCal.get(Calendar.DATE);
                }

            } else {
                // Other years show the full year, unpadded, for example "2023/1/5".
                return messageCal.get(Calendar.YEAR) + "/" + (messageCal.get(Calendar.MONTH) + 1) + "/" + messageCal.get(Calendar.DATE);
            }
        }
        return "";
    }

    /**
     * Checks if a timestamp is today.
     *
     * @param timeMillis Timestamp in milliseconds.
     * @return true if the timestamp falls on today's date.
     */
    public static boolean isToday(long timeMillis) {
        // Unlike most methods here, this takes milliseconds, and it logs every call.
        Logger.e("=====isToday_timeLong=======" + timeMillis);
        try {
            Calendar messageCal = Calendar.getInstance();
            Calendar currentCal = Calendar.getInstance();
            messageCal.setTimeInMillis(timeMillis);
            int messageYear = messageCal.get(Calendar.YEAR);
            int currentYear = currentCal.get(Calendar.YEAR);
            int messageMonth = messageCal.get(Calendar.MONTH);
            int currentMonth = currentCal.get(Calendar.MONTH);
            int messageDay = messageCal.get(Calendar.DATE);
            int currentDay = currentCal.get(Calendar.DATE);
            return messageYear == currentYear && messageMonth == currentMonth && messageDay == currentDay;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the calendar work throws, the method reports true.
        return true;
    }

    /**
     * Parses a datetime string with "yyyy-MM-dd HH:mm:ss" format into a Unix timestamp.
     *
     * @param dateTimeStr Datetime string in "yyyy-MM-dd HH:mm:ss" format.
     * @return Unix timestamp in seconds.
     */
    public static long parseDateTimeSeconds(String dateTimeStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = new Date();
        try {
            d = sdf.parse(dateTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // As in parseSlashDate, an unparsable string yields the current time.
        return d.getTime() / 1000;
    }

    /**
     * Parses a dash-separated ISO date string into a Unix timestamp.
     *
     * @param dateStr Date string in "yyyy-MM-dd" format.
     * @return Unix timestamp in seconds.
     */
    public static long parseIsoDateSeconds(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        try {
            d = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // As in parseSlashDate, an unparsable string yields the current time.
        return d.getTime() / 1000;
    }

    /**
     * Calculates the difference between two calendars in years, months, and days.
     *
     * @param start Start calendar.
     * @param end   End calendar.
     * @return YearMonthDay object with the difference.
     */
    public static YearMonthDay diffYearMonthDay(Calendar start, Calendar end) {
        YearMonthDay diff = new YearMonthDay();
        int y1 = start.get(Calendar.YEAR);
        int m1 = start.get(Calendar.MONTH);
        int d1 = start.get(Calendar.DAY_OF_MONTH);

        int y2 = end.get(Calendar.YEAR);
        int m2 = end.get(Calendar.MONTH);
        int d2 = end.get(Calendar.DAY_OF_MONTH);

        // A start later than the end returns every field as 0.
        if ((y1 > y2) || (y1 == y2 && m1 > m2) || (y1 == y2 && m1 == m2 && d1 > d2)) {
            return diff;
        }

        int years = y2 - y1;
        int months = m2 - m1;
        // The +1 counts both the start day and the end day, so equal dates give 1 day.
        int days = d2 - d1 + 1;

        // Example: from 2024-01-25 to 2024-03-05, days = 5 - 25 + 1 = -19. Months drop from 2 to
        // 1, end moves to February 2024 with 29 days, and days become 10.
        if (days < 0) {
            months--;
            // This moves the caller's end calendar back one month, and the change stays visible
            // after return. The days are then topped up with that earlier month's length.
            end.add(Calendar.MONTH, -1);
            days = days + end.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        // This brings months back into 0 to 11 and takes one year off.
        if (months < 0) {
            months = months + 12;
            months = months % 12;
            years--;
        }
        diff.years = years;
        diff.months = months;
        diff.days = days;
        return diff;
    }

    /**
     * Result holder for diffYearMonthDay. All fields stay 0 when the start is after the end.
     */
    public static class YearMonthDay {
        public int years;
        public int months;
        public int days;
    }

    /**
     * Formats a timestamp to "yyyy/MM/dd  HH:mm:ss" (same output as formatDateTimeSecondSlash).
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Formatted string.
     */
    public static String formatDateTimeSecondSlashAlt(long timestampSeconds) {
        long valueMs = timestampSeconds * 1000L;
        String result = "";
        try {
            dateFormatter.applyPattern("yyyy/MM/dd  HH:mm:ss");
            result = dateFormatter.format(valueMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @return Current date-time as a formatted string.
     */
    public static String getCurrentDateTimeString() {
        // The platform's default date-time style and locale are used, so the text differs between
        // devices.
        DateFormat sdf = SimpleDateFormat.getDateTimeInstance();
        Date dt = new Date();
        return sdf.format(dt);
    }

    /**
     * Calculates the number of hours elapsed since a given timestamp.
     *
     * @param timestampSeconds Unix timestamp in seconds.
     * @return Hours elapsed as a Long.
     */
    public static Long hoursSinceTimestamp(long timestampSeconds) {
        Long hour = 0L;
        try {
            Date currentTime_2 = new Date();
            dateFormatter.applyPattern("yyyy/MM/dd  HH:mm:ss");
            String date = dateFormatter.format(timestampSeconds * 1000L);
            Date date2 = dateFormatter.parse(date);
            Long l = currentTime_2.getTime() - date2.getTime();
            // For a past time, these steps add back up to the total whole hours. 26 h 30 min gives
            // day 1 and hour 2, then 26. Any exception leaves the result at 0.
            Long day = l / (24 * 60 * 60 * 1000);
            hour = (l / (60 * 60 * 1000) - day * 24);
            if (day != 0) {
                hour = hour + day * 24;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hour;
    }

    /**
     * Parses a minute-precision datetime string and returns its end-of-minute timestamp (59 seconds).
     *
     * @param dateTimeStr Datetime string in "yyyy-MM-dd HH:mm" format.
     * @return Unix timestamp in seconds at the end of the specified minute, or 0 if empty.
     */
    public static long parseMinuteEndSeconds(String dateTimeStr) {
        if (TextUtils.isEmpty(dateTimeStr)) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d = new Date();
        try {
            d = sdf.parse(dateTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Adding 59 seconds gives the last second of the minute, so "2024-01-15 14:30" ends at
        // 14:30:59 local time. An unparsable string leaves d at the current time, so the result is
        // now plus 59 seconds.
        return d.getTime() / 1000 + 59;
    }

    /**
     * Formats a duration in seconds as Chinese hours and minutes string.
     *
     * @param seconds Duration in seconds.
     * @return Chinese duration string, e.g. "2分钟" or "1小时30分钟".
     */
    public static String formatMinutesCn(int seconds) {
        String result = "00分钟";
        if (seconds <= 0) {
            result = "00分钟";
        } else {
            // Leftover seconds are discarded, and under one minute the "00分钟" default stays. For
            // example, 5,400 gives "1小时30分钟" and 3,600 gives "1小时0分钟".
            int minute = seconds / 60;
            if (minute < 60) {
                if (minute > 0) {
                    result = intToString(minute) + "分钟";
                }

            } else {

                int hour = minute / 60;
                minute = minute % 60;
                result = intToString(hour) + "小时" + intToString(minute) + "分钟";
            }
        }
        return result;
    }

    /**
     * Formats a millisecond duration as "HH:mm" or "00:mm".
     *
     * @param milliseconds Duration in milliseconds.
     * @return Formatted duration string.
     */
    public static String formatHourMinuteDuration(long milliseconds) {
        long minute = (milliseconds / (1000 * 60)) % 60;
        // Hours wrap at 24 and whole days are dropped, so 25 hours gives "01:00".
        long hour = (milliseconds / (1000 * 60 * 60)) % 24;
        long day = (milliseconds / (1000 * 60 * 60 * 24));
        String result = "";
        if (hour != 0) {
            result = result.concat(String.format(java.util.Locale.getDefault(), "%02d", hour)).concat(":");
        } else {
            result = result.concat("00:");
        }
        result = result.concat(String.format(java.util.Locale.getDefault(), "%02d", minute));
        return result;
    }

    /**
     * Formats the remaining time until a given timestamp in Chinese text (days, hours, minutes).
     *
     * @param targetTimestampSeconds Target Unix timestamp in seconds.
     * @return Remaining time text, or "0分" if less than a minute remains.
     */
    public static String formatRemainingTime(long targetTimestampSeconds) {
        long diff = targetTimestampSeconds * 1000 - new Date().getTime();
        long days = TimeUnit.MILLISECONDS.toDays(diff);
        long hours = TimeUnit.MILLISECONDS.toHours(diff) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(diff));
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff));
        String result = "0分";
        // Only the largest non-zero unit is shown: 1 day 5 hours gives "1天", and 45 minutes gives
        // "45分". A target in the past gives negative parts and falls through to "0分".
        if (days > 0) {
            result = days + "天";
        } else if (hours > 0) {
            result = hours + "小时";
        } else if (minutes > 0) {
            result = minutes + "分";
        }
        return result;
    }

    /**
     * Formats a millisecond duration to a human-readable string (days, hours, minutes, seconds).
     *
     * @param milliseconds Duration in milliseconds.
     * @return Formatted duration text in Chinese.
     */
    private static String formatDurationText(Long milliseconds) {
        String result = "";
        Long f = milliseconds / 1000;
        int day = (int) (f / 1000 / 60 / 60 / 24);
        int hour = (int) (f - day * 1000 * 60 * 60 * 24);
        hour = hour / 1000 / 60 / 60;
        int minute = (int) ((f - day * 1000 * 60 * 60 * 24) - hour * 1000 * 60 * 60);
        minute = minute / 1000 / 60;
        int second = (int) ((f - day * 1000 * 60 * 60 * 24) - hour * 1000 * 60 * 60 - minute * 1000 * 60);
        second = second / 1000;
        if (day != 0) {
            result = day + "天";
        }
        if (hour != 0) {
            result = result + hour + "时";
        }
        if (minute != 0) {
            result = result + minute + "分";
        }
        if (second != 0) {
            result = result + second + "秒";
        }
        return result;
    }

    /**
     * Checks if the given duration is at least one hour (3600000 ms).
     *
     * @param milliseconds Duration in milliseconds.
     * @return true if at least 1 hour.
     */
    public static boolean isAtLeastOneHour(long milliseconds) {
        return milliseconds >= (1 * 60) * 60 * 1000;
    }

    /**
     * Adds days to a timestamp given in seconds.
     *
     * @param timestampSeconds Input timestamp in seconds.
     * @param days             Number of days to add.
     * @return Result timestamp in milliseconds.
     */
    public static long plusDaysMillis(long timestampSeconds, int days) {
        // A day is a fixed 86,400 seconds, with no calendar or time-zone logic, and the result is
        // in milliseconds. For example, 0 plus one day gives 86,400,000.
        return (timestampSeconds + days * 60 * 60 * 24) * 1000;
    }
}
