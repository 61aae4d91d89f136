/*
 * Each invocation returns the activity's defaultViewModelProviderFactory, fitting any slot typed
 * as a function returning ViewModelProvider.Factory.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider4(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
