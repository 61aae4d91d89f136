/*
 * Lets the first text in a horizontal row shrink and end in an ellipsis, leaving room for the
 * views after it. After the normal measure pass, the widths and margins of the later visible
 * children are added up. The first child is then measured again at exactly the width that is left,
 * kept to one line.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A horizontal row whose first text shrinks, and so ellipsizes, to leave room for the views
 * after it.
 */
public class EllipsizeLayout extends LinearLayout {

    public EllipsizeLayout(Context context) {
        super(context);
    }

    public EllipsizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Space inside the padding that the row's own width spec allows.
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (getOrientation() != HORIZONTAL || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                || getChildCount() < 2 || !(getChildAt(0) instanceof TextView)) {
            return;
        }
        int others = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Gone children take no space, so they are left out of the sum.
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            others += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        View first = getChildAt(0);
        LayoutParams lp = (LayoutParams) first.getLayoutParams();
        // With 300 available and 120 taken by the others, a first text with no margins gets 180.
        // If it had measured 250 wide, it is measured again at exactly 180.
        int room = available - others - lp.leftMargin - lp.rightMargin;
        // A negative room means the others alone overflow, so the text is left as measured.
        if (first.getMeasuredWidth() > room && room >= 0) {
            TextView text = (TextView) first;
            // Ellipsize and line count are only set when they differ, so a measure pass does not
            // set them again each time.
            if (text.getEllipsize() != android.text.TextUtils.TruncateAt.END) text.setEllipsize(android.text.TextUtils.TruncateAt.END);
            if (text.getMaxLines() != 1) text.setMaxLines(1);
            // Keeps the height from the first pass and pins the width to the room that is left.
            first.measure(MeasureSpec.makeMeasureSpec(room, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(first.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }
}
