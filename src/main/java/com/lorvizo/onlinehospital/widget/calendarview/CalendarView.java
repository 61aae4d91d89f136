package com.lorvizo.onlinehospital.widget.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The visit calendar: the periods 上午, 下午 and 晚上 down the left, and beside them the weeks from
 * today on, scrolling sideways, each day with a cell for each period showing its mark.
 */
public class CalendarView extends LinearLayout {

    private static final String[] PERIODS = {"上午", "下午", "晚上"};

    private final CalendarConfig config;
    private final WeekView weekView;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        config = new CalendarConfig(context, attrs);
        config.setMarkData(new HashMap<>());

        LinearLayout leftBar = new LinearLayout(context);
        leftBar.setOrientation(VERTICAL);
        leftBar.setBackgroundColor(config.getLeftBarBgColor());
        leftBar.addView(new View(context), new LayoutParams(config.getLeftBarWidth(), config.getDayHeight()));
        for (String period : PERIODS) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(config.getLeftBarTextColor());
            label.setTextSize(config.getLeftBarTextSize());
            label.setText(period);
            leftBar.addView(label, new LayoutParams(config.getLeftBarWidth(), config.getItemHeight()));
        }
        addView(leftBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        CalendarHorizontalScrollView scroll = new CalendarHorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        weekView = new WeekView(context);
        weekView.setUp(config);
        scroll.addView(weekView);
        addView(scroll, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** The marks by date, each date with its three periods' days. */
    public void setMarkData(Map<String, List<CalendarDay>> markData) {
        config.setMarkData(markData == null ? new HashMap<>() : markData);
        weekView.updateScheme();
    }

    public void setOnCalendarInterceptListener(CalendarConfig.OnCalendarInterceptListener listener) {
        config.setOnCalendarInterceptListener(listener);
    }

    /** Shows this many whole weeks after the present one. */
    public void setWeekCount(int weekCount) {
        config.setWeekCount(weekCount);
        weekView.setUp(config);
        weekView.updateScheme();
        weekView.requestLayout();
    }

    /** Whether taps on the cells go to the listener. */
    public void setCalendarClickable(boolean clickable) {
        config.setInterceptEnabled(clickable);
    }

    /** Whether empty cells show a plus sign. */
    public void setCalendarEnabled(boolean enabled) {
        config.setEnabled(enabled);
        weekView.invalidate();
    }
}
