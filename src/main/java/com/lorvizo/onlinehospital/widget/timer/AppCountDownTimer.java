/*
 * start fixes an end time on the elapsed-realtime clock and runs the first tick at once; each tick
 * works out the time left from that end time, reports it and reposts itself on the main-looper
 * handler, and stop removes the pending tick. A zero or negative duration goes straight to
 * onFinish.
 */
package com.lorvizo.onlinehospital.widget.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down on the main thread: onTick every interval with the time left, then onFinish.
 */
public abstract class AppCountDownTimer {

    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endTime;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
                return;
            }
            onTick(left);
            // Waiting min(interval, left) ends the last wait on time: with 2500 left and a 1000
            // interval, ticks report 2500, 1500 and 500, and then onFinish runs.
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    public AppCountDownTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public Handler getHandler() {
        return handler;
    }

    public void start() {
        handler.removeCallbacks(tick);
        endTime = SystemClock.elapsedRealtime() + millisInFuture;
        tick.run();
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
