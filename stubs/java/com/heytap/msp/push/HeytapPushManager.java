/*
 * Stand-in for OPPO (Heytap) push's HeytapPushManager (com.heytap.msp.push). OPPO push is not on this
 * device: isSupportPush says false, and a registration answers, on the main thread, through onError
 * that push is not supported here. No register id is ever made up.
 */
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

public final class HeytapPushManager {

    public static final int NOT_SUPPORTED = -1;
    public static final String NOT_SUPPORTED_MESSAGE = "OPPO push is not supported on this device";

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, final ICallBackResultService callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(NOT_SUPPORTED, NOT_SUPPORTED_MESSAGE);
            }
        });
    }

    /** Asks the user for the notification permission through OPPO's system dialog: there is none here. */
    public static void requestNotificationPermission() {
    }
}
