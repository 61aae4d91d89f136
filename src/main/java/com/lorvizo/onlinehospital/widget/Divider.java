/*
 * Separates RecyclerView items with a solid line. getItemOffsets reserves a gap before every item
 * except the one at adapter position 0, and onDraw paints that same gap. The gap sits above each
 * item in a vertical list, or to its left in a horizontal LinearLayoutManager. A Builder supplies
 * the colour and thickness.
 */
package com.lorvizo.onlinehospital.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given colour and thickness between the items of a list (beside them in a
 * horizontal one).
 */
public class Divider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    /**
     * Thickness in pixels, used as a height between stacked items or as a width between items
     * placed side by side.
     */
    private final int size;

    private Divider(int color, int size) {
        paint.setColor(color);
        this.size = size;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int color;
        /**
         * Used as the thickness in both orientations. If it is left unset it stays 0, so no gap is
         * reserved or drawn.
         */
        private int height;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Divider build() {
            return new Divider(color, height);
        }
    }

    private static boolean horizontal(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any other layout manager, or a vertical LinearLayoutManager, gets dividers above its
        // items.
        return lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The first item gets no gap, so dividers only appear between items.
        if (parent.getChildAdapterPosition(view) == 0) return;
        if (horizontal(parent)) outRect.left = size; else outRect.top = size;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean horizontal = horizontal(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The first item skips drawing too, matching getItemOffsets.
            if (parent.getChildAdapterPosition(child) == 0) continue;
            if (horizontal) {
                // Fills the gap to the left of the item, the full height of the item.
                c.drawRect(child.getLeft() - size, child.getTop(), child.getLeft(), child.getBottom(), paint);
            } else {
                // Fills the gap above the item, across the item's width.
                c.drawRect(child.getLeft(), child.getTop() - size, child.getRight(), child.getTop(), paint);
            }
        }
    }
}
