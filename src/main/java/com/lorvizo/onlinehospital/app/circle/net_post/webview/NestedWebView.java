/*
 * WebView that, while a finger is down, asks its parents not to intercept touches so it can scroll
 * inside a scrolling container; it releases that hold on lift, on cancel, or when the content
 * reaches an edge.
 */
package com.lorvizo.onlinehospital.app.circle.net_post.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 可嵌套在ScrollView内使用的Webview
 */
public class NestedWebView extends WebView {

    public NestedWebView(Context context) {
        super(context);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming the gesture at ACTION_DOWN keeps an enclosing scroll view from taking the
            // moves that follow.
            super.requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Clearing the request at the end of the gesture lets the parent handle the next one
            // normally.
            super.requestDisallowInterceptTouchEvent(false);
        }

        return super.onTouchEvent(ev);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // WebView scrolled to its edge, let the parent intercept touch events again
        if (clampedX || clampedY) {
            super.requestDisallowInterceptTouchEvent(false);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }
}
