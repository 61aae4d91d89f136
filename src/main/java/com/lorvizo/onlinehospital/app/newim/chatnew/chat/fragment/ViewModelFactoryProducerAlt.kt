/*
 * Picks a view model factory. It prefers the default factory of the owner returned by the
 * producer, and uses the fragment's default factory when that owner has none.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducerAlt (val ownerProducer: Function0<ViewModelStoreOwner>, val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factory: ViewModelProvider.Factory?
        val owner = ownerProducer()
        // Only owners implementing HasDefaultViewModelProviderFactory supply a non-null factory
        // here.
        factory = if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            null
        // Fall back to the fragment's own factory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
