/*
 * Clips the canvas to a rounded rectangle the size of the view before the image draws, so every
 * corner of the drawn content is rounded. The radius defaults to 6 dp and is protected so
 * subclasses can change it; a radius of 0 or less skips the clip.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners.
 */
public class RoundRectImageView extends AppCompatImageView {

    protected float radius;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0) {
            // The path and rectangle are reused, but rebuilt on each draw so a change in size is
            // followed.
            clip.reset();
            bounds.set(0, 0, getWidth(), getHeight());
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
