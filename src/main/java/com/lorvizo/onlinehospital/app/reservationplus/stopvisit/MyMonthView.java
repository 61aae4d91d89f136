package com.lorvizo.onlinehospital.app.reservationplus.stopvisit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.c_2;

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
    protected void adJ() {
        // Integer division runs before the multiply, so the result is rounded down to an even
        // number: a minimum of 53 gives 53 / 5 = 10, then 20.
        mRadius = Math.min(LE, LF) / 5 * 2;
        cex.setStyle(Paint.Style.STROKE);

        ceB.setColor(0xFF333333);
        cer.setColor(0xFF333333);
        ces.setColor(0xFF333333);

        ceA.setColor(0xFFFFFFFF);
        cey.setColor(0xFF5084f8);
    }


    @Override
    protected boolean a(Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + LE / 2, y +LF / 2, mRadius, cey);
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
    protected void a(Canvas canvas, c_2 calendar, int x, int y) {
        canvas.drawCircle(x + LE / 2, y +LF / 2, mRadius, cex);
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
    protected void a(Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baselineY = ceE + y;
        int cx = x + LE / 2;
        // Days that have a scheme but are not selected get no text from this method. Only selected
        // days and unmarked days are drawn.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, ceA);
        } else if (!hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.adP() ? ceB :
                            calendar.adO() ? cer : ces);
        }
    }

    @Override
    protected void cb(int i, int i1) {

    }
}
