package com.selrero.yx_im_trtc.trtc.model.sdk.controller;

/**
 * Whether the local camera is sent in the call.
 */
public class VideoController {
    private boolean enableVideo;

    public void setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
    }
}
