/*
 * Stand-in for Polyv live-scenes' streamer login manager (com.easefun.polyv.livescenes.feature.login).
 * The live cloud service is not available here, so a streamer login answers, on the main thread,
 * through onLoginFailed with a message that says so. Nothing is sent anywhere.
 */
package com.easefun.polyv.livescenes.feature.login;

import android.os.Handler;
import android.os.Looper;

import com.plv.livescenes.feature.login.IPLVSceneLoginManager.OnStringCodeLoginListener;

public class PLVSceneLoginManager implements IPLVSceneLoginManager {

    public static final String NOT_AVAILABLE = "直播服务不可用：此环境没有直播云服务";

    @Override
    public void loginStreamer(String channelId, String password, final OnStringCodeLoginListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginFailed(NOT_AVAILABLE, "", new IllegalStateException(NOT_AVAILABLE));
            }
        });
    }
}
