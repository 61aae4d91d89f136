/* Stand-in for Polyv live-scenes' PLVCircleProgressView (com.easefun.polyv.livecommon.ui.widget.roundview): the platform's circular progress spinner. */
package com.easefun.polyv.livecommon.ui.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class PLVCircleProgressView extends ProgressBar {

    public PLVCircleProgressView(Context context) {
        super(context);
    }

    public PLVCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
