/* Stand-in for Polyv live-scenes' live login result (com.plv.livescenes.feature.login): the channel type of the channel logged in to. */
package com.plv.livescenes.feature.login;

import com.easefun.polyv.livescenes.config.PolyvLiveChannelType;

public class PLVLiveLoginResult {

    private PolyvLiveChannelType channelTypeNew;

    public PLVLiveLoginResult(PolyvLiveChannelType channelTypeNew) {
        this.channelTypeNew = channelTypeNew;
    }

    public PolyvLiveChannelType getChannelTypeNew() {
        return channelTypeNew;
    }
}
