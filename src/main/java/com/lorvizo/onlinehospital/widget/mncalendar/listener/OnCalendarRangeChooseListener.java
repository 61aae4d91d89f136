package com.lorvizo.onlinehospital.widget.mncalendar.listener;

import java.util.Date;

/** Gets the first and last day of a chosen range. */
public interface OnCalendarRangeChooseListener {
    void onRangeChoose(Date beginDate, Date endDate);
}
