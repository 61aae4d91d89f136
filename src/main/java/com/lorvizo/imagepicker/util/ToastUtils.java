/*
 * Lazily creates one shared instance that holds a single Toast built on the application context,
 * so no Activity is retained. show swaps that toast's text and shows it again, replacing any
 * message still on screen.
 */
package com.lorvizo.imagepicker.util;

import android.content.Context;
import android.widget.Toast;

/**
 * @description ： 通过对toast的复用切换来达到取消多次弹出提示框的功能
 */
public class ToastUtils {
    private static ToastUtils instance;

    public static ToastUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ToastUtils(context.getApplicationContext());
        }
        return instance;
    }

    private Toast toast;

    private ToastUtils(Context context) {
        toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);
    }

    /*
     * 显示toast提示
     */
    public void show(String message) {
        toast.setText(message);
        toast.show();
    }
}
