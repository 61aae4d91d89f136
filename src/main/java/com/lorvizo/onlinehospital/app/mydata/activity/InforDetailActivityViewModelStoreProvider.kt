/*
 * Reads the activity's ViewModelStore on every invocation, so it can be handed over as a
 * zero-argument store supplier.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class InforDetailActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
