/*
 * Draws getProgress() followed by a percent sign at the centre of the ring. It is drawn after the
 * superclass has drawn, so the text sits on top.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A {@link CircularProgressBar} with the percentage written in its middle.
 */
public class KbWithWordsCircleProgressBar extends CircularProgressBar {

    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public KbWithWordsCircleProgressBar(Context context) {
        this(context, null);
    }

    public KbWithWordsCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(Color.DKGRAY);
        // 14sp, scaled by the user's font size setting.
        text.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moving the baseline down by half of ascent plus descent centres the text vertically.
        canvas.drawText(getProgress() + "%", getWidth() / 2f, getHeight() / 2f - (text.ascent() + text.descent()) / 2, text);
    }
}
