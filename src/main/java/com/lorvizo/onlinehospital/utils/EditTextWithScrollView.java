/*
 * A multi-line EditText for use inside a scrolling parent. While its own text can still scroll in
 * the drag direction, it asks the parent not to intercept touches. Once the text reaches its top
 * or bottom edge, it releases the parent and cancels its own handling for the rest of that
 * gesture. interceptTouch carries this decision between onTouchEvent, onScrollChanged and
 * dispatchTouchEvent, and is reset on every ACTION_DOWN.
 */
package com.lorvizo.onlinehospital.utils;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextWithScrollView extends AppCompatEditText {

    float touchStartY = 0f;
    private boolean interceptTouch = false;

    public EditTextWithScrollView(Context context) {
        super(context);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //每一次点击事件开始都置为false
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            interceptTouch = false;
        }
        // 已滑到顶部或底部时取消本次事件
        if (interceptTouch) {
            // The remaining events of the gesture reach the EditText as ACTION_CANCEL, so it stops
            // scrolling its text while the parent scrolls.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean processed = super.onTouchEvent(event);

        int totalVisibleHeight = getHeight() - getTotalPaddingTop() - getTotalPaddingBottom();
        Layout layout = getLayout();

        // 如果文本高小于编辑框高
        if (layout.getHeight() <= totalVisibleHeight) {
            // Text that fits needs no scrolling, so the parent's interception is left alone.
            return processed;
        }

        // 按下事件时标记开始位置
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartY = event.getY();
        }

        // 计算滑动的最大距离
        int maxScrollDis = layout.getHeight() - totalVisibleHeight;
        // Example: text 600px tall in 400px of visible space gives maxScrollDis 200. Dragging the
        // finger down at scrollY 0, or up at scrollY 200, hands the gesture to the parent.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 滑到顶部再向下滑动，记录不分发事件
            if (touchStartY - event.getY() < 0 && getScrollY() == 0) {
                interceptTouch = true;
            } else if (touchStartY - event.getY() > 0 && getScrollY() == maxScrollDis) {
                // 滑到底部再向上滑动，记录不分发事件
                interceptTouch = true;
            }
        }

        if (!interceptTouch) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return processed;
    }

    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        int maxScrollDis = getLayout().getHeight() - (getHeight() - getTotalPaddingTop()
                - getTotalPaddingBottom());
        // 滑到底部或顶部时交还父布局处理
        if (vert == maxScrollDis) {
            // Reaching either end while scrolling also releases the parent, even before the next
            // move event is checked.
            getParent().requestDisallowInterceptTouchEvent(false);
            interceptTouch = true;
        }
        if (vert == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            interceptTouch = true;
        }
    }
}
