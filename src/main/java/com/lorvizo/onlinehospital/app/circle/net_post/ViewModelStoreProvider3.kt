/*
 * Each invocation returns the activity's viewModelStore, fitting any slot typed as a function
 * returning ViewModelStore.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider3(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
