/*
 * Keeps the activity's content view sized to the area left visible above the soft keyboard. attach
 * registers a global layout listener on the first child of the content frame. On each layout pass
 * the listener compares the window's visible height with the last one handled; when it differs, it
 * rewrites that child's layout height and requests layout. One shared instance serves every
 * activity, so attaching again unhooks the previous child first, and the detach listener unhooks a
 * child whose window goes away.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class ContentResizer {

	private int originalHeight;

	/**
	 * Created on the first getInstance call and shared by every caller.
	 */
	private static ContentResizer instance;
	private View mChildOfContent;
	/**
	 * Starts at 0, so the first layout pass after creation is handled as a change.
	 */
	private int usableHeightPrevious;
	private FrameLayout.LayoutParams contentLayoutParams;
	/**
	 * Reset on each attach, so originalHeight is the child's height at the first layout after the
	 * latest attach.
	 */
	private boolean firstLayout = true;
	private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
	/**
	 * Drops the child once its activity's window goes, so the singleton keeps no finished activity.
	 */
	private final View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
		public void onViewAttachedToWindow(View v) {
		}

		public void onViewDetachedFromWindow(View v) {
			v.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
			v.removeOnAttachStateChangeListener(this);
			mChildOfContent = null;
			contentLayoutParams = null;
		}
	};
	/**
	 * Static, so the choice made through setResizeEnabled applies to whichever activity is
	 * attached.
	 */
	private static boolean resizeEnabled = true;

	public static ContentResizer getInstance(){
		if(instance == null){
			instance = new ContentResizer();
		}
		return instance;
	}

	private ContentResizer(){

	}

	public void attach(Activity activity){
		// Unhooks the child from a previous attach so its listener no longer resizes a view from
		// another activity.
		if(mChildOfContent != null && layoutListener != null){
			mChildOfContent.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
			mChildOfContent.removeOnAttachStateChangeListener(detachListener);
		}
		FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
		// The content frame must already hold the inflated layout, and that child's params are
		// cast to FrameLayout.LayoutParams below.
		mChildOfContent = content.getChildAt(0);
		firstLayout = true;

		layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				if(firstLayout){
					originalHeight = mChildOfContent.getHeight();
					firstLayout = false;
				}
				possiblyResizeChildOfContent();
			}
		};
		mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		mChildOfContent.addOnAttachStateChangeListener(detachListener);
		contentLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
	}

	private void possiblyResizeChildOfContent() {
		int usableHeightNow = computeUsableHeight();
		if (usableHeightNow != usableHeightPrevious) {
			int rootViewHeight = mChildOfContent.getRootView().getHeight();
			int heightDifference = rootViewHeight - usableHeightNow;
			// A loss of more than a quarter of the root height is taken as the keyboard showing.
			// Example: root 1920, visible 1100, difference 820 > 480, so the height becomes 1920 -
			// 820 = 1100, the visible height.
			if (heightDifference > (rootViewHeight / 4)) {
				// keyboard probably just became visible
				contentLayoutParams.height = rootViewHeight
						- heightDifference;
			} else {
				// keyboard probably just became hidden
				if(resizeEnabled){
					// Restores the height measured at the first layout after the latest attach.
					contentLayoutParams.height = originalHeight;
				}else{
					// With resizing off, the child fills the whole root view height instead.
					contentLayoutParams.height = rootViewHeight;
				}
			}
			mChildOfContent.requestLayout();
			usableHeightPrevious = usableHeightNow;
		}
	}

	private int computeUsableHeight() {
		Rect r = new Rect();
		mChildOfContent.getWindowVisibleDisplayFrame(r);
		// Height of the window area not covered by system decorations such as the keyboard.
		return (r.bottom - r.top);
	}

	public void setResizeEnabled(boolean resizeEnabled) {
		ContentResizer.resizeEnabled = resizeEnabled;
		// Rechecks at once, but the layout changes only if the visible height differs from the
		// last one handled; otherwise the new setting applies at the next change.
		if(mChildOfContent != null){
			possiblyResizeChildOfContent();
		}
	}
}
