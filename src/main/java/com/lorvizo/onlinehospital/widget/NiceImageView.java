/*
 * Lets the inherited corner radius be set in dp instead of pixels.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image with rounded corners whose radius is set in dp.
 */
public class NiceImageView extends RoundRectImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCornerRadius(int dp) {
        // Converts to pixels: 8dp at a density of 2 gives 16.
        radius = dp * getResources().getDisplayMetrics().density;
        invalidate();
    }
}
