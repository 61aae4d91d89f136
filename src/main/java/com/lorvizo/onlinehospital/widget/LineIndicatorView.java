/*
 * Draws a scroll position as a rounded bar half as wide as its rounded track. setProgress clamps
 * the position to 0 to 1 and asks for a redraw. onDraw slides the bar so it spans the track from
 * end to end as progress goes from 0 to 1.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scroll position of a horizontal list as a short bar on a track: progress 0 puts the bar at
 * the start, 1 at the end.
 */
public class LineIndicatorView extends View {

    /**
     * The bar's share of the track width.
     */
    private static final float RATIO = 0.5f;

    private float progress;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public LineIndicatorView(Context context) {
        this(context, null);
    }

    public LineIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        track.setColor(Color.parseColor("#f2f2f2"));
        bar.setColor(Color.parseColor("#1e6fff"));
    }

    public void setProgress(float progress) {
        // NaN becomes 0 and other values are clamped to 0 to 1, so the bar never leaves the track.
        this.progress = Float.isNaN(progress) ? 0f : Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height gives both the track and the bar round ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, track);
        // The bar can move over only the part of the track it does not cover. At width 200 and
        // progress 0.5, start is 50 and the bar spans 50 to 150; at progress 1 it ends at 200.
        float start = progress * (1 - RATIO) * getWidth();
        rect.set(start, 0, start + RATIO * getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, bar);
    }
}
