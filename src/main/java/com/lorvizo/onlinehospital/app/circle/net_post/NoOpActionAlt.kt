package com.lorvizo.onlinehospital.app.circle.net_post

/**
 * 空操作对象。
 * 功能与 NoOpAction 完全相同，为重复实现。
 */
object NoOpActionAlt {

    /**
     * Empty body, same as NoOpAction.runNoOp; calls do nothing.
     */
    fun runNoOp() {
    }
}
