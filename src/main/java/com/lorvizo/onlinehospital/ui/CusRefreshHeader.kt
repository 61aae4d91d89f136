/*
 * Supplies a pull-down header for the SmartRefresh layout, made of an arrow, a spinner and a tip
 * line inflated from a layout resource. The refresh layout reports each state change to
 * onStateChanged, which swaps text and visibility and flips the arrow. onStartAnimator and
 * onFinish start and stop the shared ProgressDrawable. Once setHasMoreData(false) has been called,
 * every later state change shows only the no-more-records tip and hides both images.
 */
package com.lorvizo.onlinehospital.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lorvizo.onlinehospital.R
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class CusRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs),
    com.scwang.smartrefresh.layout.api.RefreshHeader {

    private var arrowView: ImageView
    private var progressView: ImageView
    private var tipsView: TextView
    private var hasMoreData = true
    /**
     * Held as a field, unlike the arrow drawable, because onStartAnimator and onFinish must start
     * and stop the same instance that is set on progressView.
     */
    private var progressDrawable = com.scwang.smartrefresh.layout.internal.ProgressDrawable()

    init {
        View.inflate(context, R.layout.layout_custom_refresh_header, this)
        arrowView = findViewById(R.id.ivArrow)
        progressView = findViewById(R.id.ivProgress)
        tipsView = findViewById(R.id.tvTips)
        var arrowDrawable = com.scwang.smartrefresh.layout.internal.ArrowDrawable()
        // The ARGB literal exceeds Int.MAX_VALUE, so Kotlin types it as a Long and it must be
        // converted with toInt() before it reaches setColor.
        arrowDrawable.setColor(0xff666666.toInt())
        arrowView.setImageDrawable(arrowDrawable)
        progressView.setImageDrawable(progressDrawable)
    }

    /**
     * 设置是否有更多数据
     */
    fun setHasMoreData(hasMoreData: Boolean) {
        // Only stored here; the views change at the next onStateChanged call, not immediately.
        this.hasMoreData = hasMoreData
    }

    override fun onStateChanged(
        refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        if (!hasMoreData) {
            // 当 hasMoreData 为 false 时显示"没有更多记录了..."
            tipsView.text = "没有更多记录了..."
            arrowView.visibility = View.GONE
            progressView.visibility = View.GONE
            return
        }

        when (newState) {
            RefreshState.PullDownToRefresh -> {
                tipsView.text = "下拉开始加载"
                arrowView.visibility = View.VISIBLE
                progressView.visibility = View.GONE
                // The rotation is animated back to 0 so the arrow turns upright again when the
                // user drags back from the release state.
                arrowView.animate().rotation(0f)
            }

            RefreshState.ReleaseToRefresh -> {
                arrowView.visibility = View.VISIBLE
                tipsView.text = "释放立即加载"
                // Half a turn points the arrow the other way, signalling that letting go starts
                // the load.
                arrowView.animate().rotation(180f)
            }

            RefreshState.Refreshing -> {
                tipsView.text = "正在加载中..."
                arrowView.visibility = View.GONE
                progressView.visibility = View.VISIBLE

            }

            else -> {}
        }
    }

    override fun getView(): View {
        return this
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move along with the content while it is dragged, rather than
        // staying fixed behind it.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onStartAnimator(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout,  height: Int, maxDragHeight: Int) {
        // onStartAnimator starts the spinner animation, which keeps running until onFinish stops it.
        progressDrawable.start()
    }

    override fun onInitialized(kernel: com.scwang.smartrefresh.layout.api.RefreshKernel, height: Int, extendHeight: Int) {
    }

    override fun onReleased(
        refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onFinish(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout, success: Boolean): Int {
        progressDrawable.stop()
        // The refresh layout uses the returned 500 as the delay, in milliseconds, before it closes
        // the header after the spinner has stopped.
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

    override fun onHorizontalDrag(percent: Float, offset: Int,  height: Int) {
    }
}
