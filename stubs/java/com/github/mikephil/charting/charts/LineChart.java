/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts): draws the line data
 * sets against the left axis (grid, labels through the axes' formatters), straight or as a
 * horizontal bezier, with optional fill and circles, the highlighted point with its marker, and the
 * no-data text when there is nothing to draw. animateX reveals the lines from left to right; a tap
 * highlights the nearest point when touch and tap highlighting are on. It does not zoom or drag.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * Each draw recomputes the x range from all entries and the y range from the left axis minimum and
 * the data. It then lays out the content box around the axis labels and draws the axes, each data
 * set and the highlight, in that order.
 */
public class LineChart extends View {

    private LineData data;
    /**
     * The description and legend are kept only so callers can configure them and are never drawn,
     * whereas the library draws both.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is kept but never drawn here, whereas the library draws it when it is
     * enabled.
     */
    private final YAxis axisRight = new YAxis();
    private MarkerView marker;
    private Highlight highlight;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private boolean drawGridBackground;
    private float extraLeft;
    private float extraRight;
    private float extraBottom;
    private float phaseX = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Fling deceleration; this chart does not scroll. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /** Scaling by gesture; this chart does not zoom. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Pinch zoom; this chart does not zoom. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeft = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    /** Highlighting while dragging; this chart does not drag. */
    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** Reveals the lines from left to right over the given milliseconds. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Highlights the entry of the data set nearest to x; null clears it. */
    public void highlightValue(Highlight h) {
        highlight = h;
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) {
        LineDataSet set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        Entry e = set == null ? null : nearest(set.getValues(), x);
        highlightValue(e == null ? null : new Highlight(e.getX(), e.getY(), dataSetIndex));
    }

    private static Entry nearest(List<Entry> values, float x) {
        Entry best = null;
        for (Entry e : values) {
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                best = e;
            }
        }
        return best;
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private boolean isEmpty() {
        if (data == null) {
            return true;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            if (!data.getDataSetByIndex(i).getValues().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            for (Entry e : data.getDataSetByIndex(i).getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
            }
        }
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        yMin = axisLeft.axisMinimum != null ? axisLeft.axisMinimum : data.yMin;
        // The top of the range is exactly the data maximum, with no extra space above it, unlike
        // the library's default top spacing.
        yMax = Math.max(data.yMax, yMin);
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        paint.setTextSize(dp(axisLeft.textSize));
        float labelWidth = 0;
        if (axisLeft.isEnabled()) {
            for (int i = 0; i < axisLeft.labelCount; i++) {
                labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.label(yAt(i))));
            }
        }
        float xLabelHeight = xAxis.isEnabled() ? dp(xAxis.textSize) + dp(6) : 0;
        boolean bottom = xAxis.position == XAxis.XAxisPosition.BOTTOM;
        content.set(dp(extraLeft) + labelWidth + dp(8), dp(8) + (bottom ? 0 : xLabelHeight),
                getWidth() - dp(extraRight) - dp(8), getHeight() - dp(extraBottom) - dp(8) - (bottom ? xLabelHeight : 0));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawLeftAxis(canvas);
        drawXAxis(canvas, bottom);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawSet(canvas, data.getDataSetByIndex(i));
        }
        drawHighlight(canvas);
    }

    private float yAt(int i) {
        return yMin + i * (yMax - yMin) / (axisLeft.labelCount - 1);
    }

    private void drawLeftAxis(Canvas canvas) {
        if (!axisLeft.isEnabled()) {
            return;
        }
        paint.setStrokeWidth(dp(1));
        paint.setTextSize(dp(axisLeft.textSize));
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < axisLeft.labelCount; i++) {
            float y = py(yAt(i));
            if (axisLeft.drawGridLines) {
                paint.setColor(axisLeft.gridColor);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            paint.setColor(axisLeft.textColor);
            canvas.drawText(axisLeft.label(yAt(i)), content.left - dp(4), y + paint.getTextSize() / 3, paint);
        }
        if (axisLeft.drawZeroLine && yMin <= 0 && yMax >= 0) {
            paint.setColor(axisLeft.gridColor);
            canvas.drawLine(content.left, py(0), content.right, py(0), paint);
        }
        if (axisLeft.drawAxisLine) {
            paint.setColor(axisLeft.textColor);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean bottom) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setStrokeWidth(dp(1));
        paint.setTextSize(dp(xAxis.textSize));
        float baseline = bottom ? content.bottom + dp(xAxis.textSize) + dp(2) : content.top - dp(4);
        int count = xAxis.forceLabels ? xAxis.labelCount : Math.min(xAxis.labelCount, Math.round(xMax - xMin) + 1);
        for (int i = 0; i < count; i++) {
            float value = count == 1 ? xMin : xMin + i * (xMax - xMin) / (count - 1);
            float x = px(value);
            if (xAxis.drawGridLines) {
                paint.setColor(xAxis.gridColor);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            paint.setColor(xAxis.textColor);
            paint.setTextAlign(i == 0 ? Paint.Align.LEFT : i == count - 1 ? Paint.Align.RIGHT : Paint.Align.CENTER);
            canvas.drawText(xAxis.label(value), x, baseline, paint);
        }
        if (xAxis.drawAxisLine) {
            float y = bottom ? content.bottom : content.top;
            paint.setColor(xAxis.textColor);
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        List<Entry> values = set.getValues();
        float limit = xMin + phaseX * (xMax - xMin);
        Path line = new Path();
        Entry prev = null;
        Entry first = null;
        for (Entry e : values) {
            if (e.getX() > limit) {
                break;
            }
            if (prev == null) {
                line.moveTo(px(e.getX()), py(e.getY()));
                first = e;
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = (px(prev.getX()) + px(e.getX())) / 2;
                line.cubicTo(mid, py(prev.getY()), mid, py(e.getY()), px(e.getX()), py(e.getY()));
            } else {
                line.lineTo(px(e.getX()), py(e.getY()));
            }
            prev = e;
        }
        if (prev == null) {
            return;
        }
        if (set.drawFilled) {
            Path fill = new Path(line);
            fill.lineTo(px(prev.getX()), content.bottom);
            fill.lineTo(px(first.getX()), content.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor((set.getFillColor() & 0x00FFFFFF) | (set.fillAlpha << 24));
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        for (Entry e : values) {
            if (e.getX() > limit) {
                break;
            }
            if (set.drawCircles) {
                paint.setColor(set.circleColor);
                canvas.drawCircle(px(e.getX()), py(e.getY()), dp(set.circleRadius), paint);
                if (set.drawCircleHole) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(px(e.getX()), py(e.getY()), dp(set.circleRadius) / 2, paint);
                }
            }
            if (data.drawValues) {
                paint.setColor(data.valueTextColor);
                paint.setTextSize(dp(data.valueTextSize));
                paint.setTextAlign(Paint.Align.CENTER);
                // Value labels use plain String.valueOf rather than a value formatter as the
                // library does.
                canvas.drawText(String.valueOf(e.getY()), px(e.getX()), py(e.getY()) - dp(6), paint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        LineDataSet set = highlight == null ? null : data.getDataSetByIndex(highlight.getDataSetIndex());
        Entry e = set == null ? null : nearest(set.getValues(), highlight.getX());
        if (e == null) {
            return;
        }
        float x = px(e.getX());
        float y = py(e.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(set.highLightColor);
        if (set.drawVerticalHighlight) {
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        if (set.drawHorizontalHighlight) {
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (marker != null) {
            marker.refreshContent(e, highlight);
            MPPointF offset = marker.getOffset();
            int save = canvas.save();
            canvas.translate(x + offset.x, y + offset.y);
            marker.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !highlightPerTap || isEmpty() || content.width() <= 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A tap always highlights in data set 0, whereas the library picks the closest point
            // across all data sets.
            highlightValue(xMin + (event.getX() - content.left) / content.width() * (xMax - xMin), 0);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
