/*
 * Tracks at most one show animator and one hide animator, both built by a subclass from the
 * floating FrameLayout. show and hide each cancel the previous animator of their own kind, build a
 * new one, start it and return how long the caller should wait. Showing does not cancel a running
 * hide, and hiding does not cancel a running show. cancelAll stops both and clears them.
 */
package com.pelvetix.floatingx.config

import android.animation.Animator
import android.widget.FrameLayout

/** 浮窗动画控制器，如果需要自定义动画，可以继承此类进行实现 */
abstract class FloatingAnimatorController {

    /** 当前展示正在执行的动画 */
    private var showAnimator: Animator? = null

    /** 当前隐藏正在执行的动画 */
    private var hideAnimator: Animator? = null

    /**
     * 显示动画
     */
    abstract fun createShowAnimator(layout: FrameLayout): Animator?

    /**
     * 隐藏动画
     */
    abstract fun createHideAnimator(layout: FrameLayout): Animator?

    /** 判断当前动画是否正在执行展示 */
    fun isShowRunning(): Boolean = showAnimator?.isRunning ?: false

    /** 判断当前动画是否正在执行隐藏 */
    fun isHideRunning(): Boolean = hideAnimator?.isRunning ?: false

    /** 获取当前动画的实际时长 */
    private fun Animator.getDurationWithDelay(): Long {
        // Example: a duration of 300 ms with a start delay of 100 ms returns 400 ms.
        return duration + startDelay
    }

    /**
     * 显示
     *
     * @return Long 动画时长
     */
    fun show(layout: FrameLayout): Long {
        showAnimator?.cancel()
        showAnimator = createShowAnimator(layout)
        // If the factory hands back an animator that is already running, it is not restarted and
        // only its duration without the delay is returned.
        return if (showAnimator?.isRunning == true) {
            showAnimator?.duration ?: 0L
        } else {
            showAnimator?.start()
            // A null animator from the factory returns 0, meaning no wait.
            showAnimator?.getDurationWithDelay() ?: 0L
        }
    }

    /**
     * 隐藏
     *
     * @return Long 动画时长
     */
    fun hide(layout: FrameLayout): Long {
        hideAnimator?.cancel()
        hideAnimator = createHideAnimator(layout)
        return if (hideAnimator?.isRunning == true) {
            hideAnimator?.duration ?: 0L
        } else {
            hideAnimator?.start()
            hideAnimator?.getDurationWithDelay() ?: 0L
        }
    }

    /** 取消所有动画 */
    fun cancelAll() {
        // The references are cleared after cancelling, so the isRunning checks report false
        // afterwards.
        showAnimator?.cancel()
        hideAnimator?.cancel()
        showAnimator = null
        hideAnimator = null
    }
}
