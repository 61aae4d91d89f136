/*
 * Builds a vertical, centred pair: an icon above a message, for a list that has nothing to show.
 * Both views are made once in init. setEmptyMsg fills the text, and setEmptyIcon sets the icon
 * image and whether the icon shows.
 */
package com.lorvizo.onlinehospital.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The "nothing here" state of a list: an optional icon above a message.
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var mIconView: ImageView? = null
    var mTextView: TextView? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        mIconView = ImageView(context).also {
            // The icon starts hidden, so only the message shows until a nonzero icon is set.
            it.visibility = GONE
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        mTextView = TextView(context).also {
            it.gravity = Gravity.CENTER
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun setEmptyMsg(msg: String?) {
        mTextView?.text = msg
    }

    fun setEmptyIcon(resId: Int) {
        mIconView?.setImageResource(resId)
        // A resource id of 0 hides the icon again, so the message stands alone.
        mIconView?.visibility = if (resId == 0) GONE else VISIBLE
    }
}
