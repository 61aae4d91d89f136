package com.lorvizo.onlinehospital.utils;

import android.os.SystemClock;

/**
 * 防止快速重复点击: one shared clock for the whole app. A click counts as too fast when it comes
 * within the interval after the last click that was let through; a rejected click does not move
 * that time.
 */
public class ClickGuard {
    /** 两次点击的最小间隔(毫秒), the project's default click interval. */
    private static final long MIN_INTERVAL = 600;
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastClick() {
        return isFastDoubleClick();
    }

    public static boolean isBlocked() {
        return isFastDoubleClick();
    }
}
