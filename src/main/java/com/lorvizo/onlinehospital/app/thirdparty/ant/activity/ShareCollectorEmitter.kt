/*
 * Passes each share-flow result to showActivityResult and runs a RecipeStatusCallback for this
 * activity on success. The result is star-typed, so the call uses Any as its type argument.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ShareCollectorEmitter(
        private val scope: CoroutineScope,
        private val activity: AntChatRoomActivity
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        activity.showActivityResult<Any>(
                value,
                onSuccess = RecipeStatusCallback(activity)
        )
    }
}
