/* Stand-in for Polyv live-scenes' channel config (com.easefun.polyv.livecommon.module.config): the values PLVLiveChannelConfigFiller was given. */
package com.easefun.polyv.livecommon.module.config;

public class PLVLiveChannelConfig {

    String logServerUrl;
    String serverUrl;
    String reportServerUrl;
    boolean liveStreamingWhenLogin;
    String liveUserId;
    String liveId;

    PLVLiveChannelConfig copy() {
        PLVLiveChannelConfig c = new PLVLiveChannelConfig();
        c.logServerUrl = logServerUrl;
        c.serverUrl = serverUrl;
        c.reportServerUrl = reportServerUrl;
        c.liveStreamingWhenLogin = liveStreamingWhenLogin;
        c.liveUserId = liveUserId;
        c.liveId = liveId;
        return c;
    }

    public String getLiveUserId() {
        return liveUserId;
    }

    public String getLiveId() {
        return liveId;
    }
}
