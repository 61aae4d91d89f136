/*
 * Stand-in for Android-PickerView's wheelview (com.contrarywind.view.WheelView): a vertical wheel
 * of the adapter's items with the chosen one in the middle between two divider lines. Dragging
 * turns it; on release it settles on the nearest item and tells the OnItemSelectedListener.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public enum DividerType {
        FILL
    }

    private static final int VISIBLE_ROWS = 5;

    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic;
    private String label;
    private boolean centerLabelOnly;

    private int selected;
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
        outPaint.setColor(0xffa8a8a8);
        centerPaint.setColor(0xff2a2a2a);
        dividerPaint.setColor(0xffd5d5d5);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        outPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    /**
     * The type is ignored, and lines always span the full width. This is unlike the library's
     * WheelView, which offers other divider types besides FILL and draws them differently.
     */
    public void setDividerType(DividerType type) {
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** A unit written after each item, or only after the middle one when centerOnly. */
    public void setLabel(String label, boolean centerOnly) {
        this.label = label;
        this.centerLabelOnly = centerOnly;
        invalidate();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        selected = Math.max(0, Math.min(selected, count() - 1));
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        selected = Math.max(0, Math.min(index, count() - 1));
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return selected;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        return (metrics.descent - metrics.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private String textAt(int index, boolean center) {
        Object item = adapter.getItem(index);
        String text = item == null ? "" : item.toString();
        if (label != null && (center || !centerLabelOnly)) {
            text += label;
        }
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float rowHeight = itemHeight();
        float middle = getHeight() / 2f;
        // DividerType.FILL: the lines run across the whole width
        canvas.drawLine(0, middle - rowHeight / 2, getWidth(), middle - rowHeight / 2, dividerPaint);
        canvas.drawLine(0, middle + rowHeight / 2, getWidth(), middle + rowHeight / 2, dividerPaint);
        if (count == 0) {
            return;
        }
        int shift = Math.round(-dragOffset / rowHeight);
        float rest = dragOffset + shift * rowHeight;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = selected + shift + row;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float centerY = middle + row * rowHeight + rest;
            boolean inMiddle = Math.abs(centerY - middle) < rowHeight / 2;
            Paint paint = inMiddle ? centerPaint : outPaint;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(textAt(index, inMiddle), getWidth() / 2f,
                    centerY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                if (!cyclic) {
                    float rowHeight = itemHeight();
                    float max = selected * rowHeight;
                    float min = -(count() - 1 - selected) * rowHeight;
                    dragOffset = Math.max(min, Math.min(max, dragOffset));
                }
                invalidate();
                return true;
            // Release settles straight on the nearest item with no fling. This is unlike the
            // library's WheelView, which keeps scrolling with the swipe's speed before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settle() {
        int count = count();
        int shift = Math.round(-dragOffset / itemHeight());
        int index = selected + shift;
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
        selected = index;
        dragOffset = 0;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }
}
