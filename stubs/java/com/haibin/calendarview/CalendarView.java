/*
 * Stand-in for CalendarView (com.haibin.calendarview): a week bar above one month of days. It
 * keeps today, the shown month, the selected day and the marked days; it moves a month back or
 * forward, tells its listeners of each selection and month change, and takes the MonthView and
 * WeekBar subclasses to draw with.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * Never called in this stub, which has no date range; CalendarView calls it when a chosen
         * day lies outside its minimum to maximum range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    final Map<Calendar, Calendar> schemes = new HashMap<>();
    /**
     * Fixed at Sunday here, whereas CalendarView lets the first day of the week be set through its
     * attributes and setters.
     */
    final int weekStart = 1;
    int shownYear;
    int shownMonth;
    Calendar selected;
    private WeekBar weekBar;
    private MonthView monthView;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        // No CalendarView attributes are read from attrs here, unlike the library, which styles
        // the view from them.
        super(context, attrs);
        setOrientation(VERTICAL);
        shownYear = getCurYear();
        shownMonth = getCurMonth();
        selected = Calendar.of(getCurYear(), getCurMonth(), getCurDay());
        setWeekBar(DefaultWeekBar.class);
        setMonthView(DefaultMonthView.class);
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setWeekBar(Class<?> cls) {
        WeekBar bar = (WeekBar) create(cls);
        if (weekBar != null) {
            removeView(weekBar);
        }
        weekBar = bar;
        addView(bar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bar.onWeekStartChange(weekStart);
    }

    public void setMonthView(Class<?> cls) {
        MonthView view = (MonthView) create(cls);
        if (monthView != null) {
            removeView(monthView);
        }
        monthView = view;
        view.mCalendarView = this;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Marks the days of the map's values, each with its scheme colour. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            for (Calendar c : schemeDates.values()) {
                schemes.put(Calendar.of(c.getYear(), c.getMonth(), c.getDay()), c);
            }
        }
        monthView.invalidate();
    }

    /** Shows today's month and selects today. */
    public void scrollToCurrent() {
        showMonth(getCurYear(), getCurMonth(), Calendar.of(getCurYear(), getCurMonth(), getCurDay()), false);
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    public void scrollToPre() {
        scrollToPre(false);
    }

    public void scrollToNext(boolean smoothScroll) {
        // smoothScroll is ignored and the month changes at once, whereas CalendarView animates the
        // move when it is true.
        moveMonth(1);
    }

    public void scrollToPre(boolean smoothScroll) {
        moveMonth(-1);
    }

    private void moveMonth(int by) {
        int index = shownYear * 12 + shownMonth - 1 + by;
        int year = index / 12;
        int month = index % 12 + 1;
        boolean thisMonth = year == getCurYear() && month == getCurMonth();
        showMonth(year, month, Calendar.of(year, month, thisMonth ? getCurDay() : 1), false);
    }

    private void showMonth(int year, int month, Calendar select, boolean isClick) {
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        select(select, isClick);
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    void select(Calendar day, boolean isClick) {
        if (!day.isCurrentMonth()) {
            day.currentMonth = true;
            showMonth(day.getYear(), day.getMonth(), day, isClick);
            return;
        }
        selected = day;
        monthView.invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    private View create(Class<?> cls) {
        try {
            java.lang.reflect.Constructor<?> constructor = cls.getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            return (View) constructor.newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + cls.getName(), e);
        }
    }

    /** The week bar used until setWeekBar: seven short day names. */
    private static final class DefaultWeekBar extends WeekBar {
        DefaultWeekBar(Context context) {
            super(context);
            for (int i = 0; i < 7; i++) {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }

        @Override
        protected void onWeekStartChange(int weekStart) {
            String[] names = new java.text.DateFormatSymbols().getShortWeekdays();
            for (int i = 0; i < 7; i++) {
                ((TextView) getChildAt(i)).setText(names[(weekStart - 1 + i) % 7 + 1]);
            }
        }
    }

    /** The month view used until setMonthView: a filled circle for the selected day, a dot for a marked one. */
    private static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.85f, mItemHeight * 0.05f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : !calendar.isCurrentMonth() ? mOtherMonthTextPaint : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint);
        }
    }
}
