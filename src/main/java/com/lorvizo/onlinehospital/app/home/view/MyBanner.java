/*
 * Extends the youth Banner so that it reports to an optional listener whether a finger is on it.
 * The report comes from dispatchTouchEvent, before each event reaches Banner's own handling.
 */
package com.lorvizo.onlinehospital.app.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.youth.banner.Banner;

public class MyBanner extends Banner {

    /**
     * These hold the ACTION_DOWN position, and ACTION_MOVE measures its drag against them.
     */
    private int startX = 0;
    private int startY = 0;
    private OnTouchListener touchListener;

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:

                startX = (int) ev.getX();
                startY = (int) ev.getY();
                if (touchListener != null) {
                    touchListener.onTouchStateChanged(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // For example, a move from (10,10) to (40,15) is horizontal, since 30 > 5. Both
                // horizontal and vertical moves report true.
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    //左右滑动
                    if (touchListener != null) {
                        touchListener.onTouchStateChanged(true);
                    }
                } else {
                    //上下滑动
                    if (touchListener != null) {
                        touchListener.onTouchStateChanged(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting the finger or a cancelled gesture both report false, ending the touch state.
            case MotionEvent.ACTION_CANCEL:
                if (touchListener != null) {
                    touchListener.onTouchStateChanged(false);
                }
                break;
            default:
                break;
        }

        // Every event is passed on unchanged, and Banner's own result is returned, so paging is
        // unaffected.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only one listener is kept; passing null stops the reports.
     */
    public void setMyDispatchTouchListener(OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public interface OnTouchListener {
        void onTouchStateChanged(boolean isTouch);
    }
}
