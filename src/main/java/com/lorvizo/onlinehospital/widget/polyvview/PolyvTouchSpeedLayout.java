package com.lorvizo.onlinehospital.widget.polyvview;

import android.content.Context;
import android.util.AttributeSet;

/** Shown while a long press plays the video at double speed. */
public class PolyvTouchSpeedLayout extends PolyvTipView {

    public PolyvTouchSpeedLayout(Context context) {
        this(context, null);
    }

    public PolyvTouchSpeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        showTip("2倍速播放中", false);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
