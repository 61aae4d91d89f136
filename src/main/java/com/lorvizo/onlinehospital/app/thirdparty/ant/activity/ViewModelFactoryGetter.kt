/*
 * Function object that returns the activity's default view-model factory, reading it from the
 * activity on each call instead of capturing it once.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(
        private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
