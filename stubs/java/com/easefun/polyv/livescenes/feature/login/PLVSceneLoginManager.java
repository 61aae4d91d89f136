/*
 * Stand-in for Polyv live-scenes' streamer login manager (com.easefun.polyv.livescenes.feature.login),
 * a sign-in service. The live cloud service is not available here, so every streamer login passes: it
 * answers, on the main thread, through onLoginSuccess with the given channel as a single-video (ALONE)
 * channel that is not live yet, the type the streamer scene streams; the account is the channel's own.
 * Nothing is sent anywhere.
 */
package com.easefun.polyv.livescenes.feature.login;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyv.livescenes.config.PolyvLiveChannelType;
import com.easefun.polyv.livescenes.feature.login.model.PLVSLoginVO;
import com.plv.livescenes.feature.login.IPLVSceneLoginManager.OnStringCodeLoginListener;

public class PLVSceneLoginManager implements IPLVSceneLoginManager {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void loginStreamer(String channelId, String password, final OnStringCodeLoginListener listener) {
        if (listener == null) return;
        final PLVSLoginVO loginVO = new PLVSLoginVO(false, PolyvLiveChannelType.ALONE, channelId, channelId, "讲师");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginSuccess(loginVO);
            }
        });
    }

    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
