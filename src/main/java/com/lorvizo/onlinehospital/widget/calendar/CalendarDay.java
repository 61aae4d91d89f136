/*
 * Holds one cell of the range calendar list: a month header, a numbered day or a blank
 * placeholder, told apart by itemType and by whether day is set. The type and selection codes are
 * mutable statics, so the view-type setters change them for every instance and for the adapter's
 * comparisons.
 */
package com.lorvizo.onlinehospital.widget.calendar;

import java.util.Date;

public class CalendarDay {

    public static int DAY_VIEW_TYPE = 1;
    public static int MONTH_VIEW_TYPE = 2;

    public static int SELECTED_START = 1;
    public static int SELECTED_END = 2;
    public static int IN_RANGE = 3;
    public static int UNSELECTED = 4;

    /**
     * New cells start unselected; CalendarList moves them through SELECTED_START, SELECTED_END and
     * IN_RANGE.
     */
    public int selectionState = CalendarDay.UNSELECTED;

    public int getSelectionState() {
        return selectionState;
    }

    public void setSelectionState(int selectionState) {
        this.selectionState = selectionState;
    }

    /**
     * itemType defaults to 1, the starting DAY_VIEW_TYPE, so cells that never set a type render as
     * day cells.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getMonthTitle() {
        return monthTitle;
    }

    public void setMonthTitle(String monthTitle) {
        this.monthTitle = monthTitle;
    }

    /**
     * 当前条目的类型
     */
    int itemType = 1;

    String monthTitle;
    public static int getMonthViewType() {
        return MONTH_VIEW_TYPE;
    }

    public static void setMonthViewType(int monthViewType) {
        MONTH_VIEW_TYPE = monthViewType;
    }

    public static int getDayViewType() {
        return DAY_VIEW_TYPE;
    }

    public static void setDayViewType(int dayViewType) {
        DAY_VIEW_TYPE = dayViewType;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * Null for headers and placeholders; CalendarList only selects cells whose day is non-empty.
     */
    String day;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    Date date;
}
