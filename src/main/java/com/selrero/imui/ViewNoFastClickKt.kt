/*
 * Adds a click listener that drops repeat clicks arriving within intervalMs of the last accepted
 * click.
 */
package com.selrero.imui

import android.view.View

fun View.setNoFastClickListener(
    intervalMs: Int = 1000,
    block: (View) -> Unit
) {
    this.setOnClickListener {
        // The last accepted click time lives in the view's tag; a missing or non-Long tag counts
        // as no earlier click.
        val oldTime = this.tag as? Long
        if (oldTime == null) {
            this.tag = System.currentTimeMillis()
            block(it)
        } else {
            val diffTime = System.currentTimeMillis() - oldTime
            // The comparison is strict, so with 1000 ms a click exactly 1000 ms later is dropped.
            if (diffTime > intervalMs) {
                this.tag = System.currentTimeMillis()
                block(it)
            }
        }
    }
}
