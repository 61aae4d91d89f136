/*
 * Splits the view's height evenly into one cell per index item and draws each item centred in its
 * cell. A touch maps its y position to a cell; when the cell changes the listener gets that item
 * and it is drawn 1.5 times larger in blue. Lifting or cancelling clears the highlight.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A column of index letters; touching or sliding over one reports it, and it is drawn larger.
 */
public class WaveSideBar extends View {

    public interface IndexSelectListener {
        void onIndexSelected(String index);
    }

    private String[] items = new String[0];
    /**
     * −1 means no item is highlighted.
     */
    private int current = -1;
    private IndexSelectListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexItems(String... items) {
        this.items = items == null ? new String[0] : items;
        // The old highlight may not exist in the new items, so it is cleared.
        current = -1;
        invalidate();
    }

    public void setOnSelectIndexItemListener(IndexSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.length == 0) return;
        float cell = (float) getHeight() / items.length;
        float base = paint.getTextSize();
        for (int i = 0; i < items.length; i++) {
            paint.setColor(i == current ? Color.rgb(0x1E, 0x88, 0xE5) : Color.GRAY);
            paint.setTextSize(i == current ? base * 1.5f : base);
            canvas.drawText(items[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
            // The size is restored so the next item is not drawn enlarged.
            paint.setTextSize(base);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch is not consumed, so the gesture can go elsewhere.
        if (items.length == 0) return false;
        // For example, height 260 with 26 items and y at 105 gives 105 / 260 × 26 = 10.5, so cell
        // 10.
        int index = (int) (event.getY() / getHeight() * items.length);
        // A finger dragged above or below the view would give an index outside the items; this
        // keeps it at the first or last.
        index = Math.max(0, Math.min(items.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener is called only when the cell changes, so sliding within one letter
                // reports it once.
                if (index != current) {
                    current = index;
                    if (listener != null) listener.onIndexSelected(items[index]);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = -1;
                invalidate();
                return true;
            default:
                // Consuming every action keeps the rest of the gesture coming to this view.
                return true;
        }
    }
}
