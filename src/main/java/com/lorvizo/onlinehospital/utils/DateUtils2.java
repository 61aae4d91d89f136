/*
 * Builds date and time strings for pickers and listings. formatDuration splits a count of seconds
 * into padded hours, minutes and seconds. getNextDates and getFutureDates produce labels such as
 * "3月5日周二" for the days after today. As a side effect, both refill a shared list with each label's
 * year, which getRecordedDates reads back. The index helpers map the current clock time onto fixed
 * hour and minute slots.
 */
package com.lorvizo.onlinehospital.utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 类名：DateUtils2
 * 注释：日期时间工具类，负责日期格式化、计算与选择器联动
 */
public class DateUtils2 {
    /**
     * time is in seconds. Example: 3725 gives hour 1, the remaining 125 gives minute 2, and second
     * 5, so with showHours set it reads 01+hourUnit+02+minuteUnit+05+secondUnit. The units are
     * joined into the format pattern, so a unit containing % is read as a format specifier.
     */
    public static String formatDuration(long time, String hourUnit, String minuteUnit,
                                        String secondUnit, boolean hideHourIfZero,
                                        boolean showHours) {
        long hour = 0;
        long minute = 0;
        long second = 0;

        if (time >= 3600) {
            hour = time / 3600;
            time -= hour * 3600;
        }

        if (time >= 60) {
            minute = time / 60;
            time -= minute * 60;
        }

        second = time;
        String hourString = new DecimalFormat("00").format(hour);
        String minuteString = new DecimalFormat("00").format(minute);
        String secondString = new DecimalFormat("00").format(second);

        String result = "";

        if (showHours) {
            if (hideHourIfZero && hourString.equals("00")) {
                result = String.format("%s" + minuteUnit + "%s" + secondUnit, minuteString, secondString);
            } else {
                result = String.format("%s" + hourUnit + "%s" + minuteUnit + "%s" + secondUnit, hourString, minuteString, secondString);
            }
        } else {
            // Without showHours the seconds are dropped. When hideHourIfZero is set and hour and
            // minute are both zero, the result is the fixed text "0分0秒", ignoring the unit
            // arguments.
            String durationString = String.format("%s" + hourUnit + "%s" + minuteUnit, hourString, minuteString);
            if (hideHourIfZero && hourString.equals("00") && minuteString.equals("00")) {
                durationString = "0分0秒";
            }
            result = durationString;
        }

        return result;
    }

    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns days - 1 labels starting tomorrow, computed in the GMT+8 zone; days of 1 or less
     * gives an empty list. Example on Jan 30 with days 3: a "1月31日" label, then a "2月1日" label.
     * recordedDates is replaced, so its entries line up with the returned list by index.
     */
    public static List<String> getNextDates(int days) {
        List<String> nextDates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00")); // 获取中国标准时间
        recordedDates = new ArrayList<>();
        for (int i = 1; i < days; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            String year = String.valueOf(calendar.get(Calendar.YEAR)); // 获取当前中国年份
            String month = String.valueOf(calendar.get(Calendar.MONTH) + 1); // 获取当前中国月份（需要+1，因为月份从0开始计数）

            String newDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)); // 获取当前日期并递增
            int days2 = Integer.parseInt(newDay);
            int years = Integer.parseInt(year);
            // 超出当月天数时取当月最后一天
            if (days2 > getDaysInMonth(years, Integer.parseInt(month))) {
                newDay = String.valueOf(getDaysInMonth(Integer.parseInt(year), Integer.parseInt(month)));
            }
            String dayName = getWeekdayName(year + "-" + month + "-" + newDay);

            recordDate(year);

            nextDates.add(month + "月" + newDay + "日" + dayName);
        }

        return nextDates;
    }

    /**
     * Same count and format as getNextDates, but in the device's default time zone via
     * getFutureDate. It also resets recordedDates first.
     */
    public static List<String> getFutureDates(int days) {
        List<String> futureDates = new ArrayList<>();
        recordedDates = new ArrayList<>();

        for (int i = 1; i < days; i++) {
            String futureDate = getFutureDate(i);
            futureDates.add(futureDate);
        }

        return futureDates;
    }


    /**
     * Shared across calls: getRecordedDates returns this live list, and a direct call to
     * getFutureDate appends to it without resetting it.
     */
    private static List<String> recordedDates = new ArrayList<>();

    public static String getFutureDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so a day-of-year past the year's end rolls into the next
        // year; Dec 31 plus 1 gives Jan 1.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + days);
        Date futureDate = calendar.getTime();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = format.format(futureDate);
        String dayOfWeek = getWeekdayName(dateStr);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        recordDate(Integer.toString(year));

        return month + "月" + day + "日" + dayOfWeek;
    }


    private static void recordDate(String year) {
        recordedDates.add(year);
    }

    public static List<String> getRecordedDates() {
        return recordedDates;
    }


    /**
     * clear() drops today's fields so that only year and month decide the result; for example
     * (2024, 2) gives 29.
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();

        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1); // 月份从0开始计数，所以减去1

        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static String getWeekdayName(String date) {
        try {
            String[] weekdayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            // 创建日期格式化对象
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

            // 解析日期字符串为 Date 对象
            Date date1 = format.parse(date);

            // 获取给定日期的星期几
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;

            return weekdayNames[weekday]; // 星期几从周日（1）开始

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "未知";
    }

    /**
     * Returns the index of the first slot at or after the current hour: 13:xx gives 4, before 9
     * gives 0, and after 19 nothing matches, so it falls back to 0.
     */
    public static int getCurrentHourIndex() {
        int[] hours = {9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19};

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date()); // 设置当前时间
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

        for (int i = 0; i < hours.length; i++) {
            if (hours[i] == currentHour) {
                return i;
            } else if (hours[i] > currentHour) {
                return i;
            }
        }
        return 0; // 默认返回索引0
    }

    /**
     * Same rule for ten-minute slots: minute 35 gives 4 (the 40 slot), 30 gives 3, and 51 to 59
     * fall back to 0.
     */
    public static int getCurrentMinuteIndex() {
        int[] minutes = {0, 10, 20, 30, 40, 50};

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date()); // 设置当前时间
        int currentMinute = calendar.get(Calendar.MINUTE);

        for (int i = 0; i < minutes.length; i++) {
            if (minutes[i] == currentMinute) {
                return i;
            } else if (minutes[i] > currentMinute) {
                return i;
            }
        }
        return 0; // 默认返回索引0
    }



}
