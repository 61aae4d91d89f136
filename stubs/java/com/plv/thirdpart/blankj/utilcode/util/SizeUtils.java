/* Stand-in for the size conversions that Polyv's live SDK bundles (com.plv.thirdpart.blankj.utilcode.util.SizeUtils). */
package com.plv.thirdpart.blankj.utilcode.util;

import android.content.res.Resources;

public final class SizeUtils {

    private SizeUtils() {
    }

    /** dp to pixels on this device's density, rounded to the nearest pixel. */
    public static int dp2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dpValue * density);
    }

    /** pixels to dp on this device's density, rounded to the nearest dp. */
    public static int px2dp(float pxValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round(pxValue / density);
    }
}
