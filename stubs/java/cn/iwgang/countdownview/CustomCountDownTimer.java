/*
 * Stand-in for CountdownView (cn.iwgang.countdownview.CustomCountDownTimer): a countdown on the
 * main thread's Handler that ticks every interval and ends with onFinish; it can be paused,
 * resumed with restart() and stopped.
 */
package cn.iwgang.countdownview;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down on a main-looper Handler, each tick reposting itself after the interval or the time
 * left, whichever is shorter. pause keeps the remaining time for restart, start resets to the full
 * duration, and nothing left calls onFinish at once.
 */
public abstract class CustomCountDownTimer {

    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTimeInFuture;
    private long millisLeft;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                millisLeft = 0;
                onFinish();
                return;
            }
            millisLeft = left;
            onTick(left);
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    public CustomCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.interval = countDownInterval > 0 ? countDownInterval : 1000;
        this.millisLeft = millisInFuture;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public synchronized void start() {
        millisLeft = millisInFuture;
        run();
    }

    /** Keeps the time left so restart() carries on from it. */
    public synchronized void pause() {
        if (running) {
            millisLeft = Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime());
            running = false;
            handler.removeCallbacks(tick);
        }
    }

    public synchronized void restart() {
        if (!running) {
            run();
        }
    }

    public synchronized void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void run() {
        handler.removeCallbacks(tick);
        if (millisLeft <= 0) {
            onFinish();
            return;
        }
        running = true;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisLeft;
        handler.post(tick);
    }
}
