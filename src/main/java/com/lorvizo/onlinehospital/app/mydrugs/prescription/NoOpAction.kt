/*
 * Singleton `() -> Unit` that does nothing, for callers that require an action but need none.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
