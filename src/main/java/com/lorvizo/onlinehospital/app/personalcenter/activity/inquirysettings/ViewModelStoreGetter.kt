/*
 * Exposes an activity's ViewModelStore as a no-argument function, reading it again on every call.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
