/*
 * Zero-argument function that reads the activity's default ViewModelProvider.Factory afresh from
 * the activity on every invocation.
 */
package com.lorvizo.onlinehospital.app.circle.discuss

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class InitiateDisCussSecondFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
