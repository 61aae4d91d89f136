/* Stand-in for Polyv live-scenes' scene checks (com.easefun.polyv.livecommon.module.config.PLVLiveScene). */
package com.easefun.polyv.livecommon.module.config;

import com.easefun.polyv.livescenes.config.PolyvLiveChannelType;

public final class PLVLiveScene {

    private PLVLiveScene() {
    }

    /** The live e-commerce (watch) scene plays plain single-stream video channels only. */
    public static boolean isLiveEcommerceSceneSupportType(PolyvLiveChannelType channelType) {
        return channelType == PolyvLiveChannelType.ALONE;
    }
}
