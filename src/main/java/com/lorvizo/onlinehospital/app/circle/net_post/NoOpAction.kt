package com.lorvizo.onlinehospital.app.circle.net_post

/**
 * Fills a () -> Unit slot; invoking it has no effect.
 * 空操作对象。
 * 功能与 NoOpActionAlt 完全相同，为重复实现。
 */
object NoOpAction : () -> Unit {
    override fun invoke() = doNothing()
    private fun doNothing() {
        // no-op
    }

    /**
     * The body is empty; calling it has no side effects.
     */
    fun runNoOp() {
    }
}
