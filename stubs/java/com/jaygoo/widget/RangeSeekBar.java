/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget.RangeSeekBar): a single-thumb bar from 0 to 100.
 * setProgress moves the thumb; dragging it reports start, each change (from the user) and stop
 * to the OnRangeChangedListener.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * This stub has one thumb, a range fixed at 0 to 100, and colours and sizes set in code. The
 * library can also draw a second thumb in range mode and reads its range, colours and sizes from
 * its XML attributes.
 */
public class RangeSeekBar extends View {

    private static final float MIN = 0f;
    private static final float MAX = 100f;

    private final SeekBar leftSeekBar = new SeekBar();
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private OnRangeChangedListener listener;
    private boolean tracking;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 6 * density;
        trackPaint.setColor(0xffd8d8d8);
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xff1e6fff);
        progressPaint.setStrokeWidth(2 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(0xff1e6fff);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setProgress(float value) {
        update(value, false);
    }

    private void update(float value, boolean fromUser) {
        float clamped = Math.max(MIN, Math.min(MAX, value));
        leftSeekBar.setProgress(clamped);
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, clamped, MAX, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float start = trackStart();
        float end = trackEnd();
        float x = start + (end - start) * (leftSeekBar.getProgress() - MIN) / (MAX - MIN);
        canvas.drawLine(start, y, end, y, trackPaint);
        canvas.drawLine(start, y, x, y, progressPaint);
        canvas.drawCircle(x, y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                update(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    update(valueAt(event.getX()), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    update(valueAt(event.getX()), true);
                    if (listener != null) {
                        listener.onStopTrackingTouch(this, true);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float valueAt(float x) {
        float start = trackStart();
        float width = trackEnd() - start;
        if (width <= 0) {
            return leftSeekBar.getProgress();
        }
        return MIN + (x - start) / width * (MAX - MIN);
    }
}
