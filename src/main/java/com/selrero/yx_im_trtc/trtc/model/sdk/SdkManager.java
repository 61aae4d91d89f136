/*
 * Lazily creates one shared instance holding the call's video and audio switches, so every caller
 * reads and changes the same two controllers.
 */
package com.selrero.yx_im_trtc.trtc.model.sdk;

import com.selrero.yx_im_trtc.trtc.model.sdk.controller.AudioController;
import com.selrero.yx_im_trtc.trtc.model.sdk.controller.VideoController;

/**
 * Process-wide holder of the local media switches of the call.
 */
public class SdkManager {
    private static SdkManager instance;
    private final VideoController videoController = new VideoController();
    private final AudioController audioController = new AudioController();

    /**
     * synchronized so concurrent first calls create only one instance.
     */
    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public AudioController getAudioController() {
        return audioController;
    }
}
