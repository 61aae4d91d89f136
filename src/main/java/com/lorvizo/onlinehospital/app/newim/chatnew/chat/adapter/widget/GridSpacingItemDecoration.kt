/*
 * Sets each cell's offsets so a RecyclerView grid of spanCount columns shows equal gaps of spacing
 * pixels between cells, padding the outer edges too when includeEdge is set.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * description 表格间隔修饰
 */
internal class GridSpacingItemDecoration
    (private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        // The column assumes each item fills one span, so position 4 in a 3-column grid falls in
        // column 1.
        val column = position % spanCount // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, the columns get left/right offsets of 30/10, 20/20
            // and 10/30, so every gap between cells adds up to 30.
            outRect.left =
                spacing - column * spacing / spanCount
            outRect.right =
                (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // With the same numbers, the columns get 0/20, 10/10 and 20/0, and the first row gets
            // no top offset.
            outRect.left = column * spacing / spanCount
            outRect.right =
                spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }

}
