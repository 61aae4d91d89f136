/*
 * Reads the activity's default ViewModelProvider.Factory on every invocation, so it can be handed
 * over as a zero-argument factory supplier.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class InforDetailActivityViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
