package com.lorvizo.onlinehospital.app.circle.net_post

/**
 * 空操作对象。
 * 功能与 NoOpActionAlt 完全相同，为重复实现。
 */
object NoOpAction {

    /**
     * The body is empty; calling it has no side effects.
     */
    fun runNoOp() {
    }
}
