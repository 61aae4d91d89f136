/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so it can be
 * passed wherever a factory-producing function is expected.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class InforDetailActivityFactoryProviderB(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
