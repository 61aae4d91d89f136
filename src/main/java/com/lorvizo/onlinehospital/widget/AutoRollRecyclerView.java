/*
 * Scrolls a RecyclerView forward on its own every three seconds through a posted runnable. start
 * clears any pending roll and posts RollRunnable after the interval, and stop removes the pending
 * post. Each run smooth-scrolls to the next target and reposts itself. The runnable holds the view
 * weakly and does nothing once the view is gone or either flag is off.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoRollRecyclerView extends RecyclerView {

    private static final long ROLL_INTERVAL_MS = 3000;
    RollRunnable rollRunnable = new RollRunnable(this);

    private boolean running; //是否正在滚动
    private boolean started; //是否启动过

    public AutoRollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (running) stop();
        this.started = true;
        this.running = true;
        postDelayed(rollRunnable, ROLL_INTERVAL_MS);
    }

    public void stop() {
        this.running = false;
        removeCallbacks(this.rollRunnable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
        }

        // Every action returns false and super is never called, so this view consumes no touch
        // events itself.
        return false;
    }

    static class RollRunnable implements Runnable {
        final private WeakReference<AutoRollRecyclerView> viewRef;
        /**
         * Targets advance by two per roll: 3, then 5, 7 and so on. The value survives stop and
         * start, so a restart continues from the last target.
         */
        private int nextPosition = 3;

        public RollRunnable(AutoRollRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoRollRecyclerView view = this.viewRef.get();
            if (view == null) return;
            if (!view.running || !view.started) return;
            view.smoothScrollToPosition(nextPosition);
            nextPosition = nextPosition + 2;
            view.postDelayed(view.rollRunnable, ROLL_INTERVAL_MS);
        }
    }

}
