/*
 * Adds offsets only to RecyclerView items whose adapter view type is 2, and mirrors their left and
 * right margins by position parity.
 */
package com.lorvizo.onlinehospital.app.myoptimization

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val smallSpacingPx: Int,
    private val largeSpacingPx: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        val viewType = adapter.getItemViewType(position)
        if (viewType == 2) {
            // Parity uses the adapter position across all view types. With small 4 and large 8,
            // position 2 gets left 4, right 8 and top 8, and position 3 gets left 8, right 4 and
            // top 8.
            if (position % 2 == 0) {
                outRect.right = largeSpacingPx
                outRect.left = smallSpacingPx
            } else {
                outRect.right = smallSpacingPx
                outRect.left = largeSpacingPx
            }
            outRect.top = 2 * smallSpacingPx
        }
    }
}
