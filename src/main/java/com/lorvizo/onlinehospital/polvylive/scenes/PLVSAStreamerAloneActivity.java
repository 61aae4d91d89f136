/*
 * Checks the launch arguments and starts the streaming screen, with every argument carried as an
 * Intent extra; the screen then fills the window with one live video view on black. launchStreamer
 * returns an error result before any Intent is built when the activity is null or the channel or
 * viewer id is empty. It returns a success result once startActivity has been called. onCreate
 * reads none of the extras.
 */
package com.lorvizo.onlinehospital.polvylive.scenes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.easefun.polyv.livescenes.video.PolyvLiveVideoView;
import com.lorvizo.onlinehospital.app.home.live.bean.LiveIndexBean;

/**
 * The Polyv "alone" streamer scene: the doctor streaming a live channel alone. The Polyv live
 * service is a stand-in here (its streamer login passes, its video view shows and streams nothing);
 * this is the scene's entry with its checks and the camera area.
 */
public class PLVSAStreamerAloneActivity extends AppCompatActivity {

    /**
     * Extra keys: whatever reads this Intent must use these same strings to get the values the
     * launcher wrote.
     */
    private static final String EXTRA_CHANNEL_ID = "channelId";
    private static final String EXTRA_VIEWER_ID = "viewerId";
    private static final String EXTRA_VIEWER_NAME = "viewerName";
    private static final String EXTRA_AVATAR = "avatar";
    private static final String EXTRA_ACTOR = "actor";
    private static final String EXTRA_TITLE = "liveTitle";
    private static final String EXTRA_LIVE_INDEX = "liveIndexBean";

    public static PLVLaunchResult launchStreamer(Activity activity, String channelId, String viewerId, String viewerName,
                                                 String avatarUrl, String actor, String liveTitle, LiveIndexBean bean) {
        // The checks run in this order, so when both the activity and channelId are missing, the
        // result names the activity.
        if (activity == null) {
            return PLVLaunchResult.error("activity 为空，启动手机开播页失败！");
        }
        if (TextUtils.isEmpty(channelId)) {
            return PLVLaunchResult.error("channelId 为空，启动手机开播页失败！");
        }
        // viewerName, avatarUrl, actor, liveTitle and bean are not checked and may go into the
        // Intent as null.
        if (TextUtils.isEmpty(viewerId)) {
            return PLVLaunchResult.error("viewerId 为空，启动手机开播页失败！");
        }
        Intent intent = new Intent(activity, PLVSAStreamerAloneActivity.class)
                .putExtra(EXTRA_CHANNEL_ID, channelId)
                .putExtra(EXTRA_VIEWER_ID, viewerId)
                .putExtra(EXTRA_VIEWER_NAME, viewerName)
                .putExtra(EXTRA_AVATAR, avatarUrl)
                .putExtra(EXTRA_ACTOR, actor)
                .putExtra(EXTRA_TITLE, liveTitle)
                .putExtra(EXTRA_LIVE_INDEX, bean);
        // Success is reported as soon as the start is requested, not once the screen is actually
        // up.
        activity.startActivity(intent);
        return PLVLaunchResult.success();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is built in code: a black FrameLayout with the video view stretched over it,
        // so any area the view leaves undrawn shows black.
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.addView(new PolyvLiveVideoView(this),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }
}
