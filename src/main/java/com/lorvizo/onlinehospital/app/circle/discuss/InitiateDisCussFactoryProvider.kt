/*
 * Function object that returns the activity's default ViewModelProvider.Factory on each call,
 * fitting any factory-producer lambda parameter.
 */
package com.lorvizo.onlinehospital.app.circle.discuss

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class InitiateDisCussFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
