/*
 * Formats durations, gives today's year, month and day, and builds lists of upcoming day labels in
 * the form month月day日weekday. It also maps the current hour and minute to indices in fixed picker
 * slots. Both label builders reset a shared static list and fill it with one year string per
 * label, at the same index. getDateTags returns that list after a build.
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
 * 关于日期的工具类
 */

public class DateTimeUtil {
    /**
     * Parallel to the last list that was built: entry i holds the year of label i. A new list
     * object is created on every build, so an older reference does not see later builds.
     */
    private static List<String> dateTagList = new ArrayList<String>();// 生成dateTag帮助我们生成的日是什么时候

    /**
     * Splits seconds into hours, minutes and seconds, then zero-pads each. For example 3725 gives
     * 01, 02, 05, which with units h, m, s becomes 01h02m05s. needZero drops the hour part when
     * the hours are 00. Without showSeconds the result is 01h02m. Below one minute with needZero
     * it becomes 00m45s for 45.
     */
    public static String formatDuration(long second, String hourUnit, String minuteUnit, String secondUnit, boolean needZero, boolean showSeconds){
        long hours = 0L, minutes = 0L;
        if ( second >= 3600L) {
            hours = second / 3600L;
            second -= hours * 3600L;
        }
        if ( second >= 60L) {
            minutes = second / 60L;
            second -= minutes * 60L;
        }

        String h = new DecimalFormat("00").format(hours);
        String m = new DecimalFormat("00").format(minutes);
        String s = new DecimalFormat("00").format(second);

        if (showSeconds) {
            if (needZero && h.equals("00")) {
                return String.format("%s"+minuteUnit+"%s"+secondUnit, m, s);
            }
            return String.format("%s"+hourUnit+"%s"+minuteUnit+"%s"+secondUnit, h, m, s);
        }
        String formatted = String.format("%s"+hourUnit+"%s"+minuteUnit, h, m);
        if (needZero){
            //小于一分钟
            if (h.equals("00")  && m.equals("00")){
                formatted = String.format("%s"+minuteUnit+"%s"+secondUnit, m, s);
            }
        }

        return formatted;
    }


    public static int getYear(){
        Calendar c=Calendar.getInstance();
        return c.get(Calendar.YEAR);    //获取当前年份
    }
    public static int getMonth(){
        Calendar c=Calendar.getInstance();
        // Calendar.MONTH starts at 0 for January, so 1 is added to get 1 to 12.
        return c.get(Calendar.MONTH)+1;  //获取当前月份
    }
    public static int getDay(){
        Calendar c=Calendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH); //获取当月的第几号
    }

    /**
     * 生成接下来的X天的日期
     *
     * @param nextDaysCount 接下来多少天
     */
    public static List<String> buildUpcomingDates(int nextDaysCount) {
        List<String> dateList = new ArrayList<String>();
        Calendar c = Calendar.getInstance();
        // Uses the UTC+8 time zone, so "tomorrow" follows that zone rather than the device zone.
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));//获取东八区时间


        dateTagList = new ArrayList<String>();
        // 从明天开始生成
        for (int i = 1; i < nextDaysCount; i++) {
            c.add(Calendar.DAY_OF_MONTH, 1);
            String year = String.valueOf(c.get(Calendar.YEAR));//获取年份
            String month = String.valueOf(c.get(Calendar.MONTH) + 1);//获取月份
            String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));//获取日
            if (Integer.parseInt(day) > getMaxDayOfMonth(Integer.parseInt(year),Integer.parseInt(month))) {//判断day是否超过最大天数
                day= String.valueOf(getMaxDayOfMonth(Integer.parseInt(year),Integer.parseInt(month)));
            }
            // The month and day are not zero-padded. The lenient yyyy-MM-dd parser in
            // getWeekdayName still reads them.
            String weekDay = getWeekdayName(year + "-" + month + "-" + day);
            recordDateTag(year);
            dateList.add(month + "月" + day + "日" + weekDay);
        }
        return dateList;
    }

    /**
     * 构建日期label列表
     *
     * @param nextDaysCount 接下来的日子总和
     */
    public static List<String> buildDateLabelList(int nextDaysCount) {
        List<String> list = new ArrayList<String>();
        dateTagList = new ArrayList<String>();
        // 从明天开始生成
        for (int i = 1; i < nextDaysCount; i++) {
            String label = buildDateLabel(i);
            list.add(label);
        }
        return list;
    }

    /**
     * 构建从今天起offset天后的日期label
     *
     * @param offset 时间从明天开始的
     */
    public static String buildDateLabel(int offset) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient, so a day-of-year past the year's end rolls into the next year.
        // Adding 1 on the last day of a year gives January 1, and the tag then records the new
        // year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + offset);
        Date resultDate = calendar.getTime();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String formatDate = sf.format(resultDate);
        String weekDay = getWeekdayName(formatDate);
        int year = calendar.get(Calendar.YEAR);
        int realMonth = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String resultLabel = realMonth + "月" + day + "日" + weekDay;
        recordDateTag(Integer.toString(year));
        return resultLabel;
    }

    private static void recordDateTag(String tag) {
        dateTagList.add(tag);
    }

    public static List<String> getDateTags() {
        return dateTagList;
    }

    /**
     * 返回指定月份的最大值
     *
     * @param year  年份
     * @param month 月份
     */
    public static int getMaxDayOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear resets every field, so the day is 1 and getActualMaximum reflects only the given
        // year and month. A leap-year February gives 29.
        c.clear();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 返回周几
     *
     * @param dateString yyyy-MM-dd形式的日期字符串
     */
    public static String getWeekdayName(String dateString) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sp.parse(dateString));
            // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 indexes the Sunday-first array. A
            // parse failure returns 未知.
            int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            return weekDays[week];
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return "未知";
    }

    /**
     * Returns the index of the first hour slot from 9 to 19 that is at or after the current hour.
     * At 8 it returns 0, at 14 it returns 5, and from 20 onward it falls through to 0.
     */
    public static int getCurrentHourIndex() {
        int[] arrayNum = {9, 10, 11, 12, 13, 14, 15, 16,17,18,19};
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        int h = cal.get(Calendar.HOUR_OF_DAY);//时

        for (int i = 0; i <11 ; i++) {
            if(arrayNum[i]==h){
                return i;
            }else  if(arrayNum[i]>h){
                return i;
            }
        }
        return 0;
    }
    /**
     * Rounds the current minute up to a ten-minute slot. Minute 35 gives index 4 (the 40 slot),
     * and minutes 51 to 59 fall through to 0.
     */
    public static int getCurrentMinuteIndex() {
            int[] arrayNum = {0,10,20,30,40,50};
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        int m = cal.get(Calendar.MINUTE);//分

        for (int i = 0; i <6 ; i++) {
            if(arrayNum[i]==m){
                return i;
            }else  if(arrayNum[i]>m){
                return i;
            }
        }
        return 0;
    }
}
