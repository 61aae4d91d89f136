/*
 * Resolves a ViewModelStore on demand by calling ownerProducer and casting its result to
 * ViewModelStoreOwner.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStore(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
