/*
 * Singleton click handler that ignores the clicked view and does nothing.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.view.View

object NoOpViewClickAction : (View) -> Unit {
    override fun invoke(it: View) {}
}
