/*
 * Singleton `(String) -> Unit` that ignores its argument, used where a string callback is
 * mandatory.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(it: String) {}
}
