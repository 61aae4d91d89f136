/*
 * Returns the default display's current width and height in pixels, read through the window
 * service, as a two-element array.
 */
package com.lorvizo.onlinehospital.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Objects;

/**
 * 测量屏幕工具
 */
public class ScreenSizeUtil {
    /**
     * 获得现在屏幕的大小
     *
     * @param context
     * @return int[0] 宽 int[1] 高
     */
    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Fails at once with NullPointerException if the context gives no window service.
        // Otherwise it fills dm with the display's metrics.
        Objects.requireNonNull(wm).getDefaultDisplay().getMetrics(dm);
        return new int[] {dm.widthPixels, dm.heightPixels};
    }
}
