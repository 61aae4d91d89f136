/*
 * Compound row view that inflates a title, content text, divider and arrow from one layout and
 * updates those children through setters. The content setter also recolors the text by comparing
 * it with its default placeholder.
 */
package com.lorvizo.onlinehospital.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R

class ChooseTextBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    var mTextView: TextView? = null
    private var contentView: TextView? = null
    private var bottomLine: View? = null
    var mRightArrow: ImageView? = null

    init {
        // Inflated with attachToRoot false, so addView below attaches it exactly once.
        val layout = LayoutInflater.from(context).inflate(R.layout.item_choose_text_box, this, false)
        mTextView = layout.findViewById(R.id.tv_title)
        contentView = layout.findViewById(R.id.tv_content)
        bottomLine = layout.findViewById(R.id.v_bottom_line)
        mRightArrow = layout.findViewById(R.id.iv_right_arrow)
        addView(layout)
        gravity = Gravity.CENTER
    }

    /**
     * 框下面是否需要一条线，没有就是false
     */
    fun setBottomLineVisible(visible: Boolean = false) {
        // GONE frees the line's space, and calling with no argument hides it.
        bottomLine?.visibility = if (visible) View.VISIBLE else View.GONE
        invalidate()
    }

    fun hideRightArrow() {
        // INVISIBLE keeps the arrow's space, so the row's layout doesn't shift.
        mRightArrow?.visibility = View.INVISIBLE
        invalidate()
    }

    var titleMsg: String = ""
        set(value) {
            field = value
            mTextView?.text = value
            invalidate()
        }

    fun setup() {
    }

    /**
     * The initial value never reaches the view, because the setter runs only on assignment.
     */
    var contentMsg: String = "请选择"
        set(value) {
            field = value
            contentView?.text = value
            when (value) {
                "请选择" -> {
                    // The placeholder gets color_aaaaaa and any other text gets color_222222.
                    contentView?.setTextColor(ContextCompat.getColor(contentView!!.context, R.color.color_aaaaaa))
                }
                else -> {
                    contentView?.setTextColor(ContextCompat.getColor(contentView!!.context, R.color.color_222222))
                }
            }
            invalidate()
        }

}
