/*
 * Process-wide singleton that drives a TRTC video call. init stores the application context, the
 * debug flag and the role callback, and setParams stores the room credentials in static fields.
 * enterRoom then builds anchor parameters, creates the RoomSession and StreamViewManager, starts
 * the local preview and registers a network listener. SDK events arrive through rtcEventListener,
 * which updates remote views in the layout and stream managers and then forwards them to the
 * optional RoomEventListener. enterRoom must run before any SDK callback, because the callbacks
 * use layoutManager and streamViewManager without null checks; destory tears down the session, the
 * views and the shared TRTCCloud.
 */
package com.selrero.yx_im_trtc.trtc;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;
import com.selrero.yx_im_trtc.trtc.data.VideoOrderRepository;
import com.selrero.yx_im_trtc.trtc.http.ApiConfig;
import com.selrero.yx_im_trtc.trtc.http.ApiConstants;
import com.selrero.yx_im_trtc.trtc.http.HttpObserver;
import com.selrero.yx_im_trtc.trtc.http.HttpResponse;
import com.selrero.yx_im_trtc.trtc.http.crypto.NetworkTips;
import com.selrero.yx_im_trtc.trtc.model.sdk.RoomSession;
import com.selrero.yx_im_trtc.trtc.model.sdk.RtcEventListener;
import com.selrero.yx_im_trtc.trtc.model.sdk.SdkManager;
import com.selrero.yx_im_trtc.trtc.model.sdk.SdkReadyListener;
import com.selrero.yx_im_trtc.trtc.model.sdk.controller.AudioController;
import com.selrero.yx_im_trtc.trtc.model.sdk.controller.VideoController;
import com.selrero.yx_im_trtc.trtc.model.sdk.stream.StreamViewManager;
import com.selrero.yx_im_trtc.trtc.model.sdk.videolayout.TRTCVideoLayoutManager;
import com.selrero.yx_im_trtc.trtc.utils.FloatWindowManager;
import com.selrero.yx_im_trtc.trtc.utils.NetworkUtils;
import com.selrero.yx_im_trtc.trtc.utils.RoleType;

import java.util.ArrayList;
import java.util.List;

public class TrtcManager {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static TrtcManager instance;
    private TRTCCloud cloud = null;
    private TRTCCloudDef.TRTCParams params = null;
    /**
     * Passed to RoomSession in initRtc; nothing in this class changes it.
     */
    private int scene = TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL;
    /**
     * The credential fields are static, written by setParams and copied into params by enterRoom,
     * so setParams must come before enterRoom.
     */
    private static int sdkAppId = 0;
    private static String userSig = "";
    private static String userId = "";
    private static int roomId = 0;
    private RoomSession roomSession = null;
    /**
     * startMedia sets this to true, and setLayoutType sets it to whether the mode is MODE_THREE.
     */
    private boolean isRoomJoined = false;
    /**
     * Stored by setConfig and handed to the floating window in startMedia.
     */
    private SdkReadyListener roomConfig = null;
    private boolean isSdkReady = false;
    private Context context;
    private Gson gson = new Gson();
    /**
     * Gson form of whatever object setUserJson was given; getUserInfo turns it back into the
     * requested class.
     */
    public String userJson;
    public String peerJson;
    private boolean isDebug = false;
    private RoleType callback;
    private boolean isBackground = false;
    private RoomEventListener eventListener;
    public boolean hasPendingCall;
    public boolean hasPendingCancel;

    public void setBackground(boolean background) {
        isBackground = background;
    }

    public boolean isBackground() {
        return isBackground;
    }

    //流 ViewManager
    private StreamViewManager streamViewManager;
    //图层 Manager
    private TRTCVideoLayoutManager layoutManager;
    /**
     * Registered on the RoomSession in initRtc. The callbacks that forward to eventListener check
     * it for null first, and several SDK callbacks are left empty.
     */
    private RtcEventListener rtcEventListener = new RtcEventListener() {
        @Override
        public void onEnterRoom(long result) {
            if (eventListener != null) {
                eventListener.onEnterRoom(result);
            }
        }

        @Override
        public void onExitRoom(int reason) {
            if (eventListener != null) {
                eventListener.onExitRoom(reason);
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg, Bundle extroInfo) {
            if (eventListener != null) {
                eventListener.onError(errorCode, errorMsg, extroInfo);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            if (eventListener != null) {
                eventListener.onRemoteUserEnterRoom(userId);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            // The user's big and sub views are both released, since either may have been bound,
            // and the views are refreshed before the listener is told.
            streamViewManager.removeUser(userId);
            layoutManager.releaseView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
            layoutManager.releaseView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB);
            streamViewManager.refresh();

            if (eventListener != null) {
                eventListener.onRemoteUserLeaveRoom(userId, reason);
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            // updateRemoteVideo binds or unbinds the big stream and also flips the layout's
            // video-available flag for this user.
            updateRemoteVideo(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, available);

            if (eventListener != null) {
                eventListener.onUserVideoAvailable(userId, available);
            }
        }

        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
            // Sub-stream changes only update views and are not forwarded to eventListener.
            updateRemoteVideo(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB, available);
        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        }

        @Override
        public void onConnectOtherRoom(String userId, int err, String errMsg) {
        }

        @Override
        public void onDisConnectOtherRoom(int err, String errMsg) {
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            // The local side is checked first, and a poor local rating skips the remote check. For
            // example, local Vbad with remote Down reports (true, false). Only the first remote
            // entry is checked, and when neither side is poor no callback fires, so the listener
            // never hears of recovery.
            if (isPoorQuality(localQuality)) {
                if (eventListener != null) {
                    eventListener.onNetworkQualityChanged(true, false);
                }
            } else {
                if (!remoteQuality.isEmpty()) {
                    TRTCCloudDef.TRTCQuality trtcQuality = remoteQuality.get(0);
                    if (isPoorQuality(trtcQuality) && eventListener != null) {
                        eventListener.onNetworkQualityChanged(false, true);
                    }
                }
            }
        }

        @Override
        public void onStatistics(TRTCStatistics statistics) {
        }

        @Override
        public void onAudioEffectFinished(int effectId, int code) {
        }

        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
        }

        @Override
        public void onRecvSEIMsg(String userId, byte[] message) {
        }

    };

    /**
     * A null rating counts as not poor, and only the Vbad and Down levels count as poor, so a Bad
     * rating is not reported.
     */
    private boolean isPoorQuality(TRTCCloudDef.TRTCQuality quality) {
        if (quality == null) return false;
        int level = quality.quality;
        return level == TRTCCloudDef.TRTC_QUALITY_Vbad || level == TRTCCloudDef.TRTC_QUALITY_Down;
    }

    public static TrtcManager getInstance() {
        if (instance == null) {
            instance = new TrtcManager();
        }
        return instance;
    }

    /**
     * The application context is kept rather than the caller's context, so the singleton does not
     * hold onto an Activity. Both API config classes receive the same debug flag.
     */
    public void init(Context context, boolean isDebug, RoleType callback) {
        this.context = context.getApplicationContext();
        this.isDebug = isDebug;
        ApiConfig.init(isDebug);
        ApiConstants.init(isDebug);
        this.callback = callback;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setUserJson(Object object) {
        userJson = gson.toJson(object);
    }

    /**
     * Gson returns null when userJson has never been set.
     */
    public <T> T getUserInfo(Class<T> clazz) {
        return gson.fromJson(userJson, clazz);
    }

    public void setPeerJson(Object object) {
        peerJson = gson.toJson(object);

    }

    public <T> T getPeerInfo(Class<T> clazz) {
        return gson.fromJson(peerJson, clazz);
    }

    public RoleType getCallback() {
        return callback;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 设置配置参数
     *
     * @param sdkAppId sdkAppId
     * @param userId   userId
     * @param userSig  userSig
     * @param roomId   roomId
     */
    public void setParams(int sdkAppId, String userId, String userSig, int roomId) {
        TrtcManager.sdkAppId = sdkAppId;
        TrtcManager.userSig = userSig;
        TrtcManager.userId = userId;
        TrtcManager.roomId = roomId;
    }

    /**
     * The order matters here. params must exist before initRtc, because RoomSession receives it,
     * and layoutManager must be set before startPreview. The role is always set to anchor, so
     * startPreview always takes its anchor branch.
     */
    public void enterRoom(Context context, TRTCVideoLayoutManager view) {
        this.context = context.getApplicationContext();
        params = new TRTCCloudDef.TRTCParams(sdkAppId, userId, userSig, roomId, "", "");
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        initRtc(context);
        this.layoutManager = view;
        layoutManager.setMySelfUserId(userId);
        startPreview(view);
        // Registered with the application context and removed in destory; a short toast is shown
        // when the connection switches to cellular.
        NetworkUtils.INSTANCE.registerListener(context.getApplicationContext(), new NetworkUtils.NetworkChangeListener() {
            @Override
            public void onWifiConnected() {

            }

            @Override
            public void onCellularConnected() {
                NetworkTips.showShortToast("\u79fb\u52a8\u7f51\u7edc\u4e0b\u5c06\u4ea7\u751f\u624b\u673a\u6d41\u91cf");
            }

            @Override
            public void onDisconnect() {

            }
        });
    }

    /**
     * Requires that init or enterRoom has set context. The session and the stream views are
     * destroyed before the shared TRTCCloud they both hold.
     */
    public void destory() {
        NetworkUtils.INSTANCE.unregisterListener(context);
        setBackground(false);
        if (roomSession != null) {
            roomSession.destroy();
        }
        if (streamViewManager != null) {
            streamViewManager.destroy();
        }
        TRTCCloud.destroySharedInstance();
    }

    /**
     * The session and the stream manager share the same TRTCCloud instance. No session callback is
     * set; SDK events reach this class only through rtcEventListener.
     */
    private void initRtc(Context context) {
        this.cloud = TRTCCloud.sharedInstance(context);
        roomSession = new RoomSession(cloud, params, scene);
        roomSession.setSessionCallback(null);
        roomSession.setEventListener(rtcEventListener);
        roomSession.configure(false, true, true);
        streamViewManager = new StreamViewManager(cloud, false);
        streamViewManager.setLocalUserId(params.userId);
    }

    /**
     * In the anchor branch, local video and audio are started before startSession. In either
     * branch the video and audio controllers are switched on or off before the session starts.
     */
    private void startPreview(TRTCVideoLayoutManager view) {
        VideoController videoController = SdkManager.getInstance().getVideoController();
        AudioController audioController = SdkManager.getInstance().getAudioController();
        if (params.role == TRTCCloudDef.TRTCRoleAnchor) {
            showLocalVideo(view);//显示本地
            videoController.setEnableVideo(true);
            roomSession.startLocalAudio();
            audioController.setEnableAudio(true);
            // Playback is enabled to match the audio controller's state after it was enabled just
            // above.
            roomSession.setPlayAudio(audioController.isAudioEnabled());
        } else {
            videoController.setEnableVideo(false);
            audioController.setEnableAudio(false);
        }
        roomSession.startSession();
    }

    private void showLocalVideo(TRTCVideoLayoutManager view) {
        // The local big-stream view is keyed by the local user id, which matches the id given to
        // setMySelfUserId.
        TXCloudVideoView txCloudVideoView = view.getOrCreateView(params.userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        roomSession.setLocalView(txCloudVideoView);
        roomSession.startLocalVideo();
    }

    /**
     * When a stream becomes available, an existing view is reused or a new one is created, bound
     * to the stream manager and marked as bound. When it becomes unavailable, the stream is
     * unbound but only the sub view is released; the big view stays, and setVideoAvailable marks
     * it as without video. Views are refreshed in every case.
     */
    private void updateRemoteVideo(String userId, int streamType, boolean available) {
        if (available) {
            TXCloudVideoView videoView = layoutManager.getView(userId, streamType);
            if (videoView == null) {
                videoView = layoutManager.getOrCreateView(userId, streamType);
            }
            if (videoView != null) {
                streamViewManager.addView(userId, streamType, videoView);
                layoutManager.markViewBound(userId);
            }
        } else {
            streamViewManager.removeView(userId, streamType);
            if (streamType == TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB) {
                layoutManager.releaseView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB);
            }
        }
        if (streamType == TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG) {
            layoutManager.setVideoAvailable(userId, available);
        }
        streamViewManager.refresh();
    }

    public Boolean getRoomJoined() {
        return isRoomJoined;
    }

    public void startMedia(String videoWindowUserId, Context activity, RelativeLayout
            resParent, TRTCVideoLayoutManager renderParent) {
        try {
            // The flag is set before the floating window is shown. If show throws, the exception
            // is printed and swallowed and the flag stays true.
            isRoomJoined = true;
            layoutManager.prepareMedia(videoWindowUserId);
            FloatWindowManager.Companion.getInstance().show(activity, resParent, renderParent, roomConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopMedia() {
        try {
            FloatWindowManager.Companion.getInstance().removeFloatView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLayoutType(int screenShareO) {
        // For example, a value of 3 sets isRoomJoined to true, while 1 or 2 sets it to false; the
        // same value is passed on to the layout manager.
        isRoomJoined = screenShareO == MODE_THREE;
        layoutManager.applyLayoutType(screenShareO);
    }

    public void setConfig(SdkReadyListener config) {
        roomConfig = config;
    }

    public RoomSession getRoomSession() {
        return roomSession;
    }


    /**
     * Layout modes accepted by setLayoutType; only MODE_THREE marks the room as joined.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    /**
     * Receives forwarded SDK room events. In onNetworkQualityChanged, the first argument flags a
     * poor local connection and the second a poor remote one, and at most one is true per call.
     */
    public interface RoomEventListener {
        void onEnterRoom(long result);

        void onExitRoom(int reason);

        void onError(int errorCode, String errorMsg, Bundle extroInfo);

        void onRemoteUserEnterRoom(String userId);

        void onRemoteUserLeaveRoom(String userId, int reason);

        void onUserVideoAvailable(String userId, boolean available);

        void onNetworkQualityChanged(boolean isSelfPoor, boolean isRemotePoor);
    }

    /**
     * Only one listener is held, and setting a new one replaces the old; passing null stops
     * forwarding.
     */
    public void setListener(RoomEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Sends an endVideo request for the given room id with fixed arguments. Both callbacks are
     * empty, so the response has no effect here.
     */
    public void fetchRoomInfo(String roomID){
        VideoOrderRepository repository = new VideoOrderRepository();
        repository.endVideo(roomID, "1", "0","0", new HttpObserver<HttpResponse<List<String>>>() {

            @Override
            public void onSuccess(HttpResponse<List<String>> listHttpResponse) {

            }


            @Override
            public void onRequestEnd() {

            }
        });
    }
}
