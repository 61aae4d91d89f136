/*
 * Behaves the same as `ViewModelFactoryProvider`: each call returns the activity's current default
 * ViewModel factory.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProviderAlt(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
