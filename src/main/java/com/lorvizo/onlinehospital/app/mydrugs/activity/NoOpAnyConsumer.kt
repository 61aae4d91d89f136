/*
 * Callback that accepts any value and ignores it entirely.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity

private object NoOpAnyConsumer : (Any) -> Unit {
    override fun invoke(it: Any) {}
}
