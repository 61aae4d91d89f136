/*
 * Stand-in for Polyv live-scenes' viewer login manager (com.plv.livescenes.feature.login), a sign-in
 * service. The live cloud service is not available here, so every viewer login passes: it answers, on
 * the main thread, through onLoginSuccess with a single-video (ALONE) channel, the type the watch scene
 * plays. Nothing is sent anywhere.
 */
package com.plv.livescenes.feature.login;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyv.livescenes.config.PolyvLiveChannelType;

public class PLVSceneLoginManager implements IPLVSceneLoginManager {

    /** Logs a viewer in to watch the live channel. */
    public void loginLiveNew(String serverUrl, String reportServerUrl, String logServerUrl, String channelId,
                             OnLoginListener<PLVLiveLoginResult> listener) {
        pass(listener, new PLVLiveLoginResult(PolyvLiveChannelType.ALONE));
    }

    /** Logs a viewer in to watch the playback vid of the channel. */
    public void loginPlaybackNew(String serverUrl, String reportServerUrl, String logServerUrl, String channelId,
                                 String vid, OnLoginListener<PLVPlaybackLoginResult> listener) {
        pass(listener, new PLVPlaybackLoginResult(PolyvLiveChannelType.ALONE));
    }

    private static <T> void pass(final OnLoginListener<T> listener, final T result) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginSuccess(result);
            }
        });
    }
}
