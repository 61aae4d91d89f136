/*
 * Returns the default display's width and height in pixels as [width, height], read from the
 * window service's display metrics.
 */
package com.lorvizo.onlinehospital.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Objects;

/**
 * 类名：ScreenUtils2
 * 注释：屏幕信息工具类，提供屏幕尺寸与指标的获取
 */
public class ScreenUtils2 {
    public static int[] getScreenSize(Context context) {
        int[] widthHeight = new int[2];

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // requireNonNull turns a missing window service into an immediate NullPointerException.
        Objects.requireNonNull(wm).getDefaultDisplay().getMetrics(outMetrics);

        widthHeight[0] = outMetrics.widthPixels;
        widthHeight[1] = outMetrics.heightPixels;

        return widthHeight;
    }
}
