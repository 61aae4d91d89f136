/*
 * Holds one calendar entry: a date string, a weekday number, a month-day string, lunar and
 * festival text, an optional period of day, per-day scheme styling, and flags for today and
 * marked. Display text is built on request from fixed Chinese weekday and period name tables, so
 * weekday, time and period must be valid before the text getters are called.
 */
package com.lorvizo.onlinehospital.widget.calendarview;

import java.io.Serializable;

public class CalendarDay implements Serializable {

    /**
     * The values 0 to 2 match positions in periodNames, so they can be passed straight to
     * setPeriodIndex.
     */
    public static final int TYPE_AM = 0;

    public static final int TYPE_PM = 1;

    public static final int TYPE_NIGHT = 2;

    private String date;

    private int weekday;

    // month and day separated by "-"
    private String time;

    private String lunar;

    private String ffestival;

    /**
     * Index 0 is Sunday; getWeekText subtracts 1, so valid weekday values are 1 to 7.
     */
    private String[] weekNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private String[] periodNames = new String[]{"上午", "下午", "晚上"};

    /**
     * -1 means no period is set.
     */
    private int periodIndex = -1;

    private int schemeBgColor;

    private int schemeTextColor;

    private int schemeTextSize;

    private boolean isCurrentDay = false;

    private boolean isMarked = false;

    public String getTime() {
        return time;
    }

    public String getDateText() {
        // Exactly one dash gives month-day text, so "3-15" becomes "3月15日"; any other shape
        // returns time unchanged. A null time throws.
        String[] split = time.split("-");
        return split.length == 2 ? split[0] + "月" + split[1] + "日" : time;
    }

    public String getWeekText() {
        // Weekday 1 gives 周日 and 7 gives 周六; the default of 0, or any value above 7, throws
        // ArrayIndexOutOfBoundsException.
        return weekNames[weekday - 1];
    }

    public String getPeriodText() {
        // Only -1 yields empty text; any other value outside 0 to 2 throws.
        return periodIndex == -1 ? "" : periodNames[periodIndex];
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getPeriodIndex() {
        return periodIndex;
    }

    public void setPeriodIndex(int periodIndex) {
        this.periodIndex = periodIndex;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLunar() {
        // A null value comes back as an empty string, whereas getFfestival returns its field
        // exactly as stored.
        return lunar == null ? "" : lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getFfestival() {
        return ffestival;
    }

    public void setFestival(String ffestival) {
        this.ffestival = ffestival;
    }

    public boolean isMarked() {
        return isMarked;
    }

    public void setMarked(boolean marked) {
        isMarked = marked;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        isCurrentDay = currentDay;
    }

    public int getWeekday() {
        return weekday;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    public int getSchemeBgColor() {
        return schemeBgColor;
    }

    public void setSchemeBgColor(int schemeBgColor) {
        this.schemeBgColor = schemeBgColor;
    }

    public int getSchemeTextColor() {
        return schemeTextColor;
    }

    public void setSchemeTextColor(int schemeTextColor) {
        this.schemeTextColor = schemeTextColor;
    }

    public int getSchemeTextSize() {
        return schemeTextSize;
    }

    public void setSchemeTextSize(int schemeTextSize) {
        this.schemeTextSize = schemeTextSize;
    }
}
