/*
 * Reports each scroll change of this ScrollView to an optional listener as the old and new
 * vertical offsets.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

	private OnScrollListener scrollListener;

	public OnScrollListener getOnScrollistener() {
		return scrollListener;
	}

	public void setOnScrollistener(OnScrollListener positioninScrollListener) {
		this.scrollListener = positioninScrollListener;
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollView(Context context) {
		super(context);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// Only vertical offsets are passed on, and the listener runs before the parent's own
		// handling.
		if (scrollListener != null) {
			scrollListener.onScroll(oldt, t);
		}
		super.onScrollChanged(l, t, oldl, oldt);
	}

	/**
	 * Set through setOnScrollistener; there is one listener at a time, replaced on each call.
	 */
	public interface OnScrollListener {
		void onScroll(int oldY, int y);
	}

}
