/* Stand-in for CalendarView's WeekBar (com.haibin.calendarview): the row of weekday names above the month; a subclass fills in its own children. */
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** Called with the first day of the week (1 Sunday, 2 Monday, 7 Saturday) to label the days. */
    protected void onWeekStartChange(int weekStart) {
    }
}
