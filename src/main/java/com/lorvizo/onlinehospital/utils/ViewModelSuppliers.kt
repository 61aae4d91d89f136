package com.lorvizo.onlinehospital.utils

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The store and factory producers for ViewModelLazy when a ViewModel lives in a shared VMStore,
 * as scopedViewModel builds them.
 */
class StoreSupplier(private val owner: ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}

/** Without a factory, ViewModels are made by their no-argument constructor. */
class FactorySupplier(private val factory: ViewModelProvider.Factory?) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory ?: ViewModelProvider.NewInstanceFactory()
}
