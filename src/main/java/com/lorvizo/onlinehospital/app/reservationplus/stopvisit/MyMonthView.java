package com.lorvizo.onlinehospital.app.reservationplus.stopvisit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.Calendar;

/**
 * Month grid painter for the stop-visit date picker. StopVisitSettingActivity installs it by class
 * through setMonthView.
 */
public class MyMonthView extends MonthView {
    private int mRadius;

    public MyMonthView(Context context) {
        super(context);
    }
    @Override
    protected void onPreviewHook() {
        // Integer division runs before the multiply, so the result is rounded down to an even
        // number: a minimum of 53 gives 53 / 5 = 10, then 20.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);

        mCurDayTextPaint.setColor(0xFF333333);
        mCurMonthTextPaint.setColor(0xFF333333);
        mOtherMonthTextPaint.setColor(0xFF333333);

        mSelectTextPaint.setColor(0xFFFFFFFF);
        mSelectedPaint.setColor(0xFF5084f8);
    }


    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y +mItemHeight / 2, mRadius, mSelectedPaint);
        // This override always returns false.
        return false;
    }

    /**
     * 绘制标记日期，重要日期的标记背景，可以自己随意替换
     * 绘制标记的日期，这里可以是背景色
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y +mItemHeight / 2, mRadius, mSchemePaint);
    }

    /**
     * 绘制日期文字
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否有标记
     * @param isSelected 是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        // Selected days use the select paint; all other days, marked or not, use the day paints.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    @Override
    protected void onLoopStart(int x, int y) {

    }
}
