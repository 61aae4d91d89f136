/* Stand-in for Polyv live-scenes' PLVPlayerLogoView (com.easefun.polyv.livecommon.ui.widget): the layer over the player that holds its logo views; a plain FrameLayout. */
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVPlayerLogoView extends FrameLayout {

    public PLVPlayerLogoView(Context context) {
        super(context);
    }

    public PLVPlayerLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVPlayerLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
