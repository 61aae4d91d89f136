/*
 * Shows centred toasts using the application context, and reuses a single Toast. A new message
 * replaces the text of the current one rather than adding another toast to the queue. Text and
 * resource-id forms exist, and many alias names forward to the short form.
 */
package com.lorvizo.onlinehospital.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.lorvizo.onlinehospital.MSApplication;

/**
 * 提供toast 公用
 */
public class ToastUtils {
    /**
     * Shared by all methods; created by whichever method is called first, which also fixes its
     * gravity at centre.
     */
    private static Toast toast;

    public static void showLong(String str) {
        if (toast == null) {
            // Toast.makeText needs to be called on a thread with a Looper, so callers normally use
            // the main thread.
            toast = Toast.makeText(MSApplication.appContext, str, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            // Gravity stays as first created; the duration is set again for each message.
            toast.setText(str);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    public static void showShort(String str) {
        if (toast == null) {
            toast = Toast.makeText(MSApplication.appContext, str, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);  //中间显示
        } else {
            toast.setText(str);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showLongResource(int resId) {
        if (toast == null) {
            // Passes the id itself, unlike showRes, which first resolves it to a string.
            toast = Toast.makeText(MSApplication.appContext, resId, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(resId);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    public static void showRes(int resId) {
        // Resolves the string through the application context, then shows it as a short toast.
        show(MSApplication.appContext.getString(resId));
    }

    public static void showToastResId(int resId) {
        // An alias of showRes.
        showRes(resId);
    }

    // The names below are the other forms the callers use; each shows a short toast.
    public static void show(String str) {
        showShort(str);
    }

    public static void showToast(String str) {
        showShort(str);
    }

    public static void showToastMessage(String str) {
        showShort(str);
    }

    public static void showToastInfo(String str) {
        showShort(str);
    }

    public static void showToastText(String str) {
        showShort(str);
    }

    public static void toast(String str) {
        showShort(str);
    }

    public static void showText(String str) {
        showShort(str);
    }

    public static void showMessage(String str) {
        showShort(str);
    }

    public static void showTip(String str) {
        showShort(str);
    }

    public static void showInfo(String str) {
        showShort(str);
    }

    public static void showSuccess(String str) {
        showShort(str);
    }

    public static void showWarning(String str) {
        showShort(str);
    }

    /**
     * Success, warning and error toasts look the same: all are the same centred short toast.
     */
    public static void showError(String str) {
        showShort(str);
    }

    public static void showErrorToast(String str) {
        showShort(str);
    }
}
