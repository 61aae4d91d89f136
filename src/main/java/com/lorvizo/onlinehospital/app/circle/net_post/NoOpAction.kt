package com.lorvizo.onlinehospital.app.circle.net_post

/**
 * Fills a () -> Unit slot; invoking it has no effect.
 */
object NoOpAction : () -> Unit {
    override fun invoke() = doNothing()
    private fun doNothing() {
        // no-op
    }
}
