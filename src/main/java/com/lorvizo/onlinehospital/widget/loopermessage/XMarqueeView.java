/*
 * Turns the adapter's items into rows, creating and binding one row per item, and flips through
 * them every INTERVAL milliseconds with slide-up animations. setAdapter and the adapter's
 * notifyDataChanged both run refresh, which rebuilds everything. Flipping only starts when there
 * are at least two rows.
 */
package com.lorvizo.onlinehospital.widget.loopermessage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * Shows its adapter's rows one at a time, each sliding up out of view for the next every few
 * seconds.
 */
public class XMarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int DURATION = 500;

    private LooperMessageAdapter<?> adapter;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // The incoming row moves from one own height below up to rest, and the outgoing row from
        // rest to one height above. Both take DURATION milliseconds, so the rows travel upwards.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public boolean getAutoStart() {
        return isAutoStart();
    }

    public void setAdapter(LooperMessageAdapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.attach(this);
        refresh();
    }

    void refresh() {
        // Flipping is stopped before the rows are replaced. With zero or one new row it stays
        // stopped.
        stopFlipping();
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View row = adapter.onCreateView(this);
            adapter.onBindView(this, row, i);
            addView(row);
        }
        if (getChildCount() > 1) startFlipping();
    }
}
