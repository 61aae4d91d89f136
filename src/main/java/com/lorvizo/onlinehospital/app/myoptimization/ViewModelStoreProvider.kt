/*
 * Returns the activity's ViewModelStore, reading it from the activity each time it is invoked.
 */
package com.lorvizo.onlinehospital.app.myoptimization

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
