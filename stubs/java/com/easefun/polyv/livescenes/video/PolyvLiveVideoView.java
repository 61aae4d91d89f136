/*
 * Stand-in for Polyv live-scenes' PolyvLiveVideoView (com.easefun.polyv.livescenes.video), the live video player. The live video
 * service and its renderer are not available here: this is a plain black video area that lets the
 * screens around it run.
 */
package com.easefun.polyv.livescenes.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvLiveVideoView extends FrameLayout {

    public PolyvLiveVideoView(Context context) {
        this(context, null);
    }

    public PolyvLiveVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvLiveVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }
}
