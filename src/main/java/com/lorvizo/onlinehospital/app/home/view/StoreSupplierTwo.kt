package com.lorvizo.onlinehospital.app.home.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSupplierTwo(private val ownerProducer:  () -> ViewModelStoreOwner) : () -> ViewModelStore {
    /**
     * Re-invokes ownerProducer on every call; the owner is not cached.
     */
    override fun invoke(): ViewModelStore =  ownerProducer().viewModelStore
}
