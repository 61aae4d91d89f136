/*
 * Gives SwipeMenuListView a choice of measuring at its full content height or at a fixed height
 * from setHeight; every touch event goes to the superclass unchanged, so drag gestures still reach
 * the list.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lorvizo.onlinehospital.widget.swipemenulistview.SwipeMenuListView;

public class SteadySwipeMenuListview extends SwipeMenuListView {
    private int  height=0;
    public SteadySwipeMenuListview(Context context) {
        super(context);
    }

    public SteadySwipeMenuListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SteadySwipeMenuListview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * Zero or less, the default, selects content height; it takes effect at the next measure pass.
     */
    public void setHeight(int height){
        this.height=height;
    }
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(height<=0){
            // The largest size a MeasureSpec can carry beside its mode bits, so the parent's limit
            // does not cap the list's height.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int width = getDefaultSize(0, widthMeasureSpec);
            // Children are measured normally, then the spec's width and the fixed height become
            // the list's size.
            setMeasuredDimension(width, height);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
