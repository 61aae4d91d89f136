/*
 * Zero-argument function object that returns the given activity's ViewModelStore each time it is
 * invoked.
 */
package com.lorvizo.onlinehospital.app.circle.discuss

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class InitiateDisCussSecondStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
