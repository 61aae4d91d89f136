package com.lorvizo.onlinehospital.app.live.playback.bean;

/**
 * The Polyv player key of the course server (PlaybackApi.getPolyvKey); no screen reads its fields.
 */
public class PolyvkeyBean {
}
