/*
 * build lays out months from the current one: a title, an optional weekday header and week rows of
 * seven equal-width cells whose column 0 is Sunday. It keeps each day cell in dayViews with its
 * midnight Date as tag. Cells from today on feed taps to onDayClick, which moves begin and end and
 * tells the listener when a range closes. paint then recolours every day cell from begin, end and
 * today. setConfig rebuilds the cells but keeps begin and end, so the new cells show the current
 * selection.
 */
package com.lorvizo.onlinehospital.widget.mncalendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.widget.mncalendar.config.CalendarConfig;
import com.lorvizo.onlinehospital.widget.mncalendar.listener.OnCalendarRangeChooseListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Months from the present one downwards, for choosing a range of days from today on: the first
 * tap picks its first day, the second its last (a day before the first starts again), and the
 * range goes to the listener.
 */
public class MNCalendarVertical extends ScrollView {

    /**
     * Header labels, whose order must match the columns build uses, where column 0 is the day
     * Calendar.SUNDAY.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final LinearLayout months;
    private CalendarConfig config = new CalendarConfig.CalendarConfigBuilder().build();
    private OnCalendarRangeChooseListener listener;
    private Date begin;
    private Date end;
    private final List<TextView> dayViews = new ArrayList<>();

    public MNCalendarVertical(Context context) {
        this(context, null);
    }

    public MNCalendarVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        addView(months, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        build();
    }

    public void setConfig(CalendarConfig config) {
        this.config = config;
        build();
    }

    public void setOnCalendarRangeChooseListener(OnCalendarRangeChooseListener listener) {
        this.listener = listener;
    }

    /**
     * Midnight today in the default time zone. Day cells carry midnight dates built from it, so
     * equals, before and after compare whole days.
     */
    private static Date today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private void build() {
        months.removeAllViews();
        dayViews.clear();
        Context context = getContext();
        Date today = today();
        Calendar month = Calendar.getInstance();
        month.setTime(today);
        // Titles, leading blanks and day numbers of each month are all taken from its first day.
        month.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat titleFormat = new SimpleDateFormat(config.getTitleFormat(), Locale.getDefault());
        for (int m = 0; m < config.getMonthCount(); m++) {
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(config.getTitleColor());
            title.setText(titleFormat.format(month.getTime()));
            months.addView(title);
            if (config.isShowWeek()) {
                LinearLayout week = row();
                for (String name : WEEK) {
                    TextView cell = cell();
                    cell.setTextColor(config.getWeekColor());
                    cell.setText(name);
                    week.addView(cell, weight());
                }
                months.addView(week);
            }
            Calendar day = (Calendar) month.clone();
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). A month starting on a Wednesday
            // (4) gets 3 blank cells before day 1.
            int lead = day.get(Calendar.DAY_OF_WEEK) - 1;
            int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
            LinearLayout line = row();
            for (int i = 0; i < lead; i++) line.addView(cell(), weight());
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                final Date date = day.getTime();
                TextView cell = cell();
                cell.setText(String.valueOf(d));
                cell.setTag(date);
                // Days before today get no click handler, so onDayClick never receives a past
                // date.
                if (!date.before(today)) cell.setOnClickListener(v -> onDayClick(date));
                dayViews.add(cell);
                line.addView(cell, weight());
                // A row is added once it holds seven cells, and a new one is started.
                if (line.getChildCount() == 7) {
                    months.addView(line);
                    line = row();
                }
            }
            if (line.getChildCount() > 0) {
                while (line.getChildCount() < 7) line.addView(cell(), weight());
                months.addView(line);
            }
            // month still points at a first day because only the clone moved, so adding one month
            // gives the next month's first day.
            month.add(Calendar.MONTH, 1);
        }
        paint();
    }

    private LinearLayout row() {
        return new LinearLayout(getContext());
    }

    private TextView cell() {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        return cell;
    }

    private static LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    private void onDayClick(Date date) {
        // A new range starts when none is begun, when the last one is complete, or when the tap is
        // before begin. Tapping 10, then 15 reports 10..15. Then 12 restarts with begin 12; a tap
        // on 8 would move begin to 8. Tapping begin's own day again reports a one-day range.
        if (begin == null || end != null || date.before(begin)) {
            begin = date;
            end = null;
        } else {
            end = date;
            if (listener != null) listener.onRangeChoose(begin, end);
        }
        paint();
    }

    private void paint() {
        Date today = today();
        for (TextView cell : dayViews) {
            Date date = (Date) cell.getTag();
            // Edge cells match begin or end exactly, and inside cells lie strictly between them.
            // Other cells are greyed only when before today.
            boolean edge = date.equals(begin) || date.equals(end);
            boolean inside = begin != null && end != null && date.after(begin) && date.before(end);
            cell.setBackgroundColor(edge ? config.getStartEndBgColor() : inside ? config.getRangeBgColor() : Color.TRANSPARENT);
            cell.setTextColor(edge || inside ? config.getRangeTextColor()
                    : date.before(today) ? config.getBeforeTodayColor() : config.getDayColor());
        }
    }
}
