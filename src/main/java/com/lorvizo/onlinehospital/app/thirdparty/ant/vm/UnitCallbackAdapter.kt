/*
 * Wraps a nullable no-argument callback as a non-null one that does nothing when null.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

private class UnitCallbackAdapter(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() { callback?.invoke() }
}
