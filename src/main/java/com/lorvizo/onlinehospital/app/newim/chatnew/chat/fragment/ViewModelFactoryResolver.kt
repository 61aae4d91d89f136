/*
 * Picks the view model factory: the produced owner's default factory if it has one, otherwise this
 * fragment's default factory.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryResolver(
    private val ownerProducer: () -> Any,
    private val thisViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner that is not a HasDefaultViewModelProviderFactory gives null from as?, which
        // triggers the fallback.
        return ownerProducer().let { (it as? HasDefaultViewModelProviderFactory) }
            ?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
