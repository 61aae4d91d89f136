/*
 * Same lifecycle-bound collection as for the inbox, but each collection run feeds the room flow
 * into a RoomFlowCollector bound to that run's coroutine scope.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.data.ViewState
import kotlinx.coroutines.flow.Flow

internal suspend fun collectRoom(
    activity: AntChatRoomActivity,
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<ViewState>
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(RoomFlowCollector(activity, this))
    }
}
