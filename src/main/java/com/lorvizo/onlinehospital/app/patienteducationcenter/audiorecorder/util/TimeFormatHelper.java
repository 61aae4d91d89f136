/*
 * Turns timestamps into display strings, many with Chinese labels, and parses text back into time.
 * Most methods take seconds since the epoch and multiply by 1000 first, but formatWithPattern
 * takes milliseconds and parseToMillis returns milliseconds. The synchronized methods set a
 * pattern on the one shared formatter and then format with it. The weekday, schedule, padding,
 * parsing and minute-second methods build their text from Calendar fields or from a formatter of
 * their own, so they skip the lock. The relative methods compare the stamp's year and month with
 * the current clock before choosing between an absolute date and a today, yesterday or time-ago
 * label, and they turn any exception into an empty string.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFormatHelper {
    /**
     * One shared formatter backs most methods. Each call sets its own pattern before formatting,
     * so the set-then-format order must stay. Because the instance is shared, the methods that use
     * it are synchronized.
     */
    private static SimpleDateFormat sDateFormat = new SimpleDateFormat();

    /**
     * These are the patterns that callers can pass to formatWithPattern and that some methods use
     * directly. Several methods spell the same patterns inline instead, so changing a constant
     * does not change those methods.
     */
    public static final String FORMAT_DATE_DASH = "yyyy-MM-dd";
    public static final String FORMAT_DATE_DOT = "yyyy.MM.dd";
    public static final String FORMAT_HOUR_MINUTE = "HH:mm";
    public static final String FORMAT_HOUR_MINUTE_SECOND = "HH:mm:ss";
    public static final String FORMAT_DATE_MINUTE = "yyyy.MM.dd HH:mm";
    public static final String FORMAT_CN_MONTH_DAY_TIME = "MM月dd日 HH:mm";
    public static final String FORMAT_MONTH_DAY_TIME = "MM.dd HH:mm";
    public static final String FORMAT_CN_FULL_DATE_TIME = "yyyy年MM月dd日 HH:mm:ss";
    public static final String FORMAT_MINUTE_SECOND = "mm:ss";

    /**
     * Unlike the other formatters, this one takes milliseconds as given, so a caller holding
     * seconds must multiply by 1000 first. The pattern is applied and used under the lock, so no
     * other call can swap it in between.
     */
    public static synchronized String formatWithPattern(long time,String formatStr){
        sDateFormat.applyPattern(formatStr);
        return sDateFormat.format(new Date(time));
    }

    /**
     * This takes seconds: 90 becomes 90000 ms and prints the local wall-clock hour and minute of
     * that instant, not a duration.
     */
    public static synchronized String formatHourMinute(long time) {
        time *= 1000L;
        sDateFormat.applyPattern(FORMAT_HOUR_MINUTE);
        return sDateFormat.format(new Date(time));
    }

    public static synchronized String formatDate(long time) {
        String nowTime = "";
        time = time * 1000;
        try {
            sDateFormat.applyPattern(FORMAT_DATE_DASH);
            // SimpleDateFormat.format(Object) accepts a Number as milliseconds, so the boxed long
            // works like a Date. Any failure leaves the empty string.
            nowTime = sDateFormat.format(Long.valueOf(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nowTime;
    }

    /**
     * An earlier year or an earlier month than now gives a plain yyyy-MM-dd date. Otherwise the
     * difference in day of month picks the today, yesterday or day-before-yesterday label with
     * HH:mm, and anything older within the month falls back to the date.
     */
    public static synchronized String formatRelativeDay(long time) {
        String showTime = "";
        try {
            showTime = time + "";
            time = time * 1000;
            long nowTime = System.currentTimeMillis();

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);

            int dayTime = calendar.get(Calendar.DAY_OF_MONTH);
            int yearTime = calendar.get(Calendar.YEAR);
            int monthTime = calendar.get(Calendar.MONTH);

            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(nowTime);

            int nowDay = now.get(Calendar.DAY_OF_MONTH);
            int nowYear = now.get(Calendar.YEAR);
            int nowMonth = now.get(Calendar.MONTH);
            if (nowYear > yearTime) {
                sDateFormat.applyPattern("yyyy-MM-dd");
                showTime = sDateFormat.format(Long.valueOf(time));
            } else if (nowMonth > monthTime) {
                sDateFormat.applyPattern("yyyy-MM-dd");
                showTime = sDateFormat.format(Long.valueOf(time));
            } else {
                // For example, a stamp on the 13th with now on the 15th of the same month gives
                // days 2 and the day-before-yesterday label. A day number later than today's gives
                // a value of 0 or less and takes the today label.
                int days = nowDay - dayTime;
                if (days <= 0) {
                    sDateFormat.applyPattern("HH:mm");
                    showTime = "今天 " + sDateFormat.format(Long.valueOf(time));
                } else if (days > 0 && days <= 1) {
                    sDateFormat.applyPattern("HH:mm");
                    showTime = "昨天 " + sDateFormat.format(Long.valueOf(time));
                } else if (days > 1 && days <= 2) {
                    sDateFormat.applyPattern("HH:mm");
                    showTime = "前天 " + sDateFormat.format(Long.valueOf(time));
                } else if (days > 2) {
                    sDateFormat.applyPattern("yyyy-MM-dd");
                    showTime = sDateFormat.format(Long.valueOf(time));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showTime = "";
        }
        return showTime;
    }

    /**
     * This formats seconds as the month and day in Chinese plus the hour and minute. It does not
     * use the clock reading, so the year never appears.
     */
    public static synchronized String formatChineseMonthDayTime(long time) {
        String showTime = "";
        try {
            showTime = time + "";
            time = time * 1000;
            long nowTime = System.currentTimeMillis();
            sDateFormat.applyPattern(FORMAT_CN_MONTH_DAY_TIME);
            showTime = sDateFormat.format(Long.valueOf(time));
        } catch (Exception e) {
            e.printStackTrace();
            showTime = "";
        }
        return showTime;
    }

    /**
     * This follows the same flow with a dash-separated date and minute pattern, and any exception
     * yields an empty string.
     */
    public static synchronized String formatDateMinute(long time) {
        String showTime = "";
        try {
            showTime = time + "";
            time = time * 1000;
            long nowTime = System.currentTimeMillis();
            sDateFormat.applyPattern("yyyy-MM-dd HH:mm");
            showTime = sDateFormat.format(Long.valueOf(time));
        } catch (Exception e) {
            e.printStackTrace();
            showTime = "";
        }
        return showTime;
    }

    /**
     * This works like formatRelativeDay but produces presence text. An earlier year or month gives
     * MM-dd HH:mm. A stamp on today's day number reports elapsed whole hours or minutes with an
     * online-ago suffix, and any other day gives MM-dd HH:mm.
     */
    public static synchronized String formatOnlineStatus(long time) {
        String showTime = "";
        try {
            showTime = time + "";
            time = time * 1000;
            long nowTime = System.currentTimeMillis();

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);

            int dayTime = calendar.get(Calendar.DAY_OF_MONTH);
            int yearTime = calendar.get(Calendar.YEAR);
            int monthTime = calendar.get(Calendar.MONTH);

            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(nowTime);

            int nowDay = now.get(Calendar.DAY_OF_MONTH);
            int nowYear = now.get(Calendar.YEAR);
            int nowMonth = now.get(Calendar.MONTH);
            if (nowYear > yearTime) {
                sDateFormat.applyPattern("MM-dd HH:mm");
                showTime = sDateFormat.format(Long.valueOf(time));
            } else if (nowMonth > monthTime) {
                sDateFormat.applyPattern("MM-dd HH:mm");
                showTime = sDateFormat.format(Long.valueOf(time));
            } else {
                int timeDayNum = nowDay - dayTime;
                // Only an exact match of the day number reaches the elapsed-time text, so
                // yesterday and earlier days of the month go to the date form.
                if (timeDayNum == 0) {
                    sDateFormat.applyPattern("HH:mm");
                    long l = nowTime - time;
                    // Integer division truncates the result. A stamp 90 minutes earlier gives l =
                    // 5,400,000 and hours 1, so the text reads one hour ago. A stamp 30 minutes
                    // earlier gives hours 0 and drops into the minute branch with 30.
                    int hours = (int) (l / (1000 * 60 * 60));
                    if (hours == 0) {
                        int mins = (int) (l / (1000 * 60));
                        showTime = mins + "分钟前在线";
                    } else if (hours > 0) {
                        showTime = hours + "小时前在线";
                    } else {
                        sDateFormat.applyPattern("MM-dd HH:mm");
                        showTime = sDateFormat.format(Long.valueOf(time));
                    }
                } else {
                    sDateFormat.applyPattern("MM-dd HH:mm");
                    showTime = sDateFormat.format(Long.valueOf(time));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showTime = "";
        }
        return showTime;
    }

    /**
     * This mirrors formatOnlineStatus branch for branch. It differs only in using the Chinese
     * month-day pattern and a plain ago suffix without the online word.
     */
    public static synchronized String formatTimeAgo(long time) {
        String showTime = "";
        try {
            showTime = time + "";
            time = time * 1000;
            long nowTime = System.currentTimeMillis();

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);

            int dayTime = calendar.get(Calendar.DAY_OF_MONTH);
            int yearTime = calendar.get(Calendar.YEAR);
            int monthTime = calendar.get(Calendar.MONTH);

            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(nowTime);

            int nowDay = now.get(Calendar.DAY_OF_MONTH);
            int nowYear = now.get(Calendar.YEAR);
            int nowMonth = now.get(Calendar.MONTH);
            if (nowYear > yearTime) {
                sDateFormat.applyPattern("MM月dd日 HH:mm");
                showTime = sDateFormat.format(Long.valueOf(time));
            } else if (nowMonth > monthTime) {
                sDateFormat.applyPattern("MM月dd日 HH:mm");
                showTime = sDateFormat.format(Long.valueOf(time));
            } else {
                int timeDayNum = nowDay - dayTime;
                if (timeDayNum == 0) {
                    sDateFormat.applyPattern("HH:mm");
                    long l = nowTime - time;
                    int hours = (int) (l / (1000 * 60 * 60));
                    if (hours == 0) {
                        int mins = (int) (l / (1000 * 60));
                        showTime = mins + "分钟前";
                    } else if (hours > 0) {
                        showTime = hours + "小时前";
                    } else {
                        sDateFormat.applyPattern("MM月dd日 HH:mm");
                        showTime = sDateFormat.format(Long.valueOf(time));
                    }
                } else {
                    sDateFormat.applyPattern("MM月dd日 HH:mm");
                    showTime = sDateFormat.format(Long.valueOf(time));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showTime = "";
        }
        return showTime;
    }

    /**
     * This differs from formatTimeAgo only in the earlier-year branch, which drops the time and
     * shows the year, month and day in Chinese.
     */
    public static synchronized String formatTimeAgoWithYear(long time) {
        String showTime = "";
        try {
            showTime = time + "";
            time = time * 1000;
            long nowTime = System.currentTimeMillis();

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);

            int dayTime = calendar.get(Calendar.DAY_OF_MONTH);
            int yearTime = calendar.get(Calendar.YEAR);
            int monthTime = calendar.get(Calendar.MONTH);

            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(nowTime);

            int nowDay = now.get(Calendar.DAY_OF_MONTH);
            int nowYear = now.get(Calendar.YEAR);
            int nowMonth = now.get(Calendar.MONTH);

            if (nowYear > yearTime) {
                sDateFormat.applyPattern("yyyy年MM月dd日");
                showTime = sDateFormat.format(Long.valueOf(time));
            } else if (nowMonth > monthTime) {
                sDateFormat.applyPattern("MM月dd日 HH:mm");
                showTime = sDateFormat.format(Long.valueOf(time));
            } else {
                int timeDayNum = nowDay - dayTime;
                if (timeDayNum == 0) {
                    sDateFormat.applyPattern("HH:mm");
                    long l = nowTime - time;
                    int hours = (int) (l / (1000 * 60 * 60));
                    if (hours == 0) {
                        int mins = (int) (l / (1000 * 60));
                        showTime = mins + "分钟前";
                    } else if (hours > 0) {
                        showTime = hours + "小时前";
                    } else {
                        sDateFormat.applyPattern("MM月dd日 HH:mm");
                        showTime = sDateFormat.format(Long.valueOf(time));
                    }
                } else {
                    sDateFormat.applyPattern("MM月dd日 HH:mm");
                    showTime = sDateFormat.format(Long.valueOf(time));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showTime = "";
        }
        return showTime;
    }

    /**
     * This method is not synchronized because it builds its text from Calendar fields and
     * padTwoDigits rather than from the shared formatter.
     */
    public static String formatWeekdayDateTime(long time) {
        String showTime = "";
        Calendar startCalendar;
        showTime = time + "";
        time = time * 1000;
        try {
            long nowTime = System.currentTimeMillis();

            startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(time);

            int startYear = startCalendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so 1 is added: index 2 becomes 3 and prints as 03.
            int startMonth = startCalendar.get(Calendar.MONTH) + 1;
            int startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
            int startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
            int startMinute = startCalendar.get(Calendar.MINUTE);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the chain maps each value
            // to the Chinese weekday character that follows the week word.
            String strWeek = String.valueOf(startCalendar.get(Calendar.DAY_OF_WEEK));
            if ("1".equals(strWeek)) {
                strWeek = "日";
            } else if ("2".equals(strWeek)) {
                strWeek = "一";
            } else if ("3".equals(strWeek)) {
                strWeek = "二";
            } else if ("4".equals(strWeek)) {
                strWeek = "三";
            } else if ("5".equals(strWeek)) {
                strWeek = "四";
            } else if ("6".equals(strWeek)) {
                strWeek = "五";
            } else if ("7".equals(strWeek)) {
                strWeek = "六";
            }

            showTime = startYear + "-" + padTwoDigits(startMonth) + "-" + padTwoDigits(startDay) + " 星期" + strWeek + " " + padTwoDigits(startHour) + ":" + padTwoDigits(startMinute);
        } catch (Exception e) {
            e.printStackTrace();
            showTime = "";
        }

        return showTime;
    }

    /**
     * This builds an appointment slot label from two stamps in seconds. The month, day and weekday
     * come from the start alone, and the end supplies only its hour and minute, so a range that
     * crosses midnight still names only the start day.
     */
    public static String formatScheduleRange(long startTime, long endTime) {
        String showTime = "";
        Calendar startCalendar;
        startTime = startTime * 1000;
        endTime = endTime * 1000;

        try {
            startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(startTime);

            int startYear = startCalendar.get(Calendar.YEAR);
            int startMonth = startCalendar.get(Calendar.MONTH) + 1;
            int startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
            int startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
            int startMinute = startCalendar.get(Calendar.MINUTE);

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(endTime);
            int endHour = endCalendar.get(Calendar.HOUR_OF_DAY);
            int endMinute = endCalendar.get(Calendar.MINUTE);

            String strWeek = String.valueOf(startCalendar.get(Calendar.DAY_OF_WEEK));
            if ("1".equals(strWeek)) {
                strWeek = "日";
            } else if ("2".equals(strWeek)) {
                strWeek = "一";
            } else if ("3".equals(strWeek)) {
                strWeek = "二";
            } else if ("4".equals(strWeek)) {
                strWeek = "三";
            } else if ("5".equals(strWeek)) {
                strWeek = "四";
            } else if ("6".equals(strWeek)) {
                strWeek = "五";
            } else if ("7".equals(strWeek)) {
                strWeek = "六";
            }

            // A start at 9:05 and an end at 9:35 make the text end with 09:05-09:35, because each
            // field passes through padTwoDigits.
            showTime = "预约排班时间" + padTwoDigits(startMonth) + "月" + padTwoDigits(startDay) + "日" + "星期" + strWeek + " " + padTwoDigits(startHour) + ":" + padTwoDigits(startMinute) + "-" + padTwoDigits(endHour) + ":" + padTwoDigits(endMinute);
        } catch (Exception e) {
            e.printStackTrace();
            showTime = "";
        }


        return showTime;
    }

    /**
     * This adds one leading zero only when the text is shorter than two characters: 5 gives 05, 12
     * stays 12, and 123 keeps three digits.
     */
    public static String padTwoDigits(int time) {
        String strTwoDigits = String.valueOf(time);
        if (strTwoDigits.length() < 2) {
            strTwoDigits = "0" + strTwoDigits;
        }
        return strTwoDigits;
    }

    /**
     * This builds its own formatter for each call, so it needs no lock. It returns milliseconds
     * rather than seconds, and returns 0 when the text does not match the pattern.
     */
    public static long parseToMillis(String strTime, String format) {
        long msTime = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            msTime = dateFormat.parse(strTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return msTime;
    }

    /**
     * This takes seconds and formats the minute and second fields of that instant in the default
     * time zone. In a zone with a whole-hour offset, 125 gives 02:05, and 3725 also gives 02:05
     * because the hours are dropped.
     */
    public static String formatMinuteSecond(long time) {
        time *= 1000L;
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_MINUTE_SECOND);
        return format.format(new Date(time));
    }
}
