/*
 * Measures a ListView either at the full height of all its rows or at a fixed height set through
 * setHeight, and swallows move events so the list never scrolls by dragging.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class SteadyListView extends ListView {
    private int  height=0;
    public SteadyListView(Context context) {
        super(context);
    }

    public SteadyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SteadyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public void setHeight(int height){
        this.height=height;
    }
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(height<=0){
            // The largest size a MeasureSpec can carry beside its mode bits, so the list is not
            // limited by its parent and grows to fit every row.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int width = getDefaultSize(0, widthMeasureSpec);
            setMeasuredDimension(width, height);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Consuming moves here keeps them from the list and its rows; downs and ups still pass
        // through, so item taps are handled.
        if(ev.getAction() == MotionEvent.ACTION_MOVE){
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
