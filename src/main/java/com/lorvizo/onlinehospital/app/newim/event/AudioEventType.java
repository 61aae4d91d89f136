package com.lorvizo.onlinehospital.app.newim.event;

/**
 * An enum of audio event kinds whose only value is AUDIO_STOP_PLAY.
 */
public enum AudioEventType {
    AUDIO_STOP_PLAY,
}
