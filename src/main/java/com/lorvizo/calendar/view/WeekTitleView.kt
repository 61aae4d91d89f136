/*
 * Draws a row of seven weekday labels at a fixed 38 dp height, each centered in an equal-width
 * column inside the horizontal padding. Setup is lazy: the first onDraw builds the paint, the
 * column width and the titles once. After that, changes to padding, measured width, text size or
 * title text are not picked up.
 */
package com.lorvizo.calendar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.lorvizo.calendar.utils.DimensUtil
import com.lorvizo.calendar.model.CellStyle

/**
 * 周视图, 星期抬头
 */
class WeekTitleView(
        context: Context,
        var viewAttr: CellStyle
) : View(context) {

    companion object {
        private val defaultTitles = listOf("一", "二", "三", "四", "五", "六", "日")
    }

    private var initialized = false
    /**
     * The same value sets the exact measured height in onMeasure and is the box that labels are
     * vertically centered in.
     */
    private val titleHeight = DimensUtil.dpToPx(context, 38f).toInt()
    private var dayWidth = 0
    private lateinit var paint: Paint
    /**
     * Set this before the first draw, because computeDayWidth reads it only once.
     */
    var padding = 0
    private val titles = mutableListOf<String>()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        ensureInit()
        drawTitles(canvas)
    }

    private fun ensureInit() {
        if (initialized) {
            return
        }

        initPaint()
        computeDayWidth()
        loadTitles()

        initialized = true
    }

    private fun initPaint() {
        paint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            textAlign = Paint.Align.CENTER
            textSize = viewAttr.textSize.toFloat()
        }
    }

    private fun computeDayWidth() {
        // For a width of 720 and padding 10, this gives 700 / 7 = 100 px per column; truncation
        // can leave up to 6 px unused at the right.
        dayWidth = ((measuredWidth - padding * 2).toFloat() / 7).toInt()
    }

    private fun loadTitles() {
        viewAttr.text?.let { titles += it.split("、") }
        if (titles.size != defaultTitles.size) {
            // 自定义标题数量不符时改用默认标题
            titles.clear()
            titles += defaultTitles
        }
    }

    private fun drawTitles(canvas: Canvas?) {
        // The color is read on every draw, so a textColor change shows on redraw, unlike the text
        // size.
        paint.color = viewAttr.textColor

        for (i in 0 until titles.size) {
            // With CENTER alignment x is the column midpoint; subtracting (bottom + top) / 2
            // centers the glyphs, e.g. top -30, bottom 8 puts the baseline at 19 + 11 = 30.
            canvas?.drawText(
                    titles[i],
                    padding + dayWidth * i + dayWidth / 2f,
                    titleHeight / 2f - (paint.fontMetrics.bottom + paint.fontMetrics.top) / 2, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Whatever height the parent offers, the view is always exactly titleHeight tall; the
        // width follows the parent spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(titleHeight, MeasureSpec.EXACTLY))
    }
}
