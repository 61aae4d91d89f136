package com.selrero.yx_im_trtc.trtc.model.sdk;

import com.tencent.trtc.TRTCCloudListener;

/**
 * The room events of one call session, as the TRTC SDK reports them; RoomSession registers it on
 * the SDK.
 */
public abstract class RtcEventListener extends TRTCCloudListener {
}
