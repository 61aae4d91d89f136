/* Stand-in for Polyv live-scenes' PLVSimpleSwipeRefreshLayout (com.easefun.polyv.livecommon.ui.widget): AndroidX's pull-to-refresh layout. */
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PLVSimpleSwipeRefreshLayout extends SwipeRefreshLayout {

    public PLVSimpleSwipeRefreshLayout(Context context) {
        super(context);
    }

    public PLVSimpleSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
