package com.lorvizo.onlinehospital.widget.imbryk.viewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose next page after the last is the first, which can be kept from swiping.
 */
public class LoopViewPager extends ViewPager {

    private boolean noScroll;

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    /** Shows the next page, or the first after the last. */
    public void showNextPage() {
        if (getAdapter() == null || getAdapter().getCount() == 0) return;
        int next = getCurrentItem() + 1;
        if (next >= getAdapter().getCount()) {
            setCurrentItem(0, false);
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
