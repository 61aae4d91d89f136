/*
 * Draws a rounded track with a shorter rounded bar of the same height sliding along it. The
 * constructor copies two colors from the LineIndicatorView styleable into the two paints.
 * onSizeChanged caches the width, a full-size background rect and a corner radius. onDraw places
 * the bar from progress and mRatio. Setting either property calls invalidate, so the next draw
 * uses the new value.
 */
package com.lorvizo.onlinehospital.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import debug.log.Logger

/**
 *  注意：这是给ViewPager2用的
 *  作用：线形指示器，滚动百分比 由 [progress] 控制
 *  支持xmL设置背景色，进度条颜色
 *
 * */
class LineIndicatorView4ViewPager2 : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // When an attribute is absent, the defaults from the field initializers are kept; those
        // initializers have already run by the time this body executes.
        val a = context.obtainStyledAttributes(attrs, R.styleable.LineIndicatorView)
        bgColor = a.getColor(R.styleable.LineIndicatorView_backgroundColor, bgColor)
        progressColor = a.getColor(R.styleable.LineIndicatorView_progressColor, progressColor)
        a.recycle()
        mBgPaint.color = bgColor
        progressPaint.color = progressColor
    }

    /**
     * Stays 100 until the first onSizeChanged call, so a draw before layout would use 100 px.
     */
    private var width = 100
    private val mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgRect = RectF()
    private val mRect = RectF()
    private var bgColor = ContextCompat.getColor(context, R.color.color_f2f2f2)
    private var progressColor = ContextCompat.getColor(context, R.color.color_1e6fff)

    /**
     * Left edge of the bar as a fraction of the view width.
     */
    var progress: Float = 0f
        set(value) {// 当前值 =   滚动百分比* viewPager ViewPager 实际宽度
            field = value
            invalidate()
        }
    /**
     * Length of the bar as a fraction of the view width, independent of progress.
     */
    var mRatio: Float = 0.5f
        set(value) {// 占比：比如说 0.5
            field = value
            invalidate()
        }

    fun reset() {}

    private var mRadius = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        bgRect.set(0F, 0F, w.toFloat(), h.toFloat())
        // A radius of half the height makes both ends fully round.
        mRadius = h.toFloat() / 2
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Logger.d("progress->$progress")
        canvas.drawRoundRect(bgRect,mRadius, mRadius, mBgPaint)
        // Example: width 200, progress 0.25 and mRatio 0.5 give a left edge of 50 and a right edge
        // of 150, so the bar always spans mRatio times the width.
        val per = progress * width
        val offset = mRatio * width+progress * width
        mRect.set(per  , bgRect.top, offset  , bgRect.bottom)
        canvas.drawRoundRect(mRect,mRadius, mRadius, progressPaint)
    }
}
