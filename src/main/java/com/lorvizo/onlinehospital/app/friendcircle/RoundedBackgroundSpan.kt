/*
 * Replaces a text range with the same text drawn in textColor over a rounded-corner rectangle
 * filled with bgColor. getSize reserves the span's width, and draw paints the background, then the
 * text, then restores the paint's original color.
 */
package com.lorvizo.onlinehospital.app.friendcircle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

import com.plv.thirdpart.blankj.utilcode.util.ConvertUtils

class RoundedBackgroundSpan(bgColor: Int, textColor: Int) : ReplacementSpan() {
    var bgColor = 0
    var textColor = 0

    init {
        this.bgColor = bgColor
        this.textColor = textColor
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        // The span reserves 60 px beyond the measured text, while draw fills only 40 px of it. For
        // example, 100 px of text gets a 160 px span, a 140 px background, and text starting at x
        // + 20.
        return (paint.measureText(text, start, end) + 60).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val storePaintColor = paint.color
        paint.color = bgColor
        val rectF = RectF(
            x,
            (top + 1).toFloat(),
            x + (paint.measureText(text, start, end).toInt() + 40).toFloat(),
            (bottom - 1).toFloat()
        )
        canvas.drawRoundRect(
            rectF,
            ConvertUtils.dp2px(2f).toFloat(),
            ConvertUtils.dp2px(2f).toFloat(),
            paint
        )
        paint.color = textColor
        // The text is inset 20 px from the left and drawn 5 px above the baseline. The next line
        // puts the saved color back so later text isn't drawn in textColor.
        canvas.drawText(text.toString(), start, end, x + 20, y - 5f, paint)
        paint.color = storePaintColor
    }
}
