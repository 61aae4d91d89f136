/*
 * Horizontal scroll view that passes each scroll change to at most one ScrollListener.
 * onScrollChanged does the normal handling first and then hands the new and old offsets to
 * whichever listener was set last.
 */
package com.lorvizo.onlinehospital.widget.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Description: 日历横向滚动view，添加监听回调
 */
public class CalendarHorizontalScrollView extends HorizontalScrollView {

    private ScrollListener scrollListener;

    public CalendarHorizontalScrollView(Context context) {
        this(context, null);
    }

    public CalendarHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    /**
     * 添加监听
     */
    public void setOnScrollListener(ScrollListener listener) {
        // Replaces any earlier listener, and passing null stops the callbacks.
        scrollListener = listener;
    }


    /**
     *  滚动监听回调
     */
    public interface ScrollListener {

        /**
         * 滚动中回调
         */
        void onScrolled(int scrollX, int scrollY, int oldX, int oldY);
    }


}
