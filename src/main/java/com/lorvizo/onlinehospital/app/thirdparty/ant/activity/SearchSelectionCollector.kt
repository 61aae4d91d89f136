/*
 * Suspending callback that collects a ViewState flow while the owner's lifecycle allows it, and
 * passes each state to handleResultForActivity with an after-loading callback bound to the
 * activity and a shared data callback. It returns once the owner is destroyed or its coroutine is
 * cancelled.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.utils.ext.handleResultForActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] while [owner] is at least [minActiveState] and hands each state
 * to the activity's after-loading and data callbacks.
 */
internal class SearchSelectionCollector(
    /** The [LifecycleOwner] responsible for repeating the [Flow] collection. */
    private val owner: LifecycleOwner,

    /** The minimum [Lifecycle.State] in which the [Flow] is collected. */
    private val minActiveState: Lifecycle.State,

    /** The [Flow] being collected. */
    private val flow: Flow<ViewState>,

    /** The [AntSearchMedicineActivity] that owns this callback. */
    private val activity: AntSearchMedicineActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is cancelled below minActiveState and restarted on return, so a cold flow
        // re-runs from its start.
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect { received ->
                activity.handleResultForActivity(
                    received,
                    afterLoadingParam = HideLoadingAction(activity),
                    dataParam = PatientNotifyAltConsumer
                )
            }
        }
    }
}
