/*
 * Stand-in for Tencent Cloud's short-video upload client (TXUGCPublish). The cloud video service
 * is not available here, so publishVideo checks the parameters and then answers, on the main
 * thread, with a failed result that says so. Nothing is sent anywhere.
 */
package com.lorvizo.onlinehospital.http.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

public class TXUGCPublish {

    public static final int ERR_NOT_AVAILABLE = 1015;
    public static final int ERR_BAD_PARAM = 1013;

    private final Context context;
    private final String customKey;
    private VideoUploadModels.VideoUploadProgressListener listener;

    public TXUGCPublish(Context context, String customKey) {
        this.context = context;
        this.customKey = customKey;
    }

    public void setListener(VideoUploadModels.VideoUploadProgressListener listener) {
        this.listener = listener;
    }

    /** returns 0 when the upload was started, else an error code */
    public int publishVideo(VideoUploadModels.VideoUploadParams params) {
        final VideoUploadModels.VideoUploadResult result = new VideoUploadModels.VideoUploadResult();
        int code;
        if (params == null || TextUtils.isEmpty(params.signature) || TextUtils.isEmpty(params.videoPath)
                || !new File(params.videoPath).isFile()) {
            code = ERR_BAD_PARAM;
            result.descMsg = "视频上传参数无效";
        } else {
            code = 0;
            result.descMsg = "视频上传服务不可用：此环境没有云点播服务";
        }
        result.retCode = code == 0 ? ERR_NOT_AVAILABLE : code;
        final VideoUploadModels.VideoUploadProgressListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.onPublishComplete(result);
                }
            });
        }
        return code;
    }
}
