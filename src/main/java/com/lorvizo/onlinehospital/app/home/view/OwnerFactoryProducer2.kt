package com.lorvizo.onlinehospital.app.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * 优先使用 owner 的默认 Factory，否则使用 Fragment 的默认 Factory。
 */
class OwnerFactoryProducer2(
    private val ownerProducer: () -> Any,
    private val thisViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * The owner is produced on every call. An owner without a default factory falls back to the
     * Fragment's factory instead of failing.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val ownerProducer = ownerProducer.invoke()
        return (ownerProducer as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
