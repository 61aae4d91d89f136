/*
 * Keeps the layout square: the width the parent allows becomes an exact size for both axes, so the
 * layout and its children are measured width by width.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

	public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public SquareRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareRelativeLayout(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Given a default of 0, an UNSPECIFIED width measures as 0; a width of exactly 300 with a
		// height of at most 800 gives 300 by 300.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
		// 获得它的最终宽度
		int childWidthSize = getMeasuredWidth();
		// 高度确定的和宽度一致
		heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
