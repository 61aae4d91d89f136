/*
 * Reads the default display's width, height and density once into static fields and converts
 * between dp and pixels with them. init must be called with an Activity before any getter, since
 * until then every value is zero.
 */
package com.lorvizo.imagepicker.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DisplayUtils {
    private static int screenWidth;
    private static int screenHeight;
    private static float density;

    public static void init(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static float getDensity() {
        return density;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel; for example,
        // density 2.0 and 10.3dp give 21.1, so the result is 21px.
        return (int) (dp * getDensity() + 0.5f);
    }

    public static int pxToDp(float px) {
        return (int) (px / getDensity() + 0.5f);
    }
}
