package com.lorvizo.onlinehospital.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.lorvizo.onlinehospital.MSApplication;

/**
 * 提供toast 公用
 */
public class ToastUtils {
    /**
     * One Toast is reused, so a new message replaces the visible one instead of queuing.
     */
    private static Toast toast;

    public static void showLong(String str) {
        if (toast == null) {
            toast = Toast.makeText(MSApplication.appContext, str, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            // Duration and gravity stay as first created, so a showShort after a showLong still
            // uses the long duration.
            toast.setText(str);
        }
        toast.show();
    }

    public static void showShort(String str) {
        if (toast == null) {
            toast = Toast.makeText(MSApplication.appContext, str, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);  //中间显示
        } else {
            toast.setText(str);
        }
        toast.show();
    }

    public static void showLongResource(int resId) {
        if (toast == null) {
            toast = Toast.makeText(MSApplication.appContext, resId, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(resId);
        }
        toast.show();
    }
}
