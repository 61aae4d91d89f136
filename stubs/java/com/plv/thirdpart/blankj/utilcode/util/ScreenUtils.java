/* Stand-in for the screen metrics that Polyv's live SDK bundles (com.plv.thirdpart.blankj.utilcode.util.ScreenUtils). */
package com.plv.thirdpart.blankj.utilcode.util;

import android.content.res.Resources;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The width of the screen in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
