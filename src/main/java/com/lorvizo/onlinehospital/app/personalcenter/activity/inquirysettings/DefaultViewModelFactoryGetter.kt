/*
 * Exposes an activity's default ViewModelProvider.Factory as a no-argument function, reading the
 * property again on every call.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
