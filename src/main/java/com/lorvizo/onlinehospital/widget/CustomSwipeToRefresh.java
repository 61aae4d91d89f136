/*
 * Lets a pull-to-refresh layout give sideways drags to its content. Each gesture's start point is
 * kept on the down event. Once a move has gone farther across than down and past the touch slop,
 * that gesture is marked sideways. The rest of its moves are then never intercepted, until the
 * next down event clears the mark.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh layout that leaves mostly sideways drags to its content.
 */
public class CustomSwipeToRefresh extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX, startY;
    /**
     * Stays true for the rest of the gesture, so a drag that later turns downward still does not
     * start a refresh.
     */
    private boolean sideways;

    public CustomSwipeToRefresh(Context context) {
        this(context, null);
    }

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                sideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - startX), dy = Math.abs(ev.getY() - startY);
                // With a slop of 16, a move of dx 20 and dy 5 counts as sideways, but dx 20 and dy
                // 25 does not.
                if (sideways || (dx > touchSlop && dx > dy)) {
                    sideways = true;
                    // Returns without calling super, so the refresh layout never sees this move.
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
