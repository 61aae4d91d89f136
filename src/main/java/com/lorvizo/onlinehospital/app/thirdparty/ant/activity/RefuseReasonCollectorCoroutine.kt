/*
 * Collects the refusal-reason list flow while the owner is at least in the given lifecycle state,
 * and hands each result to a new emitter for this activity. Collection is cancelled below that
 * state and restarts when the owner returns to it.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCRefuseRecipeReasonBean
import com.lorvizo.onlinehospital.data.Result
import kotlinx.coroutines.flow.Flow

internal suspend fun AntChatRoomActivity.collectRefuseReasons(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        flow: Flow<Result<List<PCRefuseRecipeReasonBean>>>
) = owner.repeatOnLifecycle(minActiveState) {
    val collector = RefuseReasonCollectorEmitter(
            scope = this,
            activity = this@collectRefuseReasons
    )

    flow.collect(collector)
}
