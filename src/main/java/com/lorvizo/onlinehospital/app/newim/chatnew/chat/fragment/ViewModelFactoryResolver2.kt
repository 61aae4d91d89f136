/*
 * Returns the produced owner's default view model factory when it offers one, otherwise the given
 * fragment's default factory.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryResolver2(
    private val ownerProducer: () -> Any,
    private val thisViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // ownerProducer runs on every call; the safe cast makes an unsupported owner fall back to
        // the fragment instead of throwing.
        return ownerProducer().let { (it as? HasDefaultViewModelProviderFactory) }
            ?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
