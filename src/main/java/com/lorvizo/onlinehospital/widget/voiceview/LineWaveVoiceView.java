/*
 * Draws BARS vertical bars spread evenly over the width. startRecord starts a frame runnable that
 * invalidates and reposts itself every FRAME ms while recording. onDraw turns the time since start
 * into each bar's height. stopRecord, which also runs on detach, ends the loop and redraws the
 * bars flat.
 */
package com.lorvizo.onlinehospital.widget.voiceview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bars that wave while a voice is being recorded and lie flat when it stops.
 */
public class LineWaveVoiceView extends View {

    private static final int BARS = 9;
    private static final long FRAME = 80;

    private boolean recording;
    private long startTime;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (recording) postDelayed(this, FRAME);
        }
    };

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void startRecord() {
        recording = true;
        startTime = System.currentTimeMillis();
        // Removing a pending frame first keeps a repeated startRecord from running two loops.
        removeCallbacks(frame);
        post(frame);
    }

    public void stopRecord() {
        recording = false;
        removeCallbacks(frame);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRecord();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / (float) BARS;
        paint.setStrokeWidth(step / 2);
        float mid = getHeight() / 2f;
        double t = (System.currentTimeMillis() - startTime) / 150.0;
        for (int i = 0; i < BARS; i++) {
            // While recording, heights run from 0.2 to 1.0 of the half-height: t grows by one
            // every 150 ms and each bar sits 0.7 further along the wave, so at t=0 bar 0 is 0.2
            // and bar 2 is 0.2+0.8*|sin 1.4|, about 0.99; when stopped, every bar is 0.1.
            float amp = recording ? (float) (0.2 + 0.8 * Math.abs(Math.sin(t + i * 0.7))) : 0.1f;
            float half = amp * getHeight() / 2f;
            float x = step * i + step / 2;
            canvas.drawLine(x, mid - half, x, mid + half, paint);
        }
    }
}
