/*
 * Draws a percentage as a ring in the top-left square of the view. A grey full circle is drawn
 * first, then a blue arc over it from the top. The number with a percent sign goes in the middle.
 * setPercent clamps the value and asks for a redraw.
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
 * A disk showing a percentage: the share filled clockwise from the top, the number in the middle.
 */
public class DiskView extends View {

    private float percent;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public DiskView(Context context) {
        this(context, null);
    }

    public DiskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        // Both rings share this 8dp stroke, and onDraw insets the oval by half of it.
        track.setStrokeWidth(8 * density);
        track.setColor(Color.parseColor("#e6e6e6"));
        fill.setStyle(Paint.Style.STROKE);
        fill.setStrokeWidth(8 * density);
        fill.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(Color.DKGRAY);
        text.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** The percentage, 0 to 100. */
    public void setPercent(float percent) {
        // Values outside the range are clamped, so 120 shows as 100.
        this.percent = Math.max(0f, Math.min(100f, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = fill.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Insetting by half the stroke keeps the whole stroke inside the square, whose side is the
        // smaller of width and height.
        oval.set(half, half, size - half, size - half);
        canvas.drawArc(oval, 0, 360, false, track);
        // The arc starts at -90 degrees, which is the top, and sweeps clockwise. At 25 percent it
        // sweeps 90 degrees and ends at the right.
        canvas.drawArc(oval, -90, 360 * percent / 100, false, fill);
        // Whole values lose their decimal: 25.0 shows as "25%", while 12.5 shows as "12.5%".
        String label = (percent == (int) percent ? String.valueOf((int) percent) : String.valueOf(percent)) + "%";
        // Moving the baseline down by half of ascent plus descent centres the glyphs vertically on
        // the middle.
        canvas.drawText(label, size / 2, size / 2 - (text.ascent() + text.descent()) / 2, text);
    }
}
