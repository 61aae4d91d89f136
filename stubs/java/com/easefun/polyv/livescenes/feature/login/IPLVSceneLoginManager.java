/* Stand-in for Polyv live-scenes' streamer login manager interface (com.easefun.polyv.livescenes.feature.login). */
package com.easefun.polyv.livescenes.feature.login;

public interface IPLVSceneLoginManager {

    /** Logs a streamer in to the channel with its password; the answer comes through the listener. */
    void loginStreamer(String channelId, String password,
                       com.plv.livescenes.feature.login.IPLVSceneLoginManager.OnStringCodeLoginListener listener);

    /** Drops a login's answer that has not come yet; the manager is not used again. */
    void destroy();
}
