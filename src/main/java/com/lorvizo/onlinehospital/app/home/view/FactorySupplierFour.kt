package com.lorvizo.onlinehospital.app.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactorySupplierFour(private val ownerProducer: () -> ViewModelStoreOwner,private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Prefers the owner's default factory if it has one, else falls back to the fragment's.
     */
    override fun invoke(): ViewModelProvider.Factory =  (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
