package com.lorvizo.onlinehospital.widget.polyvview;

import android.content.Context;
import android.util.AttributeSet;

/** Shows where a seek gesture will go: the target time of the total, forward or back. */
public class PolyvPlayerProgressView extends PolyvTipView {

    private int max;

    public PolyvPlayerProgressView(Context context) {
        this(context, null);
    }

    public PolyvPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewMaxValue(int max) {
        this.max = max;
    }

    public void setProgressValue(int position, int duration, boolean end, boolean forward) {
        int total = duration > 0 ? duration : max;
        int target = Math.max(0, Math.min(position, total));
        showTip((forward ? "快进 " : "快退 ") + time(target) + " / " + time(total), end);
    }
}
