/*
 * Behaves the same as `ViewModelStoreProvider`: each call returns the activity's own
 * ViewModelStore.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderAlt(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
