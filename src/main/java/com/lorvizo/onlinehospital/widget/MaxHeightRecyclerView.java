package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose height is capped once setMaxHeight gives a positive value.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    //自定义RecyclerView
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is replaced outright by AT_MOST mMaxHeight. A value of 0 or
        // below leaves the parent's spec as is.
        if (mMaxHeight > 0) {
            // Create a new height spec to use the maxHeight
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * requestLayout makes the new cap take effect on the next measure pass.
     */
    public void setMaxHeight(int height) {
        //设置最大高度
        mMaxHeight = height;
        // Set the height, in case its currently bigger than the height we just set.
        requestLayout();
    }
}
