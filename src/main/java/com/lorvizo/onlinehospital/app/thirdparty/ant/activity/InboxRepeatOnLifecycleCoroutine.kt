/*
 * Collects the inbox flow while the owner is at least in the given state; repeatOnLifecycle
 * restarts collection on each re-entry and cancels it on leaving.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.data.ViewState
import kotlinx.coroutines.flow.Flow

internal suspend fun collectInbox(
    activity: AntChatRoomActivity,
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<ViewState>
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(InboxFlowCollector(activity, this))
    }
}
