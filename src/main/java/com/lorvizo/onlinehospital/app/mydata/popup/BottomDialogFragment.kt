/*
 * Base bottom sheet dialog that, once the fragment's view is laid out, finds the
 * BottomSheetBehavior on the view's parent, sets its peek height from the height field in dp and
 * clears the parent's background. Unless a subclass sets skipCallback, onStart attaches a state
 * callback and onStop removes it. While attached, the callback snaps the sheet back to collapsed
 * whenever the user starts dragging it.
 */
package com.lorvizo.onlinehospital.app.mydata.popup

import android.graphics.Color
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvizo.onlinehospital.utils.CommonUtils

abstract class BottomDialogFragment : BottomSheetDialogFragment() {

    // 拖动时退回折叠状态
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // A drag is answered by forcing STATE_COLLAPSED, so the sheet stays at its peek height
            // instead of following the finger.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    protected var skipCallback = false
    /**
     * Peek height in dp, converted to pixels in setupBehavior; a subclass may change it before the
     * posted setup runs.
     */
    protected var height = 480f

    private fun setupBehavior(viewById: View, behaviorSheet: BottomDialogFragment) {
        val view = viewById.parent as View
        val layoutParams = view.layoutParams
        val params = layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as BottomSheetBehavior<View>

        behaviorSheet.bottomSheetBehavior = behavior
        if (!behaviorSheet.skipCallback) {
            behaviorSheet.bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
        }
        behaviorSheet.bottomSheetBehavior?.setPeekHeight(
            CommonUtils.dp2px(
                behaviorSheet.context,
                height
            )
        )
        view.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onStart() {
        super.onStart()
        getView()?.apply {
            // Posted so the view is attached to its bottom sheet parent before setupBehavior reads
            // the parent's CoordinatorLayout params; the casts there throw otherwise.
            post {
                setupBehavior(this, this@BottomDialogFragment)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (bottomSheetBehavior != null && !skipCallback) {
            bottomSheetBehavior!!.removeBottomSheetCallback(bottomSheetCallback)
        }
    }
}
