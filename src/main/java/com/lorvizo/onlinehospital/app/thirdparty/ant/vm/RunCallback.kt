package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

/** Invokes the optional callback, if one was given. */
private class RunCallback(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        // A null callback makes this a no-op rather than throwing.
        callback?.invoke()
    }
}
