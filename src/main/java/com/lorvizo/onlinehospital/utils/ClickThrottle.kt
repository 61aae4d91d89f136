/*
 * Forwards the view, interval and click block to the setNoFastClickListener extension, exposing it
 * statically to Java callers.
 */
package com.lorvizo.onlinehospital.utils

import android.view.View
import kotlin.jvm.JvmStatic

/**
 * 点击节流
 */
object ClickThrottle {
    @JvmStatic
    fun setThrottledClick(view: View, intervalMs: Int = 600, block: (View) -> Unit) {
        view.setNoFastClickListener(intervalMs, block)
    }
}
