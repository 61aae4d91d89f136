/*
 * Mostly forwards to DisplayUtils. getScreenWidth, though, reads the system resources and needs no
 * context, while getScreenHeight uses the given context's resources.
 */
package com.selrero.emojifaceview.util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    public static int dip2px(float dp) {
        return DisplayUtils.dip2px(dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return DisplayUtils.getScreenHeight(context);
    }
}
