/*
 * Converts epoch timestamps, nearly all given in seconds and multiplied by 1000 here, into date
 * and time strings with Chinese labels. It also computes ages from a yyyy-MM-dd birthday and
 * formats millisecond durations as colon-separated clocks. All date formatting goes through one
 * static SimpleDateFormat, and each method sets its pattern just before formatting because the
 * previous caller's pattern is still in place. Most formatting methods catch any exception, print
 * it and return an empty string.
 */
package com.lorvizo.onlinehospital.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtils {
    /**
     * Uses the default locale and time zone. Each method's pattern stays set until the next call
     * changes it.
     */
    private static SimpleDateFormat formatter = new SimpleDateFormat();
    public static final String TIME_PATTERN="HH:mm";
    /**
     * Unit constants for formatDuration: 1 000, 60 000, 3 600 000 and 86 400 000 ms.
     */
    private static final long MILLIS_PER_SECOND  = 1000L;
    private static final long MILLIS_PER_MINUTE  = 60 * MILLIS_PER_SECOND;
    private static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    private static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

    
    /**
     * 获取当前时间，单位秒
     * @return 当前时间戳，精确到秒
     */
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }
    
    public static String formatDate(long timestamp) {
        // The input is epoch seconds, and SimpleDateFormat formats a Number as milliseconds, hence
        // the multiply.
        timestamp = timestamp * 1000;
        try {
            formatter.applyPattern("yyyy/MM/dd");
            return formatter.format(timestamp);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public static String formatDateCompact(long timestamp){
        timestamp=timestamp*1000;
        try{
            formatter.applyPattern("yyyyMMdd");
            return formatter.format(timestamp);
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    public static String formatDateTime(long timestamp) {
        timestamp = timestamp * 1000;
        try {
            // The pattern has two spaces between the date and the time.
            formatter.applyPattern("yyyy/MM/dd  HH:mm");
            return formatter.format(timestamp);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatRelativeDay(long timestamp) {
        try {
            String dateStr = timestamp + "";
            timestamp = timestamp * 1000;
            long now = System.currentTimeMillis();
            Calendar begin = Calendar.getInstance();
            begin.setTimeInMillis(timestamp);
            int beginYear = begin.get(Calendar.YEAR);
            int beginMonth = begin.get(Calendar.MONTH);
            Calendar current = Calendar.getInstance();
            current.setTimeInMillis(now);
            int currentYear = current.get(Calendar.YEAR);
            int currentMonth = current.get(Calendar.MONTH);
            // A timestamp from an earlier year, or an earlier month of the same year, is shown as
            // a full date.
            if (currentYear > beginYear) {
                formatter.applyPattern("yyyy/MM/dd");
                return formatter.format(timestamp);
            } else if (currentMonth > beginMonth) {
                formatter.applyPattern("yyyy/MM/dd");
                return formatter.format(timestamp);
            } else {
                int beginDay = begin.get(Calendar.DAY_OF_MONTH);
                int currentDay = current.get(Calendar.DAY_OF_MONTH);
                // Days of the month are subtracted, so a timestamp from the 3rd seen on the 5th
                // gives 2 and prints 前天 (day before yesterday) plus its time. 1 gives 昨天
                // (yesterday), and 0 or a later day gives 今天 (today).
                int diffDays = currentDay - beginDay;
                if (diffDays <= 0) {
                    formatter.applyPattern("HH:mm");
                    return "今天 " + formatter.format(timestamp);
                } else if (diffDays > 0 && diffDays <= 1) {
                    formatter.applyPattern("HH:mm");
                    return "昨天 " + formatter.format(timestamp);
                } else if (diffDays > 1 && diffDays <= 2) {
                    formatter.applyPattern("HH:mm");
                    return "前天 " + formatter.format(timestamp);
                } else if (diffDays > 2) {
                    formatter.applyPattern("yyyy/MM/dd");
                    return formatter.format(timestamp);
                }
            }
            return dateStr;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatDateDash(long timestamp) {
        try {
            String dateStr = timestamp + "";
            timestamp = timestamp * 1000;
            formatter.applyPattern("yyyy-MM-dd");
            return formatter.format(timestamp);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatDateWeekPeriod(long time, String timePeriod) {
        try {
            String dateStr = time + "";
            time = time * 1000;
            String weekDay = "";
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // Each Calendar weekday constant maps to a bracketed Chinese weekday label, for
            // example (周一) for Monday.
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                weekDay = "(周六)";
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                weekDay = "(周一)";
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                weekDay = "(周二)";
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                weekDay = "(周三)";
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                weekDay = "(周四)";
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                weekDay = "(周五)";
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                weekDay = "(周日)";
            }
            formatter.applyPattern("MM-dd");
            // Period codes 1, 2 and 3 append morning (上午), afternoon (下午) and evening (晚上) labels,
            // then the weekday. Any other code, including null, gives only MM-dd, without the
            // weekday.
            if ("1".equals(timePeriod)) {
                return formatter.format(time) + "上午" + weekDay;
            } else if ("2".equals(timePeriod)) {
                return formatter.format(time) + "下午" + weekDay;
            } else if ("3".equals(timePeriod)) {
                return formatter.format(time) + "晚上" + weekDay;
            }
            return formatter.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatDatePeriod(long time, String timePeriod) {
        time = time * 1000;
        try {
            formatter.applyPattern("yyyy-MM-dd");
            // Same period codes as above, but with a space before the label and no weekday.
            if ("1".equals(timePeriod)) {
                return formatter.format(time) + " 上午";
            } else if ("2".equals(timePeriod)) {
                return formatter.format(time) + " 下午";
            } else if ("3".equals(timePeriod)) {
                return formatter.format(time) + " 晚上";
            }
            return formatter.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /*
     * 根据提供的时间戳(单位-秒)和出生年月计算年龄
     * */
    public static String getAgeText(long timestamp,String birthday){
        // Multiplies by 1000 because getAge reads its time as milliseconds; the two methods take
        // their arguments in opposite order.
        return String.valueOf(getAge(birthday,timestamp*1000));
    }
    public static int getAge(String birthDay, long currentTime) {
        // Expects year-month-day separated by dashes, with outer whitespace trimmed. Fewer than
        // three parts throws ArrayIndexOutOfBoundsException and a non-numeric part throws
        // NumberFormatException; neither is caught here.
        String[] split = birthDay.trim().split("-");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[2]);
        int age = 0;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(currentTime);
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        // For any later year the plain difference of years is returned, whatever the month and
        // day. Born in December of year Y and measured in June of Y+10 gives 10.
        age = yearNow - year;
        int monthDiff = monthNow - month;
        int dayDiff = dayOfMonthNow - day;
        // A birth year after the measured year gives 0. Within the birth year itself the result is
        // 0 before the birth month and day and 1 on or after them.
        if (age < 0) {
            return 0;
        } else if (age == 0) {
            if (monthDiff < 0) {
                return age;
            } else if (monthDiff == 0) {
                if (dayDiff < 0) {
                    return age;
                } else if (dayDiff >= 0) {
                    return 1;
                }
            } else if (monthDiff > 0) {
                return 1;
            }
        }
        return age;
    }

    public static String formatTimeRange(String startTime, String endTime) {
        String startText = "";
        String endText;
        try {
            // A null or non-numeric start or end throws here, before anything is formatted, so the
            // result is just "-".
            long startMillis = Long.valueOf(startTime) * 1000;
            long endMillis = Long.valueOf(endTime) * 1000;
            formatter.applyPattern("yyyy-MM-dd  HH:mm");
            startText = formatter.format(startMillis);
            // Only the end's clock time is shown, even when the end falls on another day than the
            // start.
            formatter.applyPattern("HH:mm");
            endText = formatter.format(endMillis);
        } catch (Exception e) {
            e.printStackTrace();
            endText = "";
        }
        return startText + "-" + endText;
    }

    /**
     * 根据耗时毫秒 格式化耗时时间
     * @param durationMillis 耗时毫秒
     * @return 格式化后的耗时时间
     */
    public static String formatDuration(long durationMillis) {
        // Example: 90 061 000 ms gives day 1, hour 1, min 1, sec 1 and prints 1:01:01:01, while 61
        // 000 ms prints 01:01 with no hour part. Milliseconds under a full second are dropped.
        long day = durationMillis / MILLIS_PER_DAY;
        long hour = (durationMillis % MILLIS_PER_DAY) / MILLIS_PER_HOUR;
        long min = ((durationMillis % MILLIS_PER_DAY) % MILLIS_PER_HOUR) / MILLIS_PER_MINUTE;
        long sec = (((durationMillis % MILLIS_PER_DAY) % MILLIS_PER_HOUR) % MILLIS_PER_MINUTE) / MILLIS_PER_SECOND;

        StringBuilder builder = new StringBuilder();
        // Days are not padded, and hours appear when nonzero or when days are shown.
        if (day != 0L) {
            builder.append("").append(day+":");
        }
        if (day != 0L || hour != 0L) {
            builder.append(String.format(Locale.getDefault(),"%02d",new Object[]{hour})).append(":");
        }
        builder.append(String.format(Locale.getDefault(),"%02d",new Object[]{min}));
        builder.append(":");
        builder.append(String.format(Locale.getDefault(),"%02d",new Object[]{sec}));

        return builder.toString();
    }

    /**
     * hasHour decides the hour field regardless of its value. With true, 61 000 ms prints
     * 00:01:01. With false, 3 661 000 ms prints 01:01, losing the hour.
     */
    public static String formatDuration(long durationMillis,boolean hasHour) {
        long day = durationMillis / MILLIS_PER_DAY;
        long hour = (durationMillis % MILLIS_PER_DAY) / MILLIS_PER_HOUR;
        long min = ((durationMillis % MILLIS_PER_DAY) % MILLIS_PER_HOUR) / MILLIS_PER_MINUTE;
        long sec = (((durationMillis % MILLIS_PER_DAY) % MILLIS_PER_HOUR) % MILLIS_PER_MINUTE) / MILLIS_PER_SECOND;

        StringBuilder builder = new StringBuilder();
        if (day != 0L) {
            builder.append("").append(day+":");
        }
        if (hasHour) {
            builder.append(String.format(Locale.getDefault(),"%02d",new Object[]{hour})).append(":");
        }
        builder.append(String.format(Locale.getDefault(),"%02d",new Object[]{min}));
        builder.append(":");
        builder.append(String.format(Locale.getDefault(),"%02d",new Object[]{sec}));

        return builder.toString();
    }
    public static boolean isOverOneHour(long durationMillis){
        // True from exactly 3 600 000 ms upward.
        return durationMillis >= MILLIS_PER_HOUR;
    }
}
