/*
 * Turns a broadcast into listener calls based on the intent's "type" extra: "foreground" calls
 * onForeground and "background" calls onBackground. Any other value does nothing, as does a null
 * listener given at construction.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ForeBackgroundReceiver extends BroadcastReceiver {
    private ForeBackgroundListener listener;

    public ForeBackgroundReceiver(ForeBackgroundListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getStringExtra("type")) {
            case "foreground":
                if (listener != null) {
                    listener.onForeground();
                }
                break;
            case "background":
                if (listener != null) {
                    listener.onBackground();
                }
                break;
        }
    }

    /**
     * Callback implemented by the owner that registers this receiver.
     */
    public interface ForeBackgroundListener {
        void onForeground();

        void onBackground();
    }
}
