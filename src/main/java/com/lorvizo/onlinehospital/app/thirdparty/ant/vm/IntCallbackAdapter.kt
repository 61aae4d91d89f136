/*
 * Adapts a nullable no-argument callback to an Int-taking callback slot.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

/** (Int) -> Unit，忽略参数，转发给可空的 () -> Unit。 */
private class IntCallbackAdapter(private val callback: (() -> Unit)?) : (Int) -> Unit {
    override fun invoke(value: Int) {
        callback?.invoke()
    }
}
