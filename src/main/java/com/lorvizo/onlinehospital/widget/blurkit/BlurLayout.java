package com.lorvizo.onlinehospital.widget.blurkit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frosted layer over the screen behind it: a translucent white cover (no live blur), unless
 * its layout gives it a background of its own.
 */
public class BlurLayout extends FrameLayout {

    public BlurLayout(Context context) {
        this(context, null);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.argb(0xCC, 0xFF, 0xFF, 0xFF));
        }
    }
}
