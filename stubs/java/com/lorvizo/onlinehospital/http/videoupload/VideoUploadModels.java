/*
 * Stand-in for the type definitions of Tencent Cloud's short-video upload client (TXUGCPublish),
 * which no reachable registry serves: the upload parameters, the result and the listener.
 */
package com.lorvizo.onlinehospital.http.videoupload;

public class VideoUploadModels {

    public static class VideoUploadParams {
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    public static class VideoUploadResult {
        /** 0 on success */
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface VideoUploadProgressListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(VideoUploadResult result);
    }
}
