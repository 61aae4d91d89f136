/*
 * Measures a RecyclerView either at its content height or at a fixed height set through setHeight,
 * and consumes move events so the list is not scrolled by dragging.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class SteadyRecyclerView extends RecyclerView {
    private int  height=0;

    public SteadyRecyclerView(Context context) {
        super(context);
    }

    public SteadyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SteadyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * A height of zero or less, the default, selects content height; the new value is used at the
     * next measure pass.
     */
    public void setHeight(int height){
        this.height=height;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(height<=0){
            // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec holds beside its mode bits,
            // so the parent does not cap the view and the layout manager can size it to its
            // content.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int width = getDefaultSize(0, widthMeasureSpec);
            // The children are measured first, then the fixed height and the spec's width replace
            // the measured size.
            setMeasuredDimension(width, height);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Moves never reach the list or its items, but downs and ups do, so taps still register.
        if(ev.getAction() == MotionEvent.ACTION_MOVE){
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
