/*
 * Draws five stars, filled up to a rating that can be fractional. onMeasure sizes the row from the
 * star height. onDraw draws each star's outline path in grey, then draws it again in orange,
 * clipped to the filled share. setStar clamps the rating and asks for a redraw.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars, filled up to the rating (halves and other fractions drawn in part).
 */
public class MzRatingBar extends View {

    private static final int STARS = 5;

    /**
     * Rating from 0 to 5, where 3.5 fills three stars and half of the fourth.
     */
    private float star;
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint full = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every star, so each star is built and drawn before the next one is built.
     */
    private final Path path = new Path();

    public MzRatingBar(Context context) {
        this(context, null);
    }

    public MzRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MzRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        empty.setColor(Color.LTGRAY);
        full.setColor(Color.rgb(0xFF, 0xA0, 0x00));
    }

    public void setStar(float star) {
        this.star = Math.max(0f, Math.min(STARS, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default star height of 14dp, used when the height spec leaves it free.
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        int h = resolveSize(size, heightMeasureSpec);
        // Width is five stars plus four gaps of a quarter star: at a height of 40, that is 200 +
        // 40 = 240.
        setMeasuredDimension(resolveSize(h * STARS + h / 4 * (STARS - 1), widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = getHeight();
        float gap = size / 4;
        for (int i = 0; i < STARS; i++) {
            float left = i * (size + gap);
            starPath(left, size);
            canvas.drawPath(path, empty);
            // The share of star i that is filled, from 0 to 1. For a rating of 3.5, star 3 gets
            // 0.5 and star 4 gets 0.
            float fill = Math.max(0f, Math.min(1f, star - i));
            if (fill > 0) {
                canvas.save();
                // Clipping to the left part of the star fills it from left to right.
                canvas.clipRect(left, 0, left + size * fill, size);
                canvas.drawPath(path, full);
                canvas.restore();
            }
        }
    }

    private void starPath(float left, float size) {
        path.reset();
        // The inner points sit at 0.4 of the outer radius.
        float cx = left + size / 2, cy = size / 2, outer = size / 2, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten points, 36 degrees apart, starting at the top. Even points are tips and odd
            // points are notches.
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            // y is subtracted because screen y grows downward, so the first point is at the top.
            float x = cx + (float) (r * Math.cos(angle)), y = cy - (float) (r * Math.sin(angle));
            if (k == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
    }
}
