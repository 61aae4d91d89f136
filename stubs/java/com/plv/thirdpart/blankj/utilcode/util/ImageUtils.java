/* Stand-in for the bitmap helpers that Polyv's live SDK bundles (com.plv.thirdpart.blankj.utilcode.util.ImageUtils). */
package com.plv.thirdpart.blankj.utilcode.util;

import android.graphics.Bitmap;

public final class ImageUtils {

    private ImageUtils() {
    }

    /** A new bitmap holding the width x height area of src whose top left corner is (x, y). */
    public static Bitmap clip(Bitmap src, int x, int y, int width, int height) {
        return Bitmap.createBitmap(src, x, y, width, height);
    }
}
