/* Stand-in for CalendarView's shared day-cell painting (com.haibin.calendarview): the paints and cell size that MonthView and WeekView subclasses draw with. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    protected Paint mCurDayTextPaint = textPaint(0xFF1E6FFF);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected Paint mSchemePaint = fillPaint(0xFF3880E7);
    protected Paint mSelectedPaint = fillPaint(0xFF1E6FFF);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView mCalendarView;

    public BaseView(Context context) {
        super(context);
        float size = 15 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint, mSelectTextPaint}) {
            p.setTextSize(size);
        }
    }

    private static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(color);
        return p;
    }

    private static Paint fillPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        p.setColor(color);
        return p;
    }

    /** Called before each drawing, once the cell size is known. */
    protected void onPreviewHook() {
    }

    protected boolean isSelected(Calendar calendar) {
        return mCalendarView != null && calendar.equals(mCalendarView.selected);
    }

    void measureCells(int width, int height, int rows) {
        mItemWidth = width / 7;
        mItemHeight = height / rows;
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (m.ascent + m.descent) / 2f;
    }

    /** Draws one day: its selection and mark through the subclass, then its number. */
    void drawDay(Calendar c, Runnable loopStart, Selected onSelected, Scheme onScheme, Text onText) {
        loopStart.run();
        Calendar scheme = mCalendarView == null ? null : mCalendarView.schemes.get(c);
        boolean hasScheme = scheme != null;
        boolean selected = isSelected(c);
        if (hasScheme) {
            boolean drawScheme = !selected || onSelected.draw(true);
            if (drawScheme) {
                // Forces the scheme colour opaque and, when it is 0, leaves the paint's previous
                // colour; CalendarView sets the colour as given and falls back to its scheme theme
                // colour for 0.
                if (scheme.schemeColor != 0) {
                    mSchemePaint.setColor(scheme.schemeColor | 0xFF000000);
                }
                onScheme.draw();
            }
        } else if (selected) {
            onSelected.draw(false);
        }
        onText.draw(hasScheme, selected);
    }

    interface Selected {
        boolean draw(boolean hasScheme);
    }

    interface Scheme {
        void draw();
    }

    interface Text {
        void draw(boolean hasScheme, boolean selected);
    }
}
