/* Stand-in for Baidu OCR UI's DimensionUtil (com.baidu.ocr.ui.util): dp to pixels on this device's density. */
package com.baidu.ocr.ui.util;

import android.content.res.Resources;

public final class DimensionUtil {

    private DimensionUtil() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
