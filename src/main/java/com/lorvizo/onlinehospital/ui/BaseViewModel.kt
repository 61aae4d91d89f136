/*
 * Base ViewModel that gives subclasses factory helpers wrapping results in UiModel, UiModelEvent
 * or StateModel. It also keeps a lazily created CompositeDisposable so that Rx subscriptions can
 * be collected and cleared together through clearDisposables.
 */
package com.lorvizo.onlinehospital.ui

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel() {

    private var compositeDisposable: CompositeDisposable? = null

    data class UiModelEvent<T>(val event: Int, val data: T)

    data class UiModel<T>(
        val showLoading: Boolean,
        val showEmpty: Boolean,
        val requestEnd: Boolean,
        val data: T
    )

    data class StateModel(val state: Boolean)

    /**
     * Because data is typed T? and defaults to null, the returned value is a UiModel<T?>; every
     * flag defaults to false.
     */
    fun <T> emitUiState(
        showLoading: Boolean = false,
        showEmpty: Boolean = false,
        requestEnd: Boolean = false,
        data: T? = null
    ) = UiModel(
        showLoading = showLoading,
        showEmpty = showEmpty,
        requestEnd = requestEnd,
        data = data
    )

    fun <T> emitUiStateEvent(event: Int, data: T? = null) =
        UiModelEvent(
            event = event,
            data = data
        )

    fun emitState(state: Boolean) =
        StateModel(
            state = state
        )

    /**
     * The container is created on the first add, so clearDisposables does nothing before any
     * disposable has been added.
     */
    fun addDisposable(disposable: Disposable) {
        if (null == compositeDisposable)
            compositeDisposable = CompositeDisposable()
        compositeDisposable?.add(disposable)
    }

    /**
     * clear disposes every added disposable but leaves the container usable for later adds.
     */
    open fun clearDisposables() {
        try {
            compositeDisposable?.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val EVENT_CODE_100 = 100
        const val EVENT_CODE_101 = 101
    }
}
