/*
 * Converts dp to pixels using the system density and adds 0.5 to round, so 10 dp at density 2.75
 * gives 28 px. Screen sizes come from the given context.
 */
package com.selrero.emojifaceview.util;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtils {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
