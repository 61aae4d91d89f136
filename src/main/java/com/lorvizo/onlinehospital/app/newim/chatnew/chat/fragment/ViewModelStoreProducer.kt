/*
 * Returns the view model store of whatever owner the producer yields, calling the producer again
 * on every invoke.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer (val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
