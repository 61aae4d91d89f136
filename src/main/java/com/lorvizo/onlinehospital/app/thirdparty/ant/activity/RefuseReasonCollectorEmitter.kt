/*
 * Routes each refusal-reason result to showActivityResult. On success, the list goes to a
 * RefuseReasonListCallback, which stores it and opens the selection dialog when the list is not
 * empty.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCRefuseRecipeReasonBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RefuseReasonCollectorEmitter(
        private val scope: CoroutineScope,
        private val activity: AntChatRoomActivity
) : FlowCollector<Result<List<PCRefuseRecipeReasonBean>>> {
    override suspend fun emit(value: Result<List<PCRefuseRecipeReasonBean>>) {
        // Unlike the star-typed emitters, this call infers its type argument from the list result.
        activity.showActivityResult(
                value,
                onSuccess = RefuseReasonListCallback(activity)
        )
    }
}
