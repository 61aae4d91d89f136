/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity again on
 * every invocation.
 */
package com.lorvizo.onlinehospital.app.myoptimization

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
