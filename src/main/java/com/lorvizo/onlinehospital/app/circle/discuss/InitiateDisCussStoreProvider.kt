/*
 * Returns the activity's ViewModelStore on every call, shaped as a () -> ViewModelStore function.
 */
package com.lorvizo.onlinehospital.app.circle.discuss

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class InitiateDisCussStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
