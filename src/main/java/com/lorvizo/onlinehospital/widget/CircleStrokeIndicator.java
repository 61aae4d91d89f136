/*
 * BaseIndicator from the banner library supplies config (page count, sizes, colours, spacing,
 * current page) and mPaint. onMeasure sizes the view to fit the dots in one row, and onDraw draws
 * them left to right from the same config. A banner with one page or none gets zero size and no
 * dots.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * A banner's page dots: the current page a filled dot, the others rings (or filled dots when
 * built without stroke).
 */
public class CircleStrokeIndicator extends BaseIndicator {

    private final boolean stroke;

    public CircleStrokeIndicator(Context context, boolean stroke) {
        super(context);
        this.stroke = stroke;
    }

    public CircleStrokeIndicator(Context context) {
        // null picks the AttributeSet constructor, so this one draws rings.
        this(context, null);
    }

    public CircleStrokeIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.stroke = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        int max = Math.max(config.getNormalWidth(), config.getSelectedWidth());
        // All dots but one take the normal width plus spacing, and one takes the larger width;
        // e.g. 4 dots, normal 8, selected 12, spacing 6: 3 * 14 + 12 = 54 wide and 12 high,
        // matching what onDraw lays out.
        int width = (count - 1) * (config.getNormalWidth() + config.getIndicatorSpace()) + max;
        setMeasuredDimension(width, max);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        float normalRadius = config.getNormalWidth() / 2f;
        float selectedRadius = config.getSelectedWidth() / 2f;
        float max = Math.max(normalRadius, selectedRadius);
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = i == config.getCurrentPosition();
            float radius = selected ? selectedRadius : normalRadius;
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            mPaint.setStyle(selected || !stroke ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setStrokeWidth(Math.max(1f, radius / 3f));
            // A ring is drawn at its radius less half the stroke, so the stroke stays inside the
            // dot's diameter; e.g. width 12 gives radius 6, stroke 2 and a ring at radius 5. Every
            // dot is centred at height max, the middle of the measured height.
            canvas.drawCircle(left + radius, max, selected || !stroke ? radius : radius - mPaint.getStrokeWidth() / 2, mPaint);
            left += radius * 2 + config.getIndicatorSpace();
        }
    }
}
