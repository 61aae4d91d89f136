/*
 * Turns an optional no-argument callback into an (Int) listener that ignores the status value.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

internal class IntTriggerCallback(
    private val callback: (() -> Unit)?
) : (Int) -> Unit {

    override fun invoke(status: Int) {
        run()
    }

    private fun run() {
        callback?.invoke()
    }
}
