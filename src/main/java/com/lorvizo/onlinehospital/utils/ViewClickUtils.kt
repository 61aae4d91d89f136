package com.lorvizo.onlinehospital.utils

import android.view.View

/**
 * Click listeners that let one click through per interval (600 ms by default), by
 * setNoFastClickListener.
 */
object ViewClickUtils {
    fun setClickListener(view: View, block: (View) -> Unit) = view.setNoFastClickListener(block = block)

    fun setOnSingleClick(view: View, block: (View) -> Unit) = view.setNoFastClickListener(block = block)

    fun onClick(view: View, block: (View) -> Unit) = view.setNoFastClickListener(block = block)

    fun clickWithDelay(view: View, delay: Int = 600, action: (View) -> Unit) =
        view.setNoFastClickListener(delay, action)
}
