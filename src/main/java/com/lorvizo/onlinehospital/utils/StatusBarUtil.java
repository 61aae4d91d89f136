package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * 状态栏: colour, translucency and height, by StatusBarHelper and ZXStatusBarCompat.
 */
public class StatusBarUtil {

    /** Colour from a colour resource; the icons turn dark on a light colour. */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        int color = ContextCompat.getColor(activity, colorRes);
        StatusBarHelper.INSTANCE.setStatusBar(activity, colorRes, ColorUtils.calculateLuminance(color) > 0.5);
    }

    public static void setStatusBarColor(Activity activity, int colorRes, boolean darkIcons) {
        StatusBarHelper.INSTANCE.setStatusBar(activity, colorRes, darkIcons);
    }

    public static void setStatusBarColorAndDarkIcons(Activity activity, int colorRes, boolean darkIcons) {
        StatusBarHelper.INSTANCE.setStatusBar(activity, colorRes, darkIcons);
    }

    /** Colour given as text such as "#ffffff". */
    public static void setStatusBarColor(Activity activity, String color) {
        activity.getWindow().setStatusBarColor(Color.parseColor(color));
    }

    public static void setStatusBarColorHex(Activity activity, String color) {
        setStatusBarColor(activity, color);
    }

    /** Content goes under a translucent status bar; the page pads its top by getStatusBarHeight. */
    public static void setTranslucentStatus(Activity activity) {
        ZXStatusBarCompat.setTranslucent(activity);
    }

    public static int getStatusBarHeight(Context context) {
        return ZXStatusBarCompat.getStatusBarHeight();
    }

    public static void addStatusBarPadding(Context context, View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(context),
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
