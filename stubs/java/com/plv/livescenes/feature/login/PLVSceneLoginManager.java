/*
 * Stand-in for Polyv live-scenes' viewer login manager (com.plv.livescenes.feature.login). The live
 * cloud service is not available here, so every login answers, on the main thread, through
 * onLoginFailed with a message that says so. Nothing is sent anywhere.
 */
package com.plv.livescenes.feature.login;

import android.os.Handler;
import android.os.Looper;

public class PLVSceneLoginManager implements IPLVSceneLoginManager {

    public static final String NOT_AVAILABLE = "直播服务不可用：此环境没有直播云服务";

    /** Logs a viewer in to watch the live channel. */
    public void loginLiveNew(String serverUrl, String reportServerUrl, String logServerUrl, String channelId,
                             OnLoginListener<PLVLiveLoginResult> listener) {
        fail(listener);
    }

    /** Logs a viewer in to watch the playback vid of the channel. */
    public void loginPlaybackNew(String serverUrl, String reportServerUrl, String logServerUrl, String channelId,
                                 String vid, OnLoginListener<PLVPlaybackLoginResult> listener) {
        fail(listener);
    }

    private static void fail(final OnLoginListener<?> listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginFailed(NOT_AVAILABLE, new IllegalStateException(NOT_AVAILABLE));
            }
        });
    }
}
