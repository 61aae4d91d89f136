/*
 * Stand-in for Umeng share's ShareAction (com.umeng.socialize). Sharing to WeChat or QQ is a sign-in
 * social service that is not available here: share() sends nothing and answers the callback, on the
 * main thread, with onError saying so. No share is ever reported as done.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMediaObject;

public class ShareAction {

    public static final String NOT_AVAILABLE = "分享不可用：此环境没有分享服务";

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA to = platform;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(to, new UnsupportedOperationException(NOT_AVAILABLE));
            }
        });
    }
}
