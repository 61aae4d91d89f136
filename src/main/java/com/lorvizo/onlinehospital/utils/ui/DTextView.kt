/*
 * A text label that adds a MEDIUM weight, drawn by stroking glyph outlines, to the standard
 * typeface styles. Non-MEDIUM styles are applied at once as a platform typeface, while MEDIUM is
 * applied in onDraw by switching the paint to fill-and-stroke. Before the first stroke change a
 * copy of the paint is saved, and later non-MEDIUM draws restore its stroke width and style from
 * that copy.
 */
package com.lorvizo.onlinehospital.utils.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import com.lorvizo.onlinehospital.R
import com.ruffian.library.widget.RTextView
import com.ruffian.library.widget.helper.RTextViewHelper

class DTextView : RTextView, com.ruffian.library.widget.iface.RHelper<RTextViewHelper> {

    private var textStyle = TextStyle.NORMAL
    /**
     * Snapshot of the paint taken before the first MEDIUM draw; while it is null, non-MEDIUM draws
     * leave the paint untouched.
     */
    private var originalPaint: TextPaint? = null
    private var mStrokeWidth = 0.5f

    override fun getHelper(): RTextViewHelper {
        return super.getHelper()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    /**
     * MEDIUM has no platform typeface, so it only forces relayout and redraw; other codes go
     * through Typeface.defaultFromStyle right away.
     */
    fun setTypeface(type: Int) {
        if (type != textStyle) {
            textStyle = type
            if (type != TextStyle.MEDIUM) {
                setTypeface(Typeface.defaultFromStyle(type))
            } else {
                requestLayout()
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        if (textStyle == TextStyle.MEDIUM) {
            applyStrokeStyle()
        } else {
            // Only stroke width and style are restored from the snapshot; other paint properties
            // are not copied back.
            originalPaint?.let {
                paint.apply {
                    strokeWidth = it.strokeWidth
                    style = it.style
                }
            }
        }
        super.onDraw(canvas)
    }

    private fun applyStrokeStyle() {
        // Copying just once keeps the pre-stroke values; a copy taken on a later MEDIUM draw would
        // capture the already stroked paint.
        if (originalPaint == null) {
            originalPaint = TextPaint(paint)
        }
        paint.apply {
            strokeWidth = mStrokeWidth
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    /**
     * Read styles from AttrSet
     */
    @SuppressLint("CustomViewStyleable")
    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        if (context != null && attrs != null) {
            // 从自定义布局属性集合中获取到一些属性的值
            val ta = context.obtainStyledAttributes(attrs, R.styleable.DTextView)
            textStyle = ta.getInt(R.styleable.DTextView_TextStyle, TextStyle.NORMAL)
            // Non-MEDIUM styles get their typeface while attributes are read; MEDIUM waits for
            // onDraw.
            if (textStyle != TextStyle.MEDIUM) {
                setTypeface(Typeface.defaultFromStyle(textStyle))
            }
            mStrokeWidth = ta.getFloat(R.styleable.DTextView_Stroke_Width, mStrokeWidth)
            ta.recycle() // 注意回收
        }
    }
}
