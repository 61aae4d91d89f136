/* Stand-in for Polyv live-scenes' channel types (com.easefun.polyv.livescenes.config): ALONE is a single streamer's video channel. */
package com.easefun.polyv.livescenes.config;

public enum PolyvLiveChannelType {
    ALONE
}
