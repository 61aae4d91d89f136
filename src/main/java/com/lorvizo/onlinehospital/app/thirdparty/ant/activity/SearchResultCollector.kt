/*
 * Suspending callback that collects a ViewState flow only while the activity's lifecycle allows
 * it, and passes each state to handleResultForActivity with error, after-loading and data
 * callbacks bound to the activity. It returns only once the owner is destroyed or its coroutine is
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
 * to the activity's error, after-loading and data callbacks.
 */
internal class SearchResultCollector(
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
        // Collection is cancelled when the owner drops below minActiveState and restarted when it
        // comes back, so a cold flow re-runs from its start.
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect { received ->
                activity.handleResultForActivity(
                    received,
                    errorParam = ShowErrorHandler(activity),
                    afterLoadingParam = RefreshCompleteAction(activity),
                    dataParam = MedicineListConsumer(activity)
                )
            }
        }
    }
}
