/*
 * A ListView that either measures tall enough for all its rows or takes the fixed height given to
 * setHeight.
 */
package com.lorvizo.onlinehospital.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SteadyListView extends ListView {

    private int height = 0;

    public SteadyListView(Context context) {
        super(context);
    }

    public SteadyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SteadyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeight(int height){
        this.height = height;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no fixed height, an AT_MOST spec with a huge size lets the list measure every row;
        // the size is shifted right by 2 because a measure spec keeps its mode in the top two
        // bits.
        if(height <= 0){
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        }else{
            // Measures children normally, then overrides the result: the width comes from the
            // parent spec (0 when unspecified) and the height from the stored value.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), height);
        }

    }
}
