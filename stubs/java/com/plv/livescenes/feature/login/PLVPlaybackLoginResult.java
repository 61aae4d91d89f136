/* Stand-in for Polyv live-scenes' playback login result (com.plv.livescenes.feature.login): the channel type of the channel logged in to. */
package com.plv.livescenes.feature.login;

import com.easefun.polyv.livescenes.config.PolyvLiveChannelType;

public class PLVPlaybackLoginResult {

    private PolyvLiveChannelType channelType;

    public PLVPlaybackLoginResult(PolyvLiveChannelType channelType) {
        this.channelType = channelType;
    }

    public PolyvLiveChannelType getChannelType() {
        return channelType;
    }
}
