/*
 * An editable text field that adds a MEDIUM weight, drawn by stroking glyph outlines, to the
 * standard typeface styles. The style and stroke width come from layout attributes at construction
 * or from setTypeface(Int), and onDraw switches the shared paint between stroked and plain fill on
 * every draw.
 */
package com.lorvizo.onlinehospital.utils.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import com.lorvizo.onlinehospital.R
import com.ruffian.library.widget.REditText
import com.ruffian.library.widget.helper.RTextViewHelper

class DEditText : REditText, com.ruffian.library.widget.iface.RHelper<RTextViewHelper> {
    /**
     * Holds one of the TextStyle constants; only MEDIUM turns on stroke drawing.
     */
    private var textStyle = TextStyle.NORMAL
    /**
     * Stroke width applied to the paint for MEDIUM text; stays 0.5 unless the layout sets
     * Stroke_Width.
     */
    private var mStrokeWidth = 0.5f

    override fun getHelper(): RTextViewHelper {
        return super.getHelper()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    /**
     * Stores the code and requests layout and redraw only when it changes; the paint itself is
     * updated at the next onDraw.
     */
    fun setTypeface(typeface: Int) {
        if (typeface != textStyle) {
            textStyle = typeface
            requestLayout()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        if (textStyle == TextStyle.MEDIUM) {
            applyStrokeStyle()
        } else {
            // Resets to plain fill so an earlier MEDIUM draw does not leave the stroke style on
            // the paint.
            paint.style = Paint.Style.FILL
        }
        super.onDraw(canvas)
        // Values 0 to 3 go straight to Typeface.defaultFromStyle, so they pick the matching
        // platform style.
        if (textStyle != TextStyle.MEDIUM) {
            setTypeface(Typeface.defaultFromStyle(this.textStyle))
        }
    }

    private fun applyStrokeStyle() {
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
            // Reads the DTextView styleable, so both views accept the same XML attributes.
            textStyle = ta.getInt(R.styleable.DTextView_TextStyle, TextStyle.NORMAL)
            mStrokeWidth = ta.getFloat(R.styleable.DTextView_Stroke_Width, mStrokeWidth)
            ta.recycle() // 注意回收
        }
    }
}
