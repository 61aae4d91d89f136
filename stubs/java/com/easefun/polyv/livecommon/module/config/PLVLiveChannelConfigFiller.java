/*
 * Stand-in for Polyv live-scenes' channel config holder (com.easefun.polyv.livecommon.module.config).
 * The live service is not available here; this only keeps what the app fills in and hands it back.
 */
package com.easefun.polyv.livecommon.module.config;

public final class PLVLiveChannelConfigFiller {

    private static final PLVLiveChannelConfig CONFIG = new PLVLiveChannelConfig();

    private PLVLiveChannelConfigFiller() {
    }

    /** Keeps the log, API and report server addresses of the live account. */
    public static synchronized void setupAccount(String logServerUrl, String serverUrl, String reportServerUrl) {
        CONFIG.logServerUrl = logServerUrl;
        CONFIG.serverUrl = serverUrl;
        CONFIG.reportServerUrl = reportServerUrl;
    }

    /** Keeps whether the channel was already streaming when the streamer logged in. */
    public static synchronized void setLiveStreamingWhenLogin(boolean liveStreamingWhenLogin) {
        CONFIG.liveStreamingWhenLogin = liveStreamingWhenLogin;
    }

    /** Keeps the live being watched and its host's live account. */
    public static synchronized void setupLive(String liveUserId, String liveId) {
        CONFIG.liveUserId = liveUserId;
        CONFIG.liveId = liveId;
    }

    /** A copy of the config as filled so far. */
    public static synchronized PLVLiveChannelConfig generateNewChannelConfig() {
        return CONFIG.copy();
    }
}
