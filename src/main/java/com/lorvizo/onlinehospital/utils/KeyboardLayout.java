/*
 * A RelativeLayout that detects the soft keyboard from its own bottom edge on each layout pass and
 * reports the state to a listener. The largest bottom seen serves as the full height. When the
 * bottom falls more than the threshold below it the listener gets STATE_SHOW, and when it returns
 * within the threshold the listener gets STATE_HIDE. The first layout pass reports STATE_INIT.
 */
package com.lorvizo.onlinehospital.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class KeyboardLayout extends RelativeLayout {
    public static final byte STATE_HIDE = -2;
    public static final byte STATE_SHOW = -3;
    public static final byte STATE_INIT = -1;
    private static final String TAG = "KeyboardLayout";
    private KeyboardStateListener stateListener;
    private int maxHeight;
    private boolean keyboardShowing;
    private boolean initialized;
    /**
     * Pixel distance from maxHeight; stays 0 until setOnKeyboardStateListener is called.
     */
    private int threshold;

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLayout(Context context) {
        super(context);
    }

    /**
     * A listener set after the first layout pass never receives STATE_INIT.
     */
    public void setOnKeyboardStateListener(KeyboardStateListener stateListener, int threshold) {
        this.stateListener = stateListener;
        this.threshold = threshold;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!initialized) {
            initialized = true;
            // The bottom coordinate of the first layout is taken as the height with no keyboard.
            maxHeight = bottom;
            if (stateListener != null) {
                stateListener.onKeyboardStateChanged(STATE_INIT);
            }
        } else {
            // maxHeight only ever grows, so a keyboard already open at the first layout is
            // reported once a taller layout occurs.
            maxHeight = maxHeight < bottom ? bottom : maxHeight;
        }
        if (initialized) {
            // E.g. maxHeight 1920, threshold 200: a bottom of 1100 reports STATE_SHOW once, on the
            // first such layout pass. A later bottom of 1800 reports STATE_HIDE.
            if (!keyboardShowing && maxHeight - threshold > bottom) {
                keyboardShowing = true;
                if (stateListener != null) {
                    stateListener.onKeyboardStateChanged(STATE_SHOW);
                }
            }
        }
        // The show and hide tests exclude each other, so one layout pass reports at most one
        // change.
        if (initialized && keyboardShowing) {
            if (maxHeight - bottom <= threshold) {
                keyboardShowing = false;
                if (stateListener != null) {
                    stateListener.onKeyboardStateChanged(STATE_HIDE);
                }
            }
        }
    }

    /**
     * The byte constants widen to int when passed here.
     */
    public interface KeyboardStateListener {
        /**
         * 输入法状态改变监听
         *
         * @param state STATE_INIT 初始化
         *              STATE_HIDE 隐藏
         *              STATE_SHOW 展示
         */
        void onKeyboardStateChanged(int state);
    }
}
