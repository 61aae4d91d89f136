/* Stand-in for Polyv live-scenes' PLVNoInterceptTouchViewPager (com.easefun.polyv.livecommon.ui.widget): a ViewPager that never takes a touch away from its pages' views. */
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PLVNoInterceptTouchViewPager extends ViewPager {

    public PLVNoInterceptTouchViewPager(Context context) {
        super(context);
    }

    public PLVNoInterceptTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
