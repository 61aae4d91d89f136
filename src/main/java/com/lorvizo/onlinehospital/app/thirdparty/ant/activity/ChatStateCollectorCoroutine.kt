/*
 * Collects a chat-state flow while the owner is at least in the given lifecycle state.
 * repeatOnLifecycle cancels collection when the owner falls below that state and restarts it on
 * return, with a fresh emitter each time.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.data.Result
import kotlinx.coroutines.flow.Flow

suspend fun AntChatRoomActivity.collectChatState(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        flow: Flow<Result<*>>
) = owner.repeatOnLifecycle(minActiveState) {
    val collector = ChatStateCollectorEmitter(
            scope = this,
            activity = this@collectChatState
    )

    flow.collect(collector)
}
