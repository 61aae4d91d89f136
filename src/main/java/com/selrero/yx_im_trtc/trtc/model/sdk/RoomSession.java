package com.selrero.yx_im_trtc.trtc.model.sdk;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

/**
 * One call in one TRTC room: entering and leaving it with the given params and scene, the local
 * camera and microphone, and the listeners that receive the room's events.
 */
public class RoomSession {
    private final TRTCCloud cloud;
    private final TRTCCloudDef.TRTCParams params;
    private final int scene;
    private TRTCCloudListener sessionCallback;
    private RtcEventListener eventListener;
    private TXCloudVideoView localView;
    private boolean frontCamera = true;

    public RoomSession(TRTCCloud cloud, TRTCCloudDef.TRTCParams params, int scene) {
        this.cloud = cloud;
        this.params = params;
        this.scene = scene;
    }

    /** A raw SDK listener beside the event listener; null removes it. */
    public void setSessionCallback(TRTCCloudListener callback) {
        if (sessionCallback != null) {
            cloud.removeListener(sessionCallback);
        }
        sessionCallback = callback;
        if (callback != null) {
            cloud.addListener(callback);
        }
    }

    public void setEventListener(RtcEventListener listener) {
        if (eventListener != null) {
            cloud.removeListener(eventListener);
        }
        eventListener = listener;
        if (listener != null) {
            cloud.addListener(listener);
        }
    }

    /**
     * customVideoCapture: the app feeds the camera frames itself; autoRecvAudio/autoRecvVideo: remote
     * streams play as soon as they arrive.
     */
    public void configure(boolean customVideoCapture, boolean autoRecvAudio, boolean autoRecvVideo) {
        cloud.enableCustomVideoCapture(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, customVideoCapture);
        cloud.setDefaultStreamRecvMode(autoRecvAudio, autoRecvVideo);
    }

    public void startSession() {
        cloud.enterRoom(params, scene);
    }

    public void exitRoom() {
        cloud.exitRoom();
    }

    public void setLocalView(TXCloudVideoView view) {
        localView = view;
    }

    public void startLocalVideo() {
        startLocalPreview();
    }

    public void startLocalPreview() {
        cloud.startLocalPreview(frontCamera, localView);
    }

    public void stopLocalPreview() {
        cloud.stopLocalPreview();
    }

    public void startLocalAudio() {
        cloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
    }

    /** Whether the remote users are heard. */
    public void setPlayAudio(boolean play) {
        cloud.muteAllRemoteAudio(!play);
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        cloud.getDeviceManager().switchCamera(frontCamera);
    }

    /** Stops the local media and takes the listeners off the SDK. */
    public void destroy() {
        cloud.stopLocalPreview();
        cloud.stopLocalAudio();
        setSessionCallback(null);
        setEventListener(null);
    }
}
