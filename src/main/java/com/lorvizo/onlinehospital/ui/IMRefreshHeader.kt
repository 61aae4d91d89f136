/*
 * Supplies a SmartRefresh header that shows only a spinning progress image, or a tip text once
 * setHasMoreData(false) has been called. onStateChanged ignores which state was entered and only
 * chooses between those two views. onStartAnimator and onFinish start and stop the drawable set on
 * the image.
 */
package com.lorvizo.onlinehospital.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.LayoutImRefreshHeaderBinding
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class IMRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs),
    RefreshHeader {

    /**
     * Assigned once in init, so the safe calls below never find it null after construction.
     */
    private var binding: LayoutImRefreshHeaderBinding? = null

    private var progressDrawable = com.scwang.smartrefresh.layout.internal.ProgressDrawable()

    private var hasMoreData = true
    init {

        binding = LayoutImRefreshHeaderBinding.bind(
            View.inflate(context, R.layout.layout_custom_refresh_header, this)
        )
        // Kept as a field so onStartAnimator and onFinish drive the same drawable.
        binding?.progressImage?.setImageDrawable(progressDrawable)
        // Centres the inflated content within the header.
        gravity = Gravity.CENTER
    }

    /**
     * 设置是否有更多数据
     */
    fun setHasMoreData(hasMoreData: Boolean) {
        this.hasMoreData = hasMoreData
    }

    override fun onStateChanged(
        refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // The flag is read on every state change, so setHasMoreData takes effect at the next one.
        if (!hasMoreData) {
            binding?.tipsText?.visibility = VISIBLE
            binding?.tipsText?.text = "没有更多记录了..."
            binding?.progressImage?.visibility = GONE
            return
        }
        // While more data remains, every state change takes this path, whatever newState is.
        binding?.progressImage?.visibility = VISIBLE
        binding?.tipsText?.visibility = GONE
    }

    override fun getView(): View {
        return this
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onStartAnimator(
        refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {
        progressDrawable.start()
    }

    override fun onInitialized(
        kernel: com.scwang.smartrefresh.layout.api.RefreshKernel,
        height: Int,
        extendHeight: Int
    ) {
    }

    override fun onReleased(
        refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onFinish(
        refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout,
        success: Boolean
    ): Int {
        progressDrawable.stop()
        // As in the other header, the refresh layout waits this 500 milliseconds before it closes
        // the header.
        return 500
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {
    }
}
