/*
 * Adds an 8 px left and bottom gap to each RecyclerView item.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PatientCasePictureItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        outRect.left = 8
        outRect.bottom = 8
        // Positions 0, 3, 6 and so on lose the left gap; NO_POSITION (-1) gives -1 here, so it
        // keeps the gap.
        if (position % 3 == 0) {
            outRect.left = 0
        }
    }
}
