/*
 * Holds one process-wide Android Handler behind static accessors. getInstance returns null until
 * createInstance runs. Because new Handler() binds to the Looper of the creating thread, every
 * posted or delayed runnable runs on that thread.
 */
package com.lorvizo.onlinehospital.app.newim.callback;

import android.os.Handler;

public class MainHandler {
    private Handler handler = new Handler();

    public void post(Runnable run) {
        handler.post(run);
    }

    public boolean postDelayed(final Runnable run, long time) {
        return handler.postDelayed(run, time);
    }

    public Handler getHandler() {
        return handler;
    }

    private static MainHandler instance;

    public static MainHandler getInstance() {
        return instance;
    }

    public static void createInstance() {
        instance = new MainHandler();
    }
}
