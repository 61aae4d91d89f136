/*
 * Supplier that returns the given activity's default view model provider factory, reading the
 * property anew on every call.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
