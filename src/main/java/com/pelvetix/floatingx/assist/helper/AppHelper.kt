/*
 * Holds the floating window's settings as read-only values, copied once from a Builder when build
 * runs, so later builder calls do not reach an AppHelper already built. Each setter returns the
 * builder so calls chain, and builder() starts from the defaults on the Builder's fields.
 */
package com.pelvetix.floatingx.assist.helper

import android.view.View
import androidx.annotation.LayoutRes
import com.pelvetix.floatingx.config.FloatingGravity

/**
 * The settings of the app-wide floating window, made by its Builder: the layout it shows, where
 * (gravity and the offset from that edge, in dp), whether it fades in and out, logs, and what a tap
 * on it does.
 */
class AppHelper private constructor(builder: Builder) {
    @LayoutRes
    val layoutId: Int = builder.layoutId
    val gravity: FloatingGravity = builder.gravity
    val offsetDp: Float = builder.offsetDp
    val enableAnimation: Boolean = builder.enableAnimation
    val enableLog: Boolean = builder.enableLog
    val logTag: String = builder.logTag
    val enableEdgeAdsorption: Boolean = builder.enableEdgeAdsorption
    val enableScrollOutsideScreen: Boolean = builder.enableScrollOutsideScreen
    val enableFx: Boolean = builder.enableFx
    val enableClickListener: Boolean = builder.enableClickListener
    val enableAssistLocation: Boolean = builder.enableAssistLocation
    val clickListener: ((View) -> Unit)? = builder.clickListener

    /**
     * The defaults are no layout (0, which FxAppControl leaves as an empty container), DEFAULT
     * gravity, zero offset, and no fade or log. Edge adsorption, scrolling off screen, the window
     * itself and clicks are all on.
     */
    class Builder {
        internal var layoutId = 0
        internal var gravity = FloatingGravity.DEFAULT
        internal var offsetDp = 0f
        internal var enableAnimation = false
        internal var enableLog = false
        /**
         * An empty tag makes FxAppControl log under "FloatingX" instead.
         */
        internal var logTag = ""
        internal var enableEdgeAdsorption = true
        internal var enableScrollOutsideScreen = true
        /**
         * False makes FxAppControl.show return at once, so the window is never attached.
         */
        internal var enableFx = true
        internal var enableClickListener = true
        internal var enableAssistLocation = false
        internal var clickListener: ((View) -> Unit)? = null

        fun setLayout(@LayoutRes layoutId: Int) = apply { this.layoutId = layoutId }
        /**
         * The flag and the tag are set together, so turning logging off also overwrites the tag.
         */
        fun setEnableLog(enable: Boolean, tag: String) = apply { enableLog = enable; logTag = tag }
        fun setEnableEdgeAdsorption(enable: Boolean) = apply { enableEdgeAdsorption = enable }
        fun setOffsetDp(offset: Float) = apply { offsetDp = offset }
        fun setEnableAnimation(enable: Boolean) = apply { enableAnimation = enable }
        fun setGravity(gravity: FloatingGravity) = apply { this.gravity = gravity }
        fun setEnableScrollOutsideScreen(enable: Boolean) = apply { enableScrollOutsideScreen = enable }
        fun setEnableFx(enable: Boolean) = apply { enableFx = enable }
        fun setEnableClickListener(enable: Boolean) = apply { enableClickListener = enable }
        fun setEnableAssistLocation(enable: Boolean) = apply { enableAssistLocation = enable }
        fun setOnClickListener(listener: (View) -> Unit) = apply { clickListener = listener }
        fun build() = AppHelper(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
