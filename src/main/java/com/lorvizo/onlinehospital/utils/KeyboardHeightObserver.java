/*
 * Watches the decor view's layout passes and infers the soft keyboard opening or closing from
 * jumps in the window's visible height. The first measurement only becomes the baseline. After
 * that, a drop of more than 200 pixels calls onKeyboardShown with the difference, and a rise of
 * more than 200 calls onKeyboardHidden; either one moves the baseline to the new height.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightObserver {

    private View rootView;
    private int previousVisibleHeight;
    private KeyboardHeightListener listener;

    public KeyboardHeightObserver(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visibleRect = new Rect();
                rootView.getWindowVisibleDisplayFrame(visibleRect);
                int visibleHeight = visibleRect.height();

                // Zero marks a missing baseline, so the first layout pass only records a height
                // and reports nothing.
                if (previousVisibleHeight == 0) {
                    previousVisibleHeight = visibleHeight;
                    return;
                }
                if (previousVisibleHeight == visibleHeight) {
                    return;
                }
                // 根据可见高度变化判断键盘打开/隐藏
                if (previousVisibleHeight - visibleHeight > 200) {
                    // Smaller changes leave the baseline untouched, so they accumulate. For
                    // example, 1800 to 1650 is ignored, then 1650 to 1500 is compared with 1800
                    // and reports 300 as shown.
                    if (listener != null) {
                        listener.onKeyboardShown(previousVisibleHeight - visibleHeight);
                    }
                    previousVisibleHeight = visibleHeight;
                    return;
                }
                if (visibleHeight - previousVisibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(visibleHeight - previousVisibleHeight);
                    }
                    previousVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * The listener is set after the constructor has registered the callback. This works because
     * reports only arrive on later layout passes, and a null listener just moves the baseline.
     */
    private void setListener(KeyboardHeightListener listener) {
        this.listener = listener;
    }

    /**
     * Returns nothing, so the caller keeps no handle to the observer it creates.
     */
    public static void attach(Activity activity, KeyboardHeightListener listener) {
        new KeyboardHeightObserver(activity).setListener(listener);
    }

    public interface KeyboardHeightListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }
}
