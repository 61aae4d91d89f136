/*
 * Animates three overlapping, phase-shifted sine waves on a SurfaceView, with their height
 * following the volume passed to setVolumePercent. surfaceCreated starts a thread whose loop
 * advances frameCount, copies targetAmplitude into currentAmplitude and calls drawWave every 50 ms
 * or so. surfaceDestroyed clears isRunning, so the loop stops after its current pass. Each frame,
 * getPoints computes one vertical offset per pixel column for each wave, and drawWave fills the
 * band between each pair of waves.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lorvizo.onlinehospital.R;

/**
 *
 * 音波自定义view
 */

public class SoundWaveView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    /**
     * Defaults for when the layout sets no color; the third wave always uses WAVE_COLOR_3.
     */
    public static  int WAVE_COLOR_1 = Color.parseColor("#00bfaf");
    public static  int WAVE_COLOR_2 = Color.parseColor("#4fc3f7");
    public static  int WAVE_COLOR_3 = Color.parseColor("#738ffe");
    public static  int DEFAULT_WAVE_HEIGHT = 100;
    public static  int DEFAULT_LINE_WIDTH = 4;

    private SurfaceHolder mSurfaceHolder;
    private Canvas canvas;
    private volatile boolean isRunning;
    private Paint wave1Paint;
    private Paint wave2Paint;
    private Paint wave3Paint;
    private int frameCount = 0;
    private float[] wave1Points;
    private float[] wave2Points;
    private float[] wave3Points;
    private float speed = 0.5f;
    private float currentAmplitude = 100.0f; //振幅
    private float maxWaveHeight;
    private int color1;
    private int color2;
    private int color3;

    /**
     * Written by setVolumePercent on any thread and read once per frame by the drawing thread.
     */
    private volatile float targetAmplitude = 0;

    public SoundWaveView(Context context) {
        this(context,null);
    }

    public SoundWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SoundWaveView, defStyleAttr, defStyleRes);
        // Attributes are read by their index in the styleable array: 0 is the height cap, 1 and 2
        // are the first two colors.
        maxWaveHeight = arr.getDimension(0, DEFAULT_WAVE_HEIGHT);
        color1 = arr.getColor(1, WAVE_COLOR_1);
        color2 = arr.getColor(2, WAVE_COLOR_2);
        color3 = WAVE_COLOR_3;
        arr.recycle();
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        wave1Paint = createPaint(color1);
        wave2Paint = createPaint(color2);
        wave3Paint = createPaint(color3);
    }



    private Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(4.0f);
        // Alpha is set after the color so that it replaces the color's own alpha; DARKEN blends
        // overlapping bands toward the darker color.
        paint.setAlpha(150);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
        return paint;
    }

    public void drawWave() {
        try {
            canvas = mSurfaceHolder.lockCanvas();
            canvas.drawColor(Color.WHITE);
            getPoints();
            Path wave1Path = new Path();
            Path wave2Path = new Path();
            Path wave3Path = new Path();
            // Each path starts at the origin, runs forward along its own wave, then back along the
            // next one, enclosing a filled band: waves 1 and 2, 2 and 3, then 3 and 1. With width
            // 400, i 400 reads index 399 and i 799 reads index 0.
            int waveLength = wave1Points.length*2;
            for (int i = 0; i < waveLength; i++) {
                if (i < wave1Points.length) {
                    wave1Path.lineTo(i, wave1Points[i] + getHeight()/2);
                    wave2Path.lineTo(i, wave2Points[i] + getHeight()/2);
                    wave3Path.lineTo(i, wave3Points[i] + getHeight()/2);
                } else {
                    wave1Path.lineTo(waveLength-1-i, wave2Points[waveLength-1-i] + getHeight()/2);
                    wave2Path.lineTo(waveLength-1-i, wave3Points[waveLength-1-i] + getHeight()/2);
                    wave3Path.lineTo(waveLength-1-i, wave1Points[waveLength-1-i] + getHeight()/2);
                }
            }
            canvas.drawPath(wave1Path, wave1Paint); //画路径
            canvas.drawPath(wave2Path, wave2Paint);
            canvas.drawPath(wave3Path, wave3Paint);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (canvas != null) {
                mSurfaceHolder.unlockCanvasAndPost(canvas);
            }
        }
    }



    /**
     * 获取曲线上对应的势所有点
     */
    private void getPoints() {
        int width = getWidth();

        wave1Points = new float[width];
        wave2Points = new float[width];
        wave3Points = new float[width];

        // rx fits one sine period across the width; v is a half-sine envelope that is zero at both
        // edges and one at the centre, so the bands pinch at the sides. The phases differ by a
        // quarter and a half period, and each frame shifts them by 0.5 rad.
        float rx = (float) Math.PI * 2 / width;
        for (int i = 0; i < width; i++) {
            float v = (float) Math.sin(rx * i / 2);
            wave1Points[i] = (float) (Math.sin(i * rx - frameCount*speed) * currentAmplitude * v);
            wave2Points[i] = (float) (Math.sin(i * rx - frameCount*speed + rx * width / 4) * currentAmplitude * v);
            wave3Points[i] = (float) (Math.sin(i * rx - frameCount*speed + rx * width / 2) * currentAmplitude * v);
        }
    }

    public void setVolumePercent(float percent) {
        // Capped by maxWaveHeight and by half the view height: with cap 100 and height 160, 50%
        // gives 50 and 100% gives 80.
        targetAmplitude = Math.min(Math.min(maxWaveHeight, getHeight()/2), maxWaveHeight * percent / 100f);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isRunning = true;
        new Thread(this).start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isRunning = false;
    }

    @Override
    public void run() {
        while (isRunning) {
            frameCount ++;
            // currentAmplitude is replaced before the first draw, so the waves stay flat until
            // setVolumePercent is called.
            currentAmplitude = targetAmplitude;
            drawWave();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


}
