/*
 * Makes an activity's window draw edge to edge with a transparent status bar, then pads its
 * content view by the system bars' insets so that nothing sits under them. applyWindowFlags turns
 * off decor fitting, which is what hands the insets to the listener that applyWindowInsets sets.
 */
package com.selrero.yx_im_trtc.trtc.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The call screen draws under a transparent status bar; its content keeps clear of the system bars.
 */
object WindowUtils {

    fun applyWindowFlags(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    fun applyWindowInsets(activity: Activity) {
        val content = activity.findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding is replaced, not added to, on every inset dispatch, so it follows rotation
            // and bar changes.
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
    }
}
