/*
 * Resizes an activity's content view so it fits the visible window frame, which shrinks while a
 * soft keyboard covers part of the screen. attach takes the first child of the content frame,
 * remembers its height at the first layout pass, and checks the visible frame height on every
 * global layout. One shared instance serves one activity at a time: attaching again releases the
 * previous view, and the view's own detach also releases it.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 根据可见区域调整内容视图高度（软键盘弹出时）
 */
public class ActivityListenerManager {
    /**
     * Static, so the choice survives re-attaching; it only decides which height is used when the
     * visible frame is close to the full root height.
     */
    private static boolean adjustEnabled = true;
    private static ActivityListenerManager instance;

    private int contentHeight;
    private View contentView;
    /**
     * Last visible frame height acted on; reset to 0 in attach so the first layout pass always
     * sets a height.
     */
    private int usableHeight;
    private FrameLayout.LayoutParams contentParams;
    private boolean firstLayout = true;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Removing both listeners here lets a detached view stop receiving layout callbacks
            // from this shared instance.
            release();
        }
    };

    /**
     * Created on the first call; every later call returns the same object.
     */
    public static ActivityListenerManager getInstance() {
        if (instance == null) instance = new ActivityListenerManager();
        return instance;
    }

    private ActivityListenerManager() {
    }

    public void attach(Activity activity) {
        // Drops listeners from any earlier activity before the fields are overwritten.
        release();
        firstLayout = true;
        usableHeight = 0;
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height at the first layout is kept as the normal height. It is recorded once
                // per attach.
                if (firstLayout) {
                    contentHeight = contentView.getHeight();
                    firstLayout = false;
                }
                adjustContentHeight();
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        contentView.addOnAttachStateChangeListener(attachListener);
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void release() {
        if (contentView == null) return;
        contentView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        contentView.removeOnAttachStateChangeListener(attachListener);
        contentView = null;
        contentParams = null;
    }

    /**
     * Example with root height 1920: a visible height of 1100 gives delta 820, above 480, so the
     * view gets height 1100. A visible height of 1850 gives delta 70, so the height becomes
     * contentHeight or 1920.
     */
    private void adjustContentHeight() {
        int usableHeight = computeUsableHeight();
        // Acting only on a change keeps requestLayout, which causes another global layout pass,
        // from repeating forever.
        if (usableHeight != this.usableHeight) {
            int totalHeight = contentView.getRootView().getHeight();
            int heightDelta = totalHeight - usableHeight;
            if (heightDelta > (totalHeight / 4)) {
                contentParams.height = totalHeight - heightDelta;
            } else {
                if (adjustEnabled) {
                    contentParams.height = contentHeight;
                } else {
                    contentParams.height = totalHeight;
                }
            }
            contentView.requestLayout();
            this.usableHeight = usableHeight;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Height of the visible display frame, which excludes the area a soft keyboard covers at
        // the bottom.
        return (r.bottom - r.top);
    }

    public void setAdjustEnabled(boolean adjustEnabled) {
        ActivityListenerManager.adjustEnabled = adjustEnabled;
        // The recomputation changes nothing unless the visible height differs from the last one
        // recorded.
        if (contentView != null) adjustContentHeight();
    }
}
