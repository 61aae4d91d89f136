/*
 * Returns the activity's ViewModelStore each time it is invoked, for use wherever a
 * store-producing function is expected.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class InforDetailActivityStoreProviderB(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
