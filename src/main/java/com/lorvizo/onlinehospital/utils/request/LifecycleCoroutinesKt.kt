/*
 * Collects a Flow only while the owner is at least minActiveState. Collection restarts each time
 * the owner re-enters that state and is cancelled when it drops below.
 */
package com.lorvizo.onlinehospital.utils.request

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

inline fun <T> Flow<T>.collectOnLifecycle(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline action: suspend CoroutineScope.(T) -> Unit
): Job {
    val flow = this
    return owner.lifecycleScope.launch {
        // This suspends until the owner is destroyed, so the returned Job ends then or when
        // cancelled.
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect { value ->
                action(value)
            }
        }
    }
}
