/* Stand-in for CalendarView's MonthView (com.haibin.calendarview): draws the shown month as 6 weeks of day cells through its subclass's hooks; a tap selects the day. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * Lays the shown month out as a 6-by-7 grid that starts on the configured first weekday of the
 * week holding the 1st, so days of the months around it fill the edges. Each cell goes to drawDay
 * with the subclass hooks, and lifting a finger selects the tapped cell's day through the calendar
 * view. Nothing is drawn or selected while mCalendarView is null.
 */
public abstract class MonthView extends BaseView {

    private static final int ROWS = 6;

    public MonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Called before each day cell is drawn, with its top-left corner. */
    protected void onLoopStart(int x, int y) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : Math.round(ROWS * 52 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, height);
    }

    /** The day in cell (row, column) of the shown month. */
    private Calendar cell(int index) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mCalendarView.shownYear, mCalendarView.shownMonth - 1, 1);
        int lead = (c.get(java.util.Calendar.DAY_OF_WEEK) - mCalendarView.weekStart + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, index - lead);
        Calendar day = Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
        day.currentMonth = day.getMonth() == mCalendarView.shownMonth;
        return day;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCalendarView == null) {
            return;
        }
        measureCells(getWidth(), getHeight(), ROWS);
        onPreviewHook();
        for (int i = 0; i < ROWS * 7; i++) {
            final Calendar day = cell(i);
            final int x = (i % 7) * mItemWidth;
            final int y = (i / 7) * mItemHeight;
            drawDay(day, () -> onLoopStart(x, y),
                    hasScheme -> onDrawSelected(canvas, day, x, y, hasScheme),
                    () -> onDrawScheme(canvas, day, x, y),
                    (hasScheme, selected) -> onDrawText(canvas, day, x, y, hasScheme, selected));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCalendarView == null || mItemWidth == 0 || mItemHeight == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = Math.min(ROWS - 1, (int) (event.getY() / mItemHeight));
            mCalendarView.select(cell(row * 7 + column), true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
