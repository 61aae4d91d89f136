/*
 * Lets several lifecycle owners that pass the same scope name share ViewModels through one
 * VMStore, which is kept in a top-level map.
 */
package com.lorvizo.onlinehospital.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

/**
 * This map has to be public because the public inline function below reads it at each call site.
 */
val vMStores = hashMapOf<String, VMStore>()

// 同一 scopeName 的 owner 共用同一个 VMStore，从而共享其中的 ViewModel
inline fun <reified VM : ViewModel> LifecycleOwner.scopedViewModel(scopeName: String, factory: ViewModelProvider.Factory? = null): Lazy<VM> {
    val store: VMStore
    if (vMStores.keys.contains(scopeName)) {
        store = vMStores[scopeName]!!
    } else {
        store = VMStore()
        vMStores[scopeName] = store
    }
    store.register(this)
    // The ViewModel is fetched from the shared store, or created there, only on the first read of
    // the returned Lazy.
    return ViewModelLazy(VM::class,
        storeProducer = {
            store.viewModelStore
        },
        factoryProducer = {
            factory ?: ViewModelProvider.NewInstanceFactory()
        }
    )
}
