/*
 * Places every item on each layout pass, wrapping to a new line when the next item would pass the
 * right padding, and scrolls by shifting all children. scrolled holds the current vertical scroll
 * and is subtracted from the first line's top on layout, so a relayout keeps the scroll.
 * contentHeight is computed in layout and bounds scrollVerticallyBy. Every item is created and
 * attached, whether or not it is on screen.
 */
package com.lorvizo.onlinehospital.widget.recyclerviewflow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays a list's items out left to right in lines, like a flow of tags; the lines scroll
 * vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int scrolled;
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views are scrapped and laid out again from the first item, so positions are always
        // recomputed from scratch.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft(), top = getPaddingTop() - scrolled, lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // The left > padding test puts an item wider than the whole row alone on its line
            // instead of wrapping before it. Example: width 300 and items 120 wide: the third
            // starts at 240, and 240 + 120 > 300, so it wraps.
            if (left > getPaddingLeft() && left - getPaddingLeft() + w > width) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + w, top + h);
            left += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Adding scrolled back makes contentHeight the unscrolled height of all lines plus the
        // padding.
        contentHeight = top + lineHeight + scrolled + getPaddingBottom();
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: contentHeight 1000 and height 400 allow 600; from 550, dy 100 is clamped to
        // 600, so only 50 is moved and returned.
        int max = Math.max(0, contentHeight - getHeight());
        int next = Math.max(0, Math.min(max, scrolled + dy));
        int moved = next - scrolled;
        scrolled = next;
        // Children move opposite to the scroll, so scrolling down shifts them up.
        offsetChildrenVertical(-moved);
        return moved;
    }
}
