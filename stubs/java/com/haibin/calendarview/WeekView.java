/* Stand-in for CalendarView's WeekView (com.haibin.calendarview): draws the week of the selected day as one row of day cells through its subclass's hooks. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Draws the seven days of the week holding the selected day, starting on the configured first
 * weekday, one column per day. Nothing is drawn while no day is selected.
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCalendarView == null || mCalendarView.selected == null) {
            return;
        }
        measureCells(getWidth(), getHeight(), 1);
        onPreviewHook();
        Calendar sel = mCalendarView.selected;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(sel.getYear(), sel.getMonth() - 1, sel.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, -((c.get(java.util.Calendar.DAY_OF_WEEK) - mCalendarView.weekStart + 7) % 7));
        for (int i = 0; i < 7; i++) {
            final Calendar day = Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            final int x = i * mItemWidth;
            drawDay(day, () -> { },
                    hasScheme -> onDrawSelected(canvas, day, x, hasScheme),
                    () -> onDrawScheme(canvas, day, x),
                    (hasScheme, selected) -> onDrawText(canvas, day, x, hasScheme, selected));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }
}
