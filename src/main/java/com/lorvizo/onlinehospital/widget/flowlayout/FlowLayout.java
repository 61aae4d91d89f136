/*
 * Measures the visible children into lines, closing a line when the next child's width plus
 * margins would pass the width inside the padding, and stores how many children each line holds in
 * lineCounts. onLayout replays those counts, so each child lands on the line that measuring chose.
 * Lines past maxLine are still counted but add no width or height, and their children get empty
 * bounds. overflow records whether any line was cut. Because onLayout and getChildCountInLines
 * read what the last onMeasure stored, both reflect the children as they were at that measure.
 */
package com.lorvizo.onlinehospital.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right, starting a new line when one is full. Lines past the
 * maximum line count are not shown; {@link #isOverflow()} tells whether any were cut.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Defaults to no limit, so every line is shown and overflow stays false.
     */
    private int maxLine = Integer.MAX_VALUE;
    private boolean overflow;
    /** Children in each measured line, all lines (also those past maxLine). */
    protected final List<Integer> lineCounts = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    /** True when the children need more lines than the maximum. */
    public boolean isOverflow() {
        return overflow;
    }

    /** The number of children that fit in the first {@code lines} lines. */
    public int getChildCountInLines(int lines) {
        // Sums the per-line counts of the first lines. Lines beyond those measured add nothing.
        // For example, with counts [3, 2, 4] and lines = 2 the result is 5, and lines of 0 or less
        // gives 0.
        int count = 0;
        for (int i = 0; i < lines && i < lineCounts.size(); i++) {
            count += lineCounts.get(i);
        }
        return count;
    }

    public int getVisibleCount(int lines) {
        return getChildCountInLines(lines);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Under UNSPECIFIED the given size means nothing, so unbounded turns wrapping off and
        // every child goes on one line.
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = widthMode == MeasureSpec.UNSPECIFIED;
        // Cleared so that onLayout only sees the counts of this pass.
        lineCounts.clear();
        int lineWidth = 0, lineHeight = 0, lineCount = 0;
        int maxWidth = 0, height = 0, lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children are skipped here and in onLayout alike, so the line counts only cover
            // visible children.
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Requiring lineCount > 0 gives a child wider than the space a line of its own,
            // instead of leaving an empty line before it. With 100 available and children 60 and
            // 50 wide, 60 + 50 > 100 closes the first line with a count of 1.
            if (lineCount > 0 && !unbounded && lineWidth + w > available) {
                lineCounts.add(lineCount);
                // lines counts closed lines. Only the first maxLine of them widen or heighten the
                // layout.
                if (++lines <= maxLine) {
                    maxWidth = Math.max(maxWidth, lineWidth);
                    height += lineHeight;
                }
                lineWidth = 0;
                lineHeight = 0;
                lineCount = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            lineCount++;
        }
        // The last line is still open after the loop, so it is closed the same way. With no
        // visible children, lines stays 0.
        if (lineCount > 0) {
            lineCounts.add(lineCount);
            if (++lines <= maxLine) {
                maxWidth = Math.max(maxWidth, lineWidth);
                height += lineHeight;
            }
        }
        overflow = lines > maxLine;
        // EXACTLY takes the given width. Otherwise the width is the widest shown line plus
        // padding, capped by the spec size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : maxWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int line = 0, inLine = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Moves to the next line once this one has as many children as measuring put in it.
            // The size check keeps children beyond the measured counts on the last line instead of
            // reading past the list.
            if (line < lineCounts.size() && inLine == lineCounts.get(line)) {
                line++;
                inLine = 0;
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Children on cut lines are laid out with zero size at the origin, so they take no
            // space.
            if (line >= maxLine) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Each child sits inside its margins, and the advance to the next child includes both
            // side margins, the same widths measuring summed.
            int cl = left + lp.leftMargin, ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            inLine++;
        }
    }

    /**
     * MarginLayoutParams are required because onMeasure and onLayout cast to them. These overrides
     * give children from XML, defaults and foreign params that type.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
