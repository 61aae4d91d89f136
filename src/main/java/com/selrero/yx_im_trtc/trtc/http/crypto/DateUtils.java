/*
 * Converts Unix timestamps, mostly given in seconds, into display strings, many with Chinese
 * labels, and parses a few string forms back into seconds or milliseconds. Most formatters
 * multiply the seconds by 1000, call applyPattern on the one static dateFormat, and format at
 * once, so each call leaves that object on its own pattern and every later call must apply its own
 * before formatting. The relative-date helpers compare calendar fields of the input with the
 * current clock in the default time zone. A per-thread cache of SimpleDateFormat instances keyed
 * by pattern serves the pattern accessors and the string/millis converters at the end.
 */
package com.selrero.yx_im_trtc.trtc.http.crypto;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtils {

    public static final String HOUR_MINUTE_PATTERN = "HH:mm";

    /**
     * 返回当前秒数
     */
    public static long currentTimeSeconds() {
        // Integer division drops the millisecond part, e.g. 12999 ms gives 12.
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * All values are milliseconds; a day is 86,400,000. They are used by isAtLeastOneHour and the
     * two duration formatters.
     */
    private static final long
            MILLIS_PER_SECOND = 1000,
            MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60,
            MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60,
            MILLIS_PER_DAY = MILLIS_PER_HOUR * 24;

    @SuppressWarnings("SimpleDateFormatConstant")
    private static SimpleDateFormat dateFormat = new SimpleDateFormat();

    /** 判断时间是否大于等于1小时 */
    public static boolean isAtLeastOneHour(long milliseconds) {
        // The argument is milliseconds: 3,600,000 gives true and 3,599,999 gives false.
        return milliseconds >= MILLIS_PER_HOUR;
    }

    // 根据秒数返回指定的日期显示格式
    public static String formatDate(long time) {
        String result = "";

        // The input is seconds. DateFormat.format(Object) treats a Number as epoch milliseconds,
        // so the scaled long can be passed in directly.
        time *= 1000L;
        try {
            dateFormat.applyPattern("yyyy/MM/dd");
            result = dateFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    // 根据秒数返回指定的日期显示格式
    public static String formatDateCompact(long time) {
        String result = "";

        time *= 1000L;
        try {
            // No separators, so the result is a fixed eight-digit string.
            dateFormat.applyPattern("yyyyMMdd");
            result = dateFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    public static String formatDateTimeShort(long time) {
        String result = "";

        time *= 1000L;
        try {
            // The two spaces between the date and the time are literal parts of the pattern.
            dateFormat.applyPattern("yyyy/MM/dd  HH:mm");
            result = dateFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    public static String formatDateTimeWithSeconds(long time) {
        String result = "";

        time *= 1000L;
        try {
            dateFormat.applyPattern("yyyy/MM/dd  HH:mm:ss");
            result = dateFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }


    public static String formatTime(long time) {
        String result = "";

        time = time * 1000L;
        try {
            // Only the 24-hour clock time is kept, and the date part is dropped.
            dateFormat.applyPattern(HOUR_MINUTE_PATTERN);
            result = dateFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    /**
     * 返回日期显示格式
     * 规则
     * 1. 早于本月的显示具体日期
     * 2. 本月三天及以前的显示具体日期
     * 3. 前天、昨天显示：前天 13:15、昨天 13:15
     * 4. 今天及以后显示：今天 13:15
     */
    public static String formatRelativeDate(long time) {
        String result = "";

        try {
            // The original seconds text is kept as the result for the last fallback branch.
            String timeString = time + "";
            time = time * 1000L;
            long now = System.currentTimeMillis();
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(time);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            // The same Calendar is reused: the input's fields are read first, then it is moved to
            // the current time.
            c.setTimeInMillis(now);
            int nowyear = c.get(Calendar.YEAR);
            int nowmonth = c.get(Calendar.MONTH);

            //非今年
            if (nowyear > year) {
                dateFormat.applyPattern("yyyy/MM/dd");
                result = dateFormat.format(time);
            }
            //今年非本月
            else if (nowmonth > month) {
                dateFormat.applyPattern("yyyy/MM/dd");
                result = dateFormat.format(time);
            }
            //本月
            else {
                c.setTimeInMillis(time);
                int day = c.get(Calendar.DAY_OF_MONTH);
                c.setTimeInMillis(now);
                int nowday = c.get(Calendar.DAY_OF_MONTH);
                //其他
                if (nowday - day > 2) {
                    dateFormat.applyPattern("yyyy/MM/dd");
                    result = dateFormat.format(time);
                }
                //今天
                else if ((nowday - day) <= 0) {
                    dateFormat.applyPattern("HH:mm");
                    result = "今天 " + dateFormat.format(time);
                }
                //昨天
                else if ((nowday - day) == 1) {
                    dateFormat.applyPattern("HH:mm");
                    result = "昨天 " + dateFormat.format(time);
                }
                //前天
                else if ((nowday - day) == 2) {
                    dateFormat.applyPattern("HH:mm");
                    result = "前天 " + dateFormat.format(time);
                } else {
                    result = timeString;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }


    public static String formatDateTimeDash(long time) {
        String result = "";

        time *= 1000L;
        try {
            // A single space separates date and time here, unlike the slash-style formats.
            dateFormat.applyPattern("yyyy-MM-dd HH:mm:ss");
            result = dateFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }


    public static String formatWithPattern(long time, String pattern) {
        String result = "";

        time *= 1000L;
        try {
            // The pattern comes from the caller. An invalid pattern makes applyPattern throw
            // IllegalArgumentException, which is caught and gives "".
            dateFormat.applyPattern(pattern);
            result = dateFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    public static String formatStringSecondsDateTime(String time) {
        String result = "";
        // Null or empty text returns "" without parsing. Non-numeric text throws
        // NumberFormatException, which is caught and leaves "".
        if (!TextUtils.isEmpty(time)) {
            try {
                long times = Long.parseLong(time);
                times *= 1000L;
                dateFormat.applyPattern("yyyy-MM-dd HH:mm:ss");
                result = dateFormat.format(times);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String formatDateDash(long time) {
        String result = "";

        time = time * 1000L;
        try {
            dateFormat.applyPattern("yyyy-MM-dd");
            result = dateFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    public static String formatWithPatternAlt(long time, String pattern) {
        String result = "";

        time = time * 1000L;
        try {
            // Behaves the same as formatWithPattern.
            dateFormat.applyPattern(pattern);
            result = dateFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    public static String formatStringSecondsWithPattern(String time, String pattern) {
        String result = "";
        // Null or empty text, an unparsable number or a bad pattern all give "".
        if (!TextUtils.isEmpty(time)) {
            try {
                long times = Long.parseLong(time);
                times = times * 1000L;
                dateFormat.applyPattern(pattern);
                result = dateFormat.format(times);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String formatMinutesSeconds(long time) {
        String result = "";

        time = time * 1000L;
        try {
            // The clock's minute and second fields are used, so the value wraps every hour. For
            // example, 3725 s gives "02:05" in a time zone offset by whole hours.
            dateFormat.applyPattern("mm:ss");
            result = dateFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    public static String formatDurationChinese(long seconds) {
        String result = "";
        try {
            // For example, 125 s gives minute 2 and second 5, so "2分5秒". 45 s has no minute part
            // and gives "45秒".
            long minute = seconds / 60;
            long second = seconds % 60;
            if(minute>0){
                result = minute+"分"+second+"秒";
            }else{
                result = second+"秒";
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }
    public static String formatDateWithPeriodAndWeekday(long time, String durationPeriod) {
        String result = "";
        time *= 1000L;
        try {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(time);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            String week = "";
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each value maps
            // to a bracketed Chinese weekday label.
            if (c.get(Calendar.DAY_OF_WEEK) == 7) {
                week = "(周六)";
            } else if (c.get(Calendar.DAY_OF_WEEK) == 2) {
                week = "(周一)";
            } else if (c.get(Calendar.DAY_OF_WEEK) == 3) {
                week = "(周二)";
            } else if (c.get(Calendar.DAY_OF_WEEK) == 4) {
                week = "(周三)";
            } else if (c.get(Calendar.DAY_OF_WEEK) == 5) {
                week = "(周四)";
            } else if (c.get(Calendar.DAY_OF_WEEK) == 6) {
                week = "(周五)";
            } else if (c.get(Calendar.DAY_OF_WEEK) == 1) {
                week = "(周日)";
            }
            dateFormat.applyPattern("MM-dd");
            // durationPeriod "1", "2" or "3" appends 上午, 下午 or 晚上 and then the weekday. Any other
            // value, including null, gives only MM-dd with no weekday, because "1".equals(null) is
            // false.
            if ("1".equals(durationPeriod)) {
                result = dateFormat.format(time) + "上午" + week;
            } else if ("2".equals(durationPeriod)) {
                result = dateFormat.format(time) + "下午" + week;
            } else if ("3".equals(durationPeriod)) {
                result = dateFormat.format(time) + "晚上" + week;
            } else {
                result = dateFormat.format(time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static long parseChineseDateTime(String time) {
        // Null, empty or text without 年 returns 0 before any parsing.
        if (TextUtils.isEmpty(time) || !time.contains("年")) {
            return 0L;
        }
        try {
            // Each field is the digits between two consecutive markers (年 月 日 时 分 秒), so the text
            // must be bare digits and markers in that order. A missing marker gives indexOf −1 and
            // a substring exception, and spaces make Integer.valueOf throw; both end in the catch
            // and return 0.
            int year = Integer.valueOf(time.substring(0, time.indexOf("年")));
            int month = Integer.valueOf(time.substring(time.indexOf("年") + 1, time.indexOf("月")));
            int day = Integer.valueOf(time.substring(time.indexOf("月") + 1, time.indexOf("日")));
            int hour = Integer.valueOf(time.substring(time.indexOf("日") + 1, time.indexOf("时")));
            int minute = Integer.valueOf(time.substring(time.indexOf("时") + 1, time.indexOf("分")));
            int seconds = Integer.valueOf(time.substring(time.indexOf("分") + 1, time.indexOf("秒")));
            // The Calendar starts at the current time. The millisecond field is never set, so it
            // keeps the current value, which the later division by 1000 removes.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            // Calendar months are zero-based, so month 1 in the text becomes 0.
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, seconds);
            // The result is seconds since the epoch.
            return calendar.getTimeInMillis() / 1000L;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }

    }

    public static String formatDateWithPeriod(long time, String durationPeriod) {
        String result = "";

        time *= 1000L;
        try {
            dateFormat.applyPattern("yyyy-MM-dd");
            // Same period codes as formatDateWithPeriodAndWeekday, but a space goes before the
            // label, the full yyyy-MM-dd date is used, and no weekday is added.
            if ("1".equals(durationPeriod)) {
                result = dateFormat.format(time) + " 上午";
            } else if ("2".equals(durationPeriod)) {
                result = dateFormat.format(time) + " 下午";
            } else if ("3".equals(durationPeriod)) {
                result = dateFormat.format(time) + " 晚上";
            } else {
                result = dateFormat.format(time);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    public static String formatDaysSince(long time, String birthday) {
        // The seconds are turned into milliseconds and passed as calculateAge's reference time,
        // and the int result is returned as text.
        return calculateAge(birthday, time * 1000L) + "";
    }

    public static int calculateAge(String birthday, long currentTime) {
        // The birthday must be "year-month-day" with numeric parts. Fewer than three parts, or
        // non-numbers, throw uncaught exceptions here.
        String[] birth = birthday.trim().split("-");
        int birthYear = Integer.parseInt(birth[0]);
        int birthMonth = Integer.parseInt(birth[1]);
        int birthDay = Integer.parseInt(birth[2]);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(currentTime);
        int yearNow = cal.get(Calendar.YEAR);
        // One is added so the month matches the 1-based month in the birthday string.
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayNow = cal.get(Calendar.DAY_OF_MONTH);

        // Starts from the plain difference in calendar years. Only a negative or zero difference
        // is adjusted below.
        int age = yearNow - birthYear;
        int monthOffset = monthNow - birthMonth;
        int dayOffset = dayNow - birthDay;

        // A negative difference becomes 0. In the birth year, the result is 1 once the birth month
        // and day are reached and 0 before. For example, a birthday of March 10 gives 1 on March
        // 10 of that year and 0 in February, while five years later any date gives 5.
        if (age < 0) {
            age = 0;
        } else if (age == 0) {
            if (monthOffset < 0) {
                age = 0;
            } else if (monthOffset == 0) {
                if (dayOffset < 0) {
                    age = 0;
                } else if (dayOffset >= 0) {
                    age = 1;
                }
            } else if (monthOffset > 0) {
                age = 1;
            }
        }
        return age;
    }

    public static String formatTimeRange(String start, String end) {
        String result = "";
        String startText = "";
        String endText = "";
        try {
            // Both inputs are second strings. A null or non-numeric start or end throws before
            // either part is formatted, so the result is just "-".
            long startTime = Long.valueOf(start) * 1000L;
            long endTime = Long.valueOf(end) * 1000L;
            // The start gets the full date and time, and the end gets only HH:mm, giving for
            // example "yyyy-MM-dd  13:00-14:30".
            dateFormat.applyPattern("yyyy-MM-dd  HH:mm");
            startText = dateFormat.format(startTime);
            dateFormat.applyPattern("HH:mm");
            endText = dateFormat.format(endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        result = startText + "-" + endText;
        return result;

    }

    /**
     * 格式化毫秒为天时分秒
     */
    public static String formatDuration(long time) {
        String result = "";

        // The input is milliseconds. Each field takes the remainder below the next larger unit.
        // For example, 90,061,000 gives 1 day, 1 h, 1 min and 1 s.
        long day = time / MILLIS_PER_DAY;
        long hour = (time % MILLIS_PER_DAY) / MILLIS_PER_HOUR;
        long minute = (time % MILLIS_PER_HOUR) / MILLIS_PER_MINUTE;
        long second = (time % MILLIS_PER_MINUTE) / MILLIS_PER_SECOND;

        // Days are printed without padding and only when non-zero, so 90,061,000 gives
        // "1:01:01:01".
        if (day != 0) {
            result += (day + ":");
        }

        // Zero hours are left out when there are no days, so 65,000 gives "01:05" and 86,405,000
        // gives "1:00:00:05".
        if (day != 0 || hour != 0) {
            result += String.format(Locale.getDefault(), "%02d", hour) + ":";
        }

        result += (String.format(Locale.getDefault(), "%02d", minute) + ":");
        result += String.format(Locale.getDefault(), "%02d", second);

        return result;
    }
    public static String formatDurationOptionalHours(long time, boolean showHours) {
        String result = "";

        long day = time / MILLIS_PER_DAY;
        long hour = (time % MILLIS_PER_DAY) / MILLIS_PER_HOUR;
        long minute = (time % MILLIS_PER_HOUR) / MILLIS_PER_MINUTE;
        long second = (time % MILLIS_PER_MINUTE) / MILLIS_PER_SECOND;

        if (day != 0) {
            result += (day + ":");
        }

        // With showHours the hour field is always printed, so 65,000 gives "00:01:05". Without it
        // the hours are never printed.
        if (showHours) {
            result += (String.format(Locale.getDefault(), "%02d", hour) + ":");
        }

        result += (String.format(Locale.getDefault(), "%02d", minute) + ":");
        result += String.format(Locale.getDefault(), "%02d", second);

        return result;
    }

    /**
     * 根据时间戳获取星期
     * @param timestamp 时间戳（s）
     * @return 星期
     */
    public static String formatWeekdayChinese(long timestamp){
//        1(礼拜天)  2（礼拜一）3（礼拜二）4（礼拜三）5（礼拜四）6（礼拜五）7（礼拜六）
        Calendar calendar = Calendar.getInstance();
        // The input is seconds. Only the single weekday character is returned, with no 周 prefix,
        // for example "一" for Monday.
        calendar.setTimeInMillis(timestamp*1000);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        Log.i("day====","周==="+day);
        String result="";
        switch (day){
            case 1:
                result +="日";
                break;
            case 2:
                result +="一";
                break;
            case 3:
                result +="二";
                break;
            case 4:
                result +="三";
                break;
            case 5:
                result +="四";
                break;
            case 6:
                result +="五";
                break;
            case 7:
                result +="六";
                break;
        }

        return result;
    }



    /** 获取结束时间距离当前时间的小时数 */
    public static Long hoursUntil(long time) {
        long result = 0;
        try {
            Date currentDate = new Date();
            // The input is seconds. formatDateTimeWithSeconds leaves the shared formatter on
            // "yyyy/MM/dd  HH:mm:ss", and the parse on the next line depends on that pattern still
            // being applied. A parse failure is caught and 0 is returned.
            String endTime = formatDateTimeWithSeconds(time);
            Date endDate = dateFormat.parse(endTime);
            long diff = endDate.getTime() - currentDate.getTime();
            long days = (diff / (1000 * 60 * 60 * 24));
            // For a future end time the two steps add back up to whole hours, truncated. For
            // example, 50 h 20 min ahead gives days 2 and hours 50−48=2, then 48+2=50.
            long hours = (diff / (1000 * 60 * 60) - days * 24);
            if (days != 0) {
                hours = days * 24 + hours;
            }
            return hours;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /** 获取开始时间（毫秒）距离当前时间的小时数 */
    public static Long hoursSince(long time) {
        long result = 0L;
        try {
            Date currentDate = new Date();
            // Unlike most methods here, the input is already milliseconds. Formatting and parsing
            // at second precision drops its millisecond part before the difference is taken.
            dateFormat.applyPattern("yyyy/MM/dd  HH:mm:ss");
            String startTime = dateFormat.format(time);
            Date startDate = dateFormat.parse(startTime);
            long diff = currentDate.getTime() - startDate.getTime();
            long days = (diff / (1000 * 60 * 60 * 24));
            long hours = (diff / (1000 * 60 * 60) - days * 24);
            if (days != 0) {
                hours = days * 24 + hours;
            }
            return hours;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatBirthdayWithWeekday(String week, long time) {
        // A zero or negative timestamp returns null.
        if (time <= 0) {
            return null;
        }
        // Local formatters are used, so the shared dateFormat's pattern is neither read nor
        // changed.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yy/MM/dd");
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm");

        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        time *= 1000L;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        // DAY_OF_WEEK 1–7 minus one indexes weekDays with Sunday at 0.
        int wek = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (wek < 0) {
            wek = 0;
        }
        String result = "";
        // "yy/MM/dd" is fixed width, so characters 3–5 are the month and 6–8 the day. The result
        // reads "MM月dd日  【周X】  " followed by the caller's week text, "-" and HH:mm.
        result = dataFormat.format(time).substring(3, 5) + "月" + dataFormat.format(time).substring(6, 8) + "日" + "  【" + weekDays[wek] + "】" + "  " + week + "-" + hourFormat.format(time);
        return result;

    }

    /** 增加半小时 */
    public static Long addHalfHour(long time) {
        // Adds 1,800,000, so the input must be milliseconds.
        return time + 30 * 60 * 1000;
    }


    /**
     * 返回日期显示格式
     * 规则
     * 1. 非今年显示：年月日
     * 2. 今年非本月，或本月非今天、昨天显示：月日
     * 3. 本月昨天显示：昨天
     * 4. 今天显示：13:15
     */
    public static String formatSmartDate(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Null or empty text returns "". Non-numeric text throws an uncaught
        // NumberFormatException.
        long l = Long.parseLong(str) * 1000L;
        Calendar dateTime = Calendar.getInstance();
        Calendar nowTime = Calendar.getInstance();
        dateTime.setTimeInMillis(l);

        int dateTimeYear = dateTime.get(Calendar.YEAR);
        int nowTimeYear = nowTime.get(Calendar.YEAR);

        int dateTimeMonth = dateTime.get(Calendar.MONTH);
        int nowTimeMonth = nowTime.get(Calendar.MONTH);

        int dateTimeDay = dateTime.get(Calendar.DAY_OF_MONTH);
        int nowTimeDay = nowTime.get(Calendar.DAY_OF_MONTH);

        if (dateTimeYear == nowTimeYear) {
            if (dateTimeMonth == nowTimeMonth) {
                if (dateTimeDay == nowTimeDay) {
                    int minute = dateTime.get(Calendar.MINUTE);
                    // The hour is not padded but the minute is, e.g. 9:05.
                    return dateTime.get(Calendar.HOUR_OF_DAY) + ":" + (minute < 10 ? "0" + minute : minute);
                } else if ((nowTimeDay - dateTimeDay) == 1) {
                    return "昨天";
                }else {
                    // The concatenation runs left to right, so the month int and 1 are added as
                    // numbers before "月" turns the expression into a string, giving the 1-based
                    // month.
                    return  dateTime.get(Calendar.MONTH) + 1 + "月" + dateTime.get(Calendar.DAY_OF_MONTH) + "日";
                }
            } else {
                return  dateTime.get(Calendar.MONTH) + 1 + "月" + dateTime.get(Calendar.DAY_OF_MONTH) + "日";
            }
        } else {
            // An earlier or later year shows year, month and day, unpadded.
            return  dateTime.get(Calendar.YEAR) + "年" + (dateTime.get(Calendar.MONTH) + 1 ) + "月" + dateTime.get(Calendar.DAY_OF_MONTH) + "日";
        }

    }


    /**
     * 返回日期显示格式
     * 规则
     * 1. 非今年显示：年月日
     * 2. 今年非本月，或本月非今天、昨天显示：月日
     * 3. 本月昨天显示：昨天
     * 4. 今天显示：13:15
     */
    public static String formatSmartDateAlt(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Same logic and outputs as formatSmartDate.
        long l = Long.parseLong(time) * 1000L;
        Calendar dateTime = Calendar.getInstance();
        Calendar nowTime = Calendar.getInstance();
        dateTime.setTimeInMillis(l);

        int dateTimeYear = dateTime.get(Calendar.YEAR);
        int nowTimeYear = nowTime.get(Calendar.YEAR);

        int dateTimeMonth = dateTime.get(Calendar.MONTH);
        int nowTimeMonth = nowTime.get(Calendar.MONTH);

        int dateTimeDay = dateTime.get(Calendar.DAY_OF_MONTH);
        int nowTimeDay = nowTime.get(Calendar.DAY_OF_MONTH);

        if (dateTimeYear == nowTimeYear) {
            if (dateTimeMonth == nowTimeMonth) {
                if (dateTimeDay == nowTimeDay) {
                    int minute = dateTime.get(Calendar.MINUTE);
                    return dateTime.get(Calendar.HOUR_OF_DAY) + ":" + (minute < 10 ? "0" + minute : minute);
                } else if ((nowTimeDay - dateTimeDay) == 1) {
                    return "昨天";
                }else {
                    return  dateTime.get(Calendar.MONTH) + 1 + "月" + dateTime.get(Calendar.DAY_OF_MONTH) + "日";
                }
            } else {
                return  dateTime.get(Calendar.MONTH) + 1 + "月" + dateTime.get(Calendar.DAY_OF_MONTH) + "日";
            }
        } else {
            return  dateTime.get(Calendar.YEAR) + "年" + (dateTime.get(Calendar.MONTH) + 1 ) + "月" + dateTime.get(Calendar.DAY_OF_MONTH) + "日";
        }

    }


    /**
     * 格式化媒体时长
     */
    public static String formatMediaTime(int timeMs) {
        String result = "";
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        // The input is milliseconds. Hours are not capped, and minutes and seconds are taken
        // modulo 60.
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        formatBuilder.setLength(0);

        // For example, 3,725,000 gives "1:02:05" and 65,000 gives "01:05".
        if (hours > 0) {
            result = formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            result = formatter.format("%02d:%02d", minutes, seconds).toString();
        }

        return result;
    }

    // 格式化为分钟
    public static String formatDateTimeMinutes(long time) {
        String result = "";

        time *= 1000L;
        try {
            // This is the same pattern as formatDateTimeShort but with dashes, and the two spaces
            // are part of it.
            dateFormat.applyPattern("yyyy-MM-dd  HH:mm");
            result = dateFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    public static String formatDateTimeChinese(long time) {
        String result = "";

        time *= 1000L;
        try {
            // The Chinese unit characters are literal parts of the pattern, e.g. "...年...月...日
            // 13:15".
            dateFormat.applyPattern("yyyy年MM月dd日  HH:mm");
            result = dateFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    /**
     * These accessors return the calling thread's cached instance for the pattern. Every caller on
     * that thread gets the same object, so callers must not apply a different pattern to it.
     */
    private static SimpleDateFormat defaultDateTimeFormat() {
        return getCachedFormat("yyyy-MM-dd HH:mm:ss");
    }

    public static SimpleDateFormat compactDateFormat() {
        return getCachedFormat("yyyyMMdd");
    }

    public static SimpleDateFormat dateOnlyFormat() {
        return getCachedFormat("yyyy-MM-dd");
    }

    public static SimpleDateFormat yearFormat() {
        return getCachedFormat("yyyy");
    }

    /**
     * Each thread gets its own HashMap, so an instance from this cache is never shared between
     * threads.
     */
    private static final ThreadLocal<Map<String, SimpleDateFormat>> formatCache = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        protected Map<String, SimpleDateFormat> initialValue() {
            return createMap();
        }

        protected Map<String, SimpleDateFormat> createMap() {
            return new HashMap<String, SimpleDateFormat>();
        }
    };

    /**
     * The first request for a pattern on a thread builds and stores a formatter, and later
     * requests return that same object.
     */
    public static SimpleDateFormat getCachedFormat(String pattern) {
        Map<String, SimpleDateFormat> map = formatCache.get();
        SimpleDateFormat format = map.get(pattern);
        if (format == null) {
            format = new SimpleDateFormat(pattern);
            map.put(pattern, format);
        }
        return format;
    }

    public static long parseToMillis(String date, String pattern) {
        // Parses with the thread's cached formatter for the pattern, and returns −1 on a parse
        // failure.
        return string2Millis(date, getCachedFormat(pattern));
    }

    public static long string2Millis(String time, DateFormat format) {
        try {
            // Only ParseException is caught and turned into −1. Other exceptions, such as one from
            // null text, reach the caller.
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static String millis2String(final long millis, final DateFormat format) {
        // The input is milliseconds, and the caller's formatter decides the output pattern.
        return format.format(new Date(millis));
    }
}
