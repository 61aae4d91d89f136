package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供 Activity 的 ViewModelStore（用于 ViewModelLazy）。
 */
class ActivityViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    /** 返回 Activity 维度的 ViewModelStore。 */
    override fun invoke(): ViewModelStore {
        // This is read on invoke, so the store is fetched only when the ViewModel is first
        // accessed.
        return activity.viewModelStore
    }
}
