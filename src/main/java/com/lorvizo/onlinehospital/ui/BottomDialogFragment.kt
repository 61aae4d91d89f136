/*
 * Base bottom-sheet dialog fragment that, once its view is laid out, finds the BottomSheetBehavior
 * on the sheet's parent, sets the peek height from height and makes the parent transparent. Unless
 * skipCallback is set, it attaches a callback that turns any drag back into the collapsed state,
 * and removes that callback in onStop.
 */
package com.lorvizo.onlinehospital.ui

import android.graphics.Color
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.plv.thirdpart.blankj.utilcode.util.ConvertUtils

abstract class BottomDialogFragment : BottomSheetDialogFragment() {

    private var mBottomSheetBehavior: BottomSheetBehavior<View>? = null
    private val sheetCallback = StateSheetCallback()

    // 底部弹窗的 peek 高度，单位 dp
    private var height: Float = 580f

    protected fun setHeight(height: Float) {
        this.height = height
    }

    protected fun getHeight(): Float {
        return height
    }

    private var skipCallback: Boolean = false

    protected fun isSkipCallback(): Boolean {
        return skipCallback
    }

    protected fun setSkipCallback(skipCallback: Boolean) {
        this.skipCallback = skipCallback
    }

    open fun noOp() {

    }

    override fun onStart() {
        super.onStart()
        view?.run {
            // Posted so it runs after the view is attached inside the sheet container, whose
            // parent and CoordinatorLayout params are read in setupBottomSheet.
            post {
                setupBottomSheet(this, this@BottomDialogFragment)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // This mirrors the check in setupBottomSheet: the callback is removed only if it was
        // added, as long as skipCallback has not changed in between.
        if (null != mBottomSheetBehavior && !isSkipCallback()) {
            mBottomSheetBehavior?.removeBottomSheetCallback(sheetCallback)
        }
    }

    private inner class StateSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        // 拖动时恢复为折叠状态
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            val behavior = mBottomSheetBehavior
            // Switching a drag back to collapsed keeps the sheet at its peek height instead of
            // letting it follow the finger.
            if (newState == BottomSheetBehavior.STATE_DRAGGING
                && behavior != null
            ) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    companion object {

        /**
         * The casts throw if the root's parent is not a child of a CoordinatorLayout or if its
         * behavior is not a BottomSheetBehavior.
         */
        private fun setupBottomSheet(rootView: View, bottomDialog: BottomDialogFragment) {
            val parent = rootView.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            bottomDialog.mBottomSheetBehavior = behavior as BottomSheetBehavior<View>
            val skipCallback = bottomDialog.isSkipCallback()
            if (!skipCallback)
                bottomDialog.mBottomSheetBehavior?.addBottomSheetCallback(bottomDialog.sheetCallback)
            // The dp height is converted to pixels; for example, the default 580 dp becomes 1740
            // px at a density of 3.
            bottomDialog.mBottomSheetBehavior?.peekHeight =
                ConvertUtils.dp2px(bottomDialog.getHeight())
            parent.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
