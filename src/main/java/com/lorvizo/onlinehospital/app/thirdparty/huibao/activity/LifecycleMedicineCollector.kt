/*
 * Collects medicine-rule result states only while the owner's lifecycle is at least the given
 * state, restarting on each re-entry, and hands each emitted ViewState to EsignAuthHelper with a
 * MedicineRulesHandler as the success callback.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.MedicineRulesBean
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.utils.ext.EsignAuthHelper
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleMedicineCollector(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<ViewState<MedicineRulesBean>>,
    thiz: HBPharmacyActivity
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {

            // A new handler is built per emission; it holds nothing but the activity.
            val handle = MedicineRulesHandler(thiz)
            EsignAuthHelper.handleResultForActivity(
                activity = thiz,
                result = it,
                successHandle = handle,
            )
        }
    }
}
