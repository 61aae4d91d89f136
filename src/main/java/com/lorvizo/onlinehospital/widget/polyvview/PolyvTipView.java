/*
 * A base for gesture tips: centred white text on a translucent black box, hidden at first.
 * Subclasses call showTip on each gesture update. Only a call with end set schedules the hide, and
 * each new call cancels a pending hide, so the tip stays up while the gesture goes on.
 */
package com.lorvizo.onlinehospital.widget.polyvview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A tip over the video while a gesture changes it: shown with a text, hidden a moment after the
 * gesture ends.
 */
abstract class PolyvTipView extends FrameLayout {

    /**
     * Milliseconds the tip stays up after the call that ends the gesture.
     */
    private static final long HIDE_DELAY = 500;

    private final TextView text;
    /**
     * Kept as one instance in a field so removeCallbacks can find and cancel the same runnable
     * that was posted.
     */
    private final Runnable hide = () -> setVisibility(GONE);

    PolyvTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    void showTip(CharSequence tip, boolean end) {
        removeCallbacks(hide);
        text.setText(tip);
        setVisibility(VISIBLE);
        if (end) postDelayed(hide, HIDE_DELAY);
    }

    static String time(int millis) {
        // Example: 125000 ms is 125 s, shown as 02:05; minutes are not capped, so 3725 s shows as
        // 62:05, and negative input shows as 00:00.
        int seconds = Math.max(0, millis) / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
