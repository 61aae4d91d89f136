/*
 * Hands every room view state to the activity's result handler, creating a new RoomCallback per
 * emission to process successful results.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.utils.ext.handleResultForActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RoomFlowCollector(
    private val activity: AntChatRoomActivity,
    private val scope: CoroutineScope
) : FlowCollector<ViewState> {
    override suspend fun emit(state: ViewState) {
        activity.handleResultForActivity(state,
            onSuccess = RoomCallback(activity)
        )
    }
}
