/*
 * Sets the spacing for a three-column list: items get a left gap of 30, except positions that are
 * multiples of three.
 */
package com.lorvizo.onlinehospital.app.circle.boards.exceptional

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/***
 *  recycleView 三列间距：除每行第一列外左边距为30
 */
public class PatientCasePictureItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        outRect.left = 30
        outRect.bottom = 0
        // Position 3 gets a left gap of 0 and position 4 gets 30.
        if (position % 3 == 0) {
            outRect.left = 0
        }
    }
}
