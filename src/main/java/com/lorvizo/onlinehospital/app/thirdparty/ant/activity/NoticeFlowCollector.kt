/*
 * Hands every notice view state to the activity's result handler, with a new NoticeCallback
 * created per emission as the success callback.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.utils.ext.handleResultForActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class NoticeFlowCollector(
    private val activity: AntChatRoomActivity,
    private val scope: CoroutineScope
) : FlowCollector<ViewState> {
    override suspend fun emit(state: ViewState) {
        activity.handleResultForActivity(state,
            onSuccess = NoticeCallback(activity))
    }
}
