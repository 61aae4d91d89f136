/*
 * Converts density-independent pixels to screen pixels, rounding to the nearest pixel, and reads
 * the screen height in pixels.
 */
package com.lorvizo.onlinehospital.widget.xrefreshview.utils;

import android.content.Context;

public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
