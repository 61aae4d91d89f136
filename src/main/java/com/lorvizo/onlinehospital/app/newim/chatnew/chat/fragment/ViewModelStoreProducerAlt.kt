/*
 * Returns the store of the owner produced at call time. The producer is invoked again on each
 * call, not cached.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducerAlt (val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
