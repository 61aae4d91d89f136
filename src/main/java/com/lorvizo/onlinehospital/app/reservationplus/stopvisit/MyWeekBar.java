/*
 * Week header for the stop-visit calendar. It inflates a row of weekday labels into itself, and
 * each time the week start changes it relabels every child TextView in bold dark grey with the
 * weekday name for that column.
 */
package com.lorvizo.onlinehospital.app.reservationplus.stopvisit;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.WeekBar;
import com.lorvizo.onlinehospital.R;

public class MyWeekBar extends WeekBar {

    public MyWeekBar(Context context) {
        super(context);
        // Attaching to this view makes the inflated labels its own children, which
        // onWeekStartChange walks and casts to TextView.
        LayoutInflater.from(context).inflate(R.layout.stop_visit_calendar_weekbar, this, true);
    }

    @Override
    protected void onWeekStartChange(int mWeekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).getPaint().setFakeBoldText(true);
            ((TextView) getChildAt(i)).setText(getWeekText(i, mWeekStart));
            ((TextView) getChildAt(i)).setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * With start 1, column 0 is Sunday; with start 2, columns shift left so column 0 is Monday and
     * column 6 wraps to Sunday; any other start puts Saturday first, so column 0 maps to index 6
     * and column 1 to Sunday.
     */
    private String getWeekText(int i, int mWeekStart) {
        String[] strings = {"周日","周一", "周二", "周三", "周四", "周五", "周六"};
        if (mWeekStart == 1) {
            return strings[i];
        } else if (mWeekStart == 2) {
            i = i == 6 ? 0 : i + 1;
            return strings[i];
        } else {
            i = i == 0 ? 6 : i - 1;
            return strings[i];
        }
    }
}
