/*
 * Supplier that returns the given activity's view model store, reading it afresh on every
 * invocation.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
