/*
 * Stand-in for CountdownView (cn.iwgang.countdownview.CountdownView): shows the time left as
 * [d天 ]HH:mm:ss, counts down once a second after start(millis), and calls the end listener
 * when it reaches zero.
 */
package cn.iwgang.countdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left as HH:mm:ss, rounded up to whole seconds, with a day count in front past 24
 * h: 1500 ms shows 00:00:02, and 90061000 ms shows 1天 01:01:01. start replaces any running timer.
 */
public class CountdownView extends TextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private CustomCountDownTimer timer;
    private OnCountdownEndListener endListener;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(0);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        endListener = listener;
    }

    /** Starts counting down from millis; zero or less only shows zero. */
    public void start(long millis) {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
        if (millis <= 0) {
            show(0);
            return;
        }
        show(millis);
        timer = new CustomCountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                if (endListener != null) {
                    endListener.onEnd(CountdownView.this);
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.stop();
        }
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        String time = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        setText(days > 0 ? days + "天 " + time : time);
    }
}
