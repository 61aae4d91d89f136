/* Stand-in for Polyv live-scenes' PLVNoInterceptTouchRecyclerView (com.easefun.polyv.livecommon.ui.widget): a RecyclerView that never takes a touch away from its children. */
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class PLVNoInterceptTouchRecyclerView extends RecyclerView {

    public PLVNoInterceptTouchRecyclerView(Context context) {
        super(context);
    }

    public PLVNoInterceptTouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVNoInterceptTouchRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }
}
