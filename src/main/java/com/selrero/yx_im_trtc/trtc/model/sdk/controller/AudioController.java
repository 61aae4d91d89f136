/*
 * Holds one audio on/off flag, false until setEnableAudio is called.
 */
package com.selrero.yx_im_trtc.trtc.model.sdk.controller;

/**
 * Whether the call's audio is on.
 */
public class AudioController {
    private boolean enableAudio;

    public void setEnableAudio(boolean enableAudio) {
        this.enableAudio = enableAudio;
    }

    public boolean isAudioEnabled() {
        return enableAudio;
    }
}
