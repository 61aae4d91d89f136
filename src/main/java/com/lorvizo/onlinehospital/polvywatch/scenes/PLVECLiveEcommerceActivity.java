/*
 * Checks the launch arguments for a live or a playback viewing, records the live user and live id
 * with PLVLiveChannelConfigFiller, and starts this screen with the arguments as Intent extras. The
 * isLive extra is the one onCreate reads. It chooses whether a live video view or a playback video
 * view fills the black root. When a check fails, both launchers return an error result before the
 * config filler is touched; otherwise they return success once startActivity is called.
 */
package com.lorvizo.onlinehospital.polvywatch.scenes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller;
import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.easefun.polyv.livescenes.playback.video.PolyvPlaybackVideoView;
import com.easefun.polyv.livescenes.video.PolyvLiveVideoView;
import com.lorvizo.onlinehospital.app.home.live.bean.LiveIndexBean;

/**
 * The live e-commerce watch scene: a viewer watching a live channel, or a playback of it, in the
 * Polyv live player. The Polyv live service is a stand-in here (its viewer login passes, its video
 * views play nothing); this is the scene's entry with its checks and the player area (the scene's
 * home pages over the player are not in the tree).
 */
public class PLVECLiveEcommerceActivity extends AppCompatActivity {

    /**
     * The two launchers write these keys and onCreate reads them. EXTRA_VID and EXTRA_INDEX are
     * written only by launchPlayback.
     */
    private static final String EXTRA_CHANNEL_ID = "channelId";
    private static final String EXTRA_LIVE_ID = "liveId";
    private static final String EXTRA_VID = "vid";
    private static final String EXTRA_INDEX = "index";
    private static final String EXTRA_IS_LIVE = "isLive";
    private static final String EXTRA_LIVE_INDEX = "liveIndexBean";

    public static PLVLaunchResult launchLive(Activity activity, String channelId, String liveId, String viewerId,
                                             String liveUserId, String viewerName, String viewerAvatar,
                                             LiveIndexBean liveIndexBean) {
        // launchLive checks the activity, then channelId, then viewerId, and the first one that
        // fails decides the message returned.
        if (activity == null) {
            return PLVLaunchResult.error("activity 为空，启动云课堂直播带货页失败！");
        }
        if (TextUtils.isEmpty(channelId)) {
            return PLVLaunchResult.error("channelId 为空，启动云课堂直播带货页失败！");
        }
        if (TextUtils.isEmpty(viewerId)) {
            return PLVLaunchResult.error("viewerId 为空，启动云课堂直播带货页失败！");
        }
        // This call is reached only after every check has passed, so a refused launch never calls
        // the filler.
        PLVLiveChannelConfigFiller.setupLive(liveUserId, liveId);
        // isLive set to true is what makes onCreate add the live video view.
        Intent intent = new Intent(activity, PLVECLiveEcommerceActivity.class)
                .putExtra(EXTRA_CHANNEL_ID, channelId)
                .putExtra(EXTRA_LIVE_ID, liveId)
                .putExtra(EXTRA_IS_LIVE, true)
                .putExtra(EXTRA_LIVE_INDEX, liveIndexBean);
        activity.startActivity(intent);
        return PLVLaunchResult.success();
    }

    /**
     * Unlike launchLive, this launcher does not check viewerId. channelId and vid are tested in
     * one condition, so the message does not say which of them was empty.
     */
    public static PLVLaunchResult launchPlayback(Activity activity, String channelId, String liveId, String vid,
                                                 String liveUserId, String viewerId, String viewerName,
                                                 String viewerAvatar, int index, LiveIndexBean liveIndexBean) {
        if (activity == null) {
            return PLVLaunchResult.error("activity 为空，启动云课堂回放页失败！");
        }
        if (TextUtils.isEmpty(channelId) || TextUtils.isEmpty(vid)) {
            return PLVLaunchResult.error("channelId 或 vid 为空，启动云课堂回放页失败！");
        }
        // As in launchLive, the filler is called only after the checks pass and before the Intent
        // is built.
        PLVLiveChannelConfigFiller.setupLive(liveUserId, liveId);
        // index travels as an int extra, and isLive set to false is what makes onCreate show the
        // playback view.
        Intent intent = new Intent(activity, PLVECLiveEcommerceActivity.class)
                .putExtra(EXTRA_CHANNEL_ID, channelId)
                .putExtra(EXTRA_LIVE_ID, liveId)
                .putExtra(EXTRA_VID, vid)
                .putExtra(EXTRA_INDEX, index)
                .putExtra(EXTRA_IS_LIVE, false)
                .putExtra(EXTRA_LIVE_INDEX, liveIndexBean);
        activity.startActivity(intent);
        return PLVLaunchResult.success();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        // The default is true, so an Intent without this extra opens the live view.
        boolean isLive = getIntent().getBooleanExtra(EXTRA_IS_LIVE, true);
        // Only one of the two view kinds is created for each opening of the screen.
        root.addView(isLive ? new PolyvLiveVideoView(this) : new PolyvPlaybackVideoView(this),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }
}
