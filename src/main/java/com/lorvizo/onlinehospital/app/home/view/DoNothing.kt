/*
 * Singleton no-op callback, usable wherever a () -> Unit is expected.
 */
package com.lorvizo.onlinehospital.app.home.view

internal object DoNothing : () -> Unit {
    override fun invoke(): Unit = doNothing()
    fun doNothing() {} // 空操作
}
