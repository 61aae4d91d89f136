/*
 * Holds one Handler behind a static instance that stays null until init runs. The Handler binds to
 * the looper of the thread that calls init, so posted actions reach the UI thread only when init
 * is called there.
 */
package com.lorvizo.onlinehospital.app.newim.listener;

import android.os.Handler;

public class UiHandler {

    private Handler mHandler = new Handler();

    private static UiHandler instance;

    public void runOnUiThread(Runnable action) {
        mHandler.post(action);
    }

    public boolean postDelayed(Runnable r, long time) {
        return mHandler.postDelayed(r, time);
    }

    public Handler getHandler() {
        return mHandler;
    }

    public static UiHandler getInstance() {
        return instance;
    }

    public static void init() {
        instance = new UiHandler();
    }
}
