/*
 * Provides a ViewModelStore that several lifecycle hosts can share, kept alive while at least one
 * registered host is not destroyed. register adds each host once and observes its lifecycle. When
 * the last host reaches ON_DESTROY, the store's ViewModels are cleared and this instance is
 * removed from the vMStores registry.
 */
package com.lorvizo.onlinehospital.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 产生ViewModelStore实例
 *
 */
class VMStore : ViewModelStoreOwner {
    private val owners: MutableList<LifecycleOwner> = ArrayList()
    private var storedViewModelStore: ViewModelStore? = null

    override val viewModelStore: ViewModelStore
        get() {
            // The store is created lazily on first access, so none exists until something asks for
            // it.
            if (storedViewModelStore == null) {
                storedViewModelStore = ViewModelStore()
            }
            return storedViewModelStore!!
        }

    fun register(host: LifecycleOwner) {
        // Duplicate registrations are ignored, so each host gets only one observer.
        if (!owners.contains(host)) {
            owners.add(host)
            host.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event === Lifecycle.Event.ON_DESTROY) {
                        host.lifecycle.removeObserver(this)
                        owners.remove(host)
                        // Example: with two hosts registered, destroying the first leaves one, so
                        // nothing is cleared until the second is destroyed.
                        if (owners.isEmpty()) {
                            // Once the last host is gone, clear the store and drop it from the registry
                            val entry =
                                vMStores.entries.find { it.value == this@VMStore }
                                    ?: return
                            storedViewModelStore?.clear()
                            vMStores.remove(entry.key)
                        }
                    }
                }
            })
        }
    }
}
