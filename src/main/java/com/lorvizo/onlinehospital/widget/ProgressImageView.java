/*
 * Draws the image first, then, while progress is below 100, a translucent dark cover over the
 * lower part of the image and the percentage in its middle. Progress starts at 100, so nothing
 * extra shows until it is set.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image being uploaded: below 100 % a dark cover over the part still to go and the percentage.
 */
public class ProgressImageView extends AppCompatImageView {

    private int progress = 100;
    private final Paint cover = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cover.setColor(Color.argb(0x99, 0, 0, 0));
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Clamped to 0 to 100: 150 becomes 100 and −5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress >= 100) return;
        // The cover runs from the progress line down to the bottom: with height 200 and progress
        // 30, it covers y 60 to 200.
        canvas.drawRect(0, getHeight() * progress / 100f, getWidth(), getHeight(), cover);
        // Shifting the baseline by half of ascent plus descent centres the text vertically, not
        // just its baseline.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (text.ascent() + text.descent()) / 2, text);
    }
}
