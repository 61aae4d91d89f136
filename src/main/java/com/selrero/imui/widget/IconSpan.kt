/*
 * Draws a drawable inline; in centred mode it also grows the line's metrics so the line is tall
 * enough for the icon.
 */
package com.selrero.imui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An icon inside a line of text, centred on the text's height (verticalAlignment 1, the
 * default) or on its baseline like an ImageSpan (0).
 */
class IconSpan @JvmOverloads constructor(drawable: Drawable, private val alignment: Int = 1) :
    ImageSpan(drawable, if (alignment == 0) ALIGN_BASELINE else ALIGN_BOTTOM) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (alignment == 0) return super.getSize(paint, text, start, end, fm)
        val bounds = drawable.bounds
        if (fm != null && alignment != 0) {
            val fontFm = paint.fontMetricsInt
            // Centres on the text's middle: ascent -30 and descent 8 give a middle of -11, so a 60
            // px icon widens the line to ascent -41 and descent 19.
            val fontHeight = fontFm.descent - fontFm.ascent
            val center = fontFm.ascent + fontHeight / 2
            fm.ascent = minOf(fontFm.ascent, center - bounds.height() / 2)
            fm.descent = maxOf(fontFm.descent, center + bounds.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // The width is the drawable's right bound, so its bounds must be set before layout.
        return bounds.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        if (alignment == 0) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
            return
        }
        val d = drawable
        val fm = paint.fontMetricsInt
        // Baseline plus half of ascent plus descent is the text's middle; subtracting half the
        // icon height puts the icon's middle there, as getSize assumes.
        val transY = y + (fm.descent + fm.ascent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
