package com.selrero.yx_im_trtc.trtc.ui;

import android.os.Bundle;

/**
 * What a video call reports to its screen: the room events VideoCallManager passes on, the
 * network quality of both sides, the call's running time, and the screen's own requests.
 */
public interface CallStateCallback {

    void onEnterRoom(long elapsed);

    void onExitRoom(int reason);

    void onRemoteUserEnterRoom(String userId);

    void onRemoteUserLeaveRoom(String userId, int reason);

    void onUserVideoAvailable(String userId, boolean available);

    void onStatusChanged(boolean isMyNetworkPoor, boolean isOtherNetworkPoor);

    void onError(int errCode, String errMsg, Bundle extraInfo);

    /** The call's time, in seconds and as "HH:mm:ss". */
    void onTimeChanged(long elapsed, String time);

    default void onSwitchVideo() {
    }

    default void checkOverlayPermission() {
    }
}
