/* Stand-in for Polyv live-scenes' streamer login answer (com.easefun.polyv.livescenes.feature.login.model): what a successful streamer login tells about the channel. */
package com.easefun.polyv.livescenes.feature.login.model;

import com.easefun.polyv.livescenes.config.PolyvLiveChannelType;

/**
 * An immutable holder of the channel facts a streamer login reports, set only through its
 * constructor.
 */
public class PLVSLoginVO {

    private boolean liveStatus;
    private PolyvLiveChannelType liveChannelType;
    private String channelId;
    private String accountId;
    private String teacherActor;

    public PLVSLoginVO(boolean liveStatus, PolyvLiveChannelType liveChannelType, String channelId, String accountId,
                       String teacherActor) {
        this.liveStatus = liveStatus;
        this.liveChannelType = liveChannelType;
        this.channelId = channelId;
        this.accountId = accountId;
        this.teacherActor = teacherActor;
    }

    public boolean isLiveStatus() {
        return liveStatus;
    }

    public PolyvLiveChannelType getLiveChannelType() {
        return liveChannelType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getTeacherActor() {
        return teacherActor;
    }
}
