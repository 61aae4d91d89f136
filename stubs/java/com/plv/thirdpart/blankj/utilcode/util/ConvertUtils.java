/* Stand-in for the unit conversions that Polyv's live SDK bundles (com.plv.thirdpart.blankj.utilcode.util.ConvertUtils). */
package com.plv.thirdpart.blankj.utilcode.util;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
