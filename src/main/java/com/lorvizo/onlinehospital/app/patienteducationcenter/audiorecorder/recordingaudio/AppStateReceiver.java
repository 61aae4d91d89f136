/*
 * Turns a broadcast's "type" string extra into calls on the listener passed at construction.
 * "background" calls onBackground, "foreground" calls onForeground, and any other value does
 * nothing.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppStateReceiver extends BroadcastReceiver {

    private AppStateListener listener;

    public AppStateReceiver(AppStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        switch (type) {
            case "background":
                // The listener may be null, so each case checks it before calling.
                if (listener != null) {
                    listener.onBackground();
                }
                break;
            case "foreground":
                if (listener != null) {
                    listener.onForeground();
                }
        }
    }

    /**
     * Implemented by whoever needs to react when the app goes to the background or comes back to
     * the foreground.
     */
    public interface AppStateListener {
        void onBackground();
        void onForeground();
    }
}
