/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, as the
 * factory function ViewModelLazy calls when it first builds the view model.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供 Activity 的默认 ViewModelFactory（用于 ViewModelLazy）。
 */
class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    /**
     * 返回 Activity 的默认 ViewModelFactory。
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
