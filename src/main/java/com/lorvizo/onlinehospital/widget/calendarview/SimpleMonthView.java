/*
 * Cell painter for the calendar library's MonthView. The constructor builds a filled dot paint and
 * a blue stroke ring paint, and gives several inherited paints one sans-serif typeface. adJ sizes
 * the circle radius, and the three a overloads draw a filled circle with cey, a small dot near the
 * cell bottom, and the day number with an optional ring.
 */
package com.lorvizo.onlinehospital.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.c_2;
import com.lorvizo.onlinehospital.R;

/**
 * Description: 自定义日历月视图
 */
public class SimpleMonthView extends MonthView {

    private Context context;
    /**
     * Circle radius in pixels, set in adJ to two fifths of the smaller of LE and LF, with integer
     * division first: a minimum of 99 gives 99 / 5 = 19, times 2 = 38.
     */
    private int mRadius;
    /**
     * 当天日期的圆环
     */
    private Paint ringPaint = new Paint();

    /**
     * 标记点
     */
    private Paint dotPaint = new Paint();

    private int mPadding; //标记点与格子底边的间距基数
    private float dotRadius;//标记点半径

    public SimpleMonthView(Context context) {
        super(context);
        this.context = context;
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        // Red is only the starting value; the dot overload sets the color again before every draw.
        dotPaint.setColor(0xffff0000);
        mPadding = dpToPx(getContext(), 3);
        dotRadius= dpToPx(context, 2);

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(0xff3880e7);
        // Stroke width is in raw pixels, not dp.
        ringPaint.setStrokeWidth(3);
        ringPaint.setAntiAlias(true);

        // One typeface shared by the ring paint and five inherited paints, so every day number
        // uses the same face.
        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        ringPaint.setTypeface(font);
        ceA.setTypeface(font);
        ceB.setTypeface(font);
        ces.setTypeface(font);
        cer.setTypeface(font);
        cez.setTypeface(font);
    }

    @Override
    protected void adJ() {
        mRadius = Math.min(LE, LF) / 5 * 2;
        //标记圆画笔
        cex.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void cb(int x, int y) {

    }

    @Override
    protected boolean a(Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + LE / 2, y + LF / 2, mRadius, cey);
        return true;
    }

    @Override
    protected void a(Canvas canvas, c_2 calendar, int x, int y) {
        if (b(calendar)) {
            dotPaint.setColor(Color.WHITE);
        } else {
            dotPaint.setColor(context.getResources().getColor(R.color.color_3880e7));
        }
        // The dot is centred at x + LE / 2 and sits mPadding * 3 pixels above y + LF; at density
        // 2, 3dp rounds to 6 px, so the gap is 18 px.
        canvas.drawCircle(x + LE / 2, y + LF - mPadding * 3, dotRadius, dotPaint);

    }

    @Override
    protected void a(Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + LE / 2;//初始x坐标加上矩形宽度的一半（中心坐标）
        int cy = y + LF / 2;//初始y左边加上矩形高度的一半（中心坐标）
        // Text is anchored at cx horizontally, and ceE below the cell's top y vertically.
        float baselineY = ceE + y;
        if (calendar.adP() && !isSelected) { //如果是今天，但不是选中的
            // Drawn before the number, so the text lands on top of the ring.
            canvas.drawCircle(cx, cy, mRadius, ringPaint);
        }
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    ceA);
        } else if (hasScheme) {
            // With a scheme the paint falls back from ceB to cez to ces by adP and adO; the branch
            // below uses cer where this one uses cez.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.adP() ? ceB :
                    calendar.adO() ? cez : ces);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.adP() ? ceB :
                    calendar.adO() ? cer : ces);
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 3dp at density 2.75 is 8.25,
     * giving 8.
     */
    private static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5f);
    }
}
