/*
 * Turns dp into pixels by display density, adding 0.5 before truncating so positive values round
 * to nearest. At density 2.75, 10 dp gives 27.5 + 0.5, truncated to 28.
 */
package com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    public static int dip2px(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
