/*
 * Collects medicine-free result states only while the owner's lifecycle is at least the given
 * state, restarting on each re-entry, and hands each emitted ViewState to EsignAuthHelper with a
 * ConsultationSuccessHandler as the success callback.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.utils.ext.EsignAuthHelper
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleAntRoomCollector(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<ViewState<Void>>,
    thiz: HBPharmacyActivity
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            val handle = ConsultationSuccessHandler(thiz)
            EsignAuthHelper.handleResultForActivity(
                activity = thiz,
                result = it,
                successHandle = handle,
            )
        }
    }
}
