/*
 * Row painter for the calendar library's WeekView. It blurs the cey circle, sizes the circle
 * radius in adJ, and draws circles and day numbers in a single row. Every vertical position is
 * therefore LF / 2 or ceE, with no row offset.
 */
package com.lorvizo.onlinehospital.widget.calendarview;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.c_2;

/**
 * Description:  自定义日历周视图
 */
public class SimpleWeekView extends com.haibin.calendarview.WeekView {

    private int mRadius;

    public SimpleWeekView(Context context) {
        super(context);
        //软件绘制，使 BlurMaskFilter 生效
        setLayerType(View.LAYER_TYPE_SOFTWARE, cey);
        // A 25 px SOLID blur keeps the circle opaque and adds a soft halo outside it; it only
        // shows because of the software layer set just above.
        cey.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    protected void adJ() {
        // Same radius rule as the month view: two fifths of min(LE, LF), integer-divided first.
        mRadius = Math.min(LE, LF) / 5 * 2;
        //标记圆画笔
        cex.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean a(Canvas canvas, c_2 calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + LE / 2, LF / 2, mRadius, cey);
        return false;
    }

    @Override
    protected void a(Canvas canvas, c_2 calendar, int x) {
        canvas.drawCircle(x + LE / 2, LF / 2, mRadius, cex);
    }

    @Override
    protected void a(Canvas canvas, c_2 calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + LE / 2;//初始x坐标加上矩形宽度的一半（中心坐标）
        float baselineY = ceE;
        // Paint choice is ceA when selected; otherwise ceB when adP holds, else cez with a scheme
        // and cer without one.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, ceA);
        } else if (hasScheme) {
            Paint paint;
            if (calendar.adP()) {
                paint = ceB;
            } else {
                calendar.adO();
                paint = cez;
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, paint);
        } else {
            Paint paint;
            if (calendar.adP()) {
                paint = ceB;
            } else {
                calendar.adO();
                paint = cer;
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, paint);
        }
    }
}
