/*
 * A shared no-op (String) -> Unit for callers that require a handler.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

/**
 * 空实现的字符串回调
 */
internal object EmptyStringCallback : (String) -> Unit {
    override fun invoke(value: String) {}
}
