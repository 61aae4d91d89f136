/*
 * Function object that returns the activity's view-model store, reading it from the activity on
 * every call.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
        private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
