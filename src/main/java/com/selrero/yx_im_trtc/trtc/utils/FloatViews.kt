/*
 * Provides a floating panel that a WindowManager hosts and the user drags and taps. When attached,
 * it moves itself to the right edge of the screen. After that, every touch is taken from the
 * children and handed to a GestureDetector. The detector's scroll callback moves the window by the
 * finger's raw movement, and its single-tap callback calls clickListener.onReady. Content views go
 * inside the inflated rtc_lay container, not directly into this layout.
 */
package com.selrero.yx_im_trtc.trtc.utils

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.GestureDetector.OnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.selrero.yx_im_trtc.trtc.R
import com.selrero.yx_im_trtc.trtc.model.sdk.SdkReadyListener

class FloatViews @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr),OnGestureListener{
    /**
     * Last raw touch position in screen pixels; onDown sets it and onScroll moves it forward after
     * each step.
     */
    private var lastRawX = 0
    private var lastRawY = 0

    var needAttach: Boolean = false
    private var snapAnimator: ValueAnimator? = null // 复用 ValueAnimator

    var clickListener: SdkReadyListener? = null

    private val mGestureDetector: GestureDetector
    private val rtcLay: RelativeLayout
    private val windowManager: WindowManager?
    private var mLayoutParams: WindowManager.LayoutParams? = null
    /**
     * Read once at construction; 0 when the display metrics are missing.
     */
    private val screenWidth: Int
    private val screenHeight: Int

    init {

        View.inflate(context, R.layout.float_layout, this)
        rtcLay = findViewById(R.id.rtc_lay)
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val metrics: DisplayMetrics? = context.resources?.getDisplayMetrics()
        this.screenWidth = metrics?.widthPixels ?: 0
        this.screenHeight = metrics?.heightPixels ?: 0
        mGestureDetector = GestureDetector(context, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 默认放到靠右的位置
        mLayoutParams = layoutParams as WindowManager.LayoutParams
        // The cast on the line above throws unless the view was added through a WindowManager with
        // WindowManager.LayoutParams; for example, a screen width of 1080 and a view width of 200
        // give x = 880.
        mLayoutParams!!.x = screenWidth - width
        windowManager?.updateViewLayout(this, mLayoutParams)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return mGestureDetector.onTouchEvent(event)
    }


    /**
     * Returning true keeps every touch from reaching child views, so the whole panel acts as one
     * drag-and-tap target.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    override fun onDown(e: MotionEvent): Boolean {
        lastRawX = e.getRawX().toInt()
        lastRawY = e.getRawY().toInt()
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    /**
     * A tap is reported through clickListener.onReady, which takes no arguments.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        clickListener?.onReady()
        return false
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        if (mLayoutParams == null) {
            mLayoutParams = layoutParams as WindowManager.LayoutParams
        }

        // 这里使用当前点与初始点的差值
        val curRawX = e2.rawX
        val curRawY = e2.rawY
        // Example: last point 100, current 130.6, so x moves by 30 and 130 is stored; the fraction
        // is dropped at each step.
        val deltaX = curRawX - lastRawX
        val deltaY = curRawY - lastRawY

        mLayoutParams!!.x += deltaX.toInt()
        mLayoutParams!!.y += deltaY.toInt()

        windowManager?.updateViewLayout(this, mLayoutParams)

        // 更新起始点为当前（支持连续滑动）
        lastRawX = curRawX.toInt()
        lastRawY = curRawY.toInt()

        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * 平滑贴边动画（使用已有 ValueAnimator）
     */
    private fun animateToEdge(event: MotionEvent, screenWidth: Int, width: Int) {
        try {
            // Snaps to whichever half of the screen the touch is in: with a screen width of 1080
            // and a view width of 200, rawX 700 gives 880 and rawX 400 gives 0.
            val finalX = if (event.rawX.toInt() > screenWidth / 2) screenWidth - width else 0
            // The animator and its update listener are built once; later calls only change the
            // start and end values and start it again.
            if (snapAnimator == null) {
                snapAnimator = ValueAnimator.ofInt(mLayoutParams!!.x, finalX)
                snapAnimator!!.interpolator = LinearInterpolator()
                snapAnimator!!.setDuration(200)
                snapAnimator!!.addUpdateListener { animation: ValueAnimator? ->
                    val x = animation!!.getAnimatedValue() as Int
                    if (mLayoutParams != null) {
                        mLayoutParams!!.x = x
                    }
                    windowManager?.updateViewLayout(this, mLayoutParams)
                }
            }
            // 更新动画的目标值并启动
            snapAnimator?.setIntValues(mLayoutParams!!.x, finalX)
            snapAnimator?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // --- 便捷方法：addChildView / removeAllChildViews ---
    fun addChildView(child: View) {
        // 直接添加到 rtc_lay
        rtcLay.addView(child)
    }

    /**
     * Clears only the children of rtc_lay, not the layout inflated around it.
     */
    fun removeAllChildViews() {
        rtcLay.removeAllViews()
    }

    fun onDetach() {

    }
}
