/*
 * Stand-in for Polyv live-scenes' PolyvPlaybackVideoView (com.easefun.polyv.livescenes.playback.video), the playback video player. The live video
 * service and its renderer are not available here: this is a plain black video area that lets the
 * screens around it run.
 */
package com.easefun.polyv.livescenes.playback.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvPlaybackVideoView extends FrameLayout {

    public PolyvPlaybackVideoView(Context context) {
        this(context, null);
    }

    public PolyvPlaybackVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvPlaybackVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }
}
