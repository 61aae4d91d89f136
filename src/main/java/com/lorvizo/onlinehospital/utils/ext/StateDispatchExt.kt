/*
 * Thin forwarders that map the screens' callback names onto utils.request.dispatchState, plus two
 * ViewModel launchers that forward to requestWithCallbacks and requestToLiveData. Each Result form
 * has a ViewState twin that converts with asResult and calls it, so a change to the Result form
 * reaches both. A null callback is skipped. Where only a success callback is passed, the Loading,
 * Fail, Error and Empty states call nothing, and Idle never calls anything.
 */
package com.lorvizo.onlinehospital.utils.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.asResult
import com.lorvizo.onlinehospital.utils.request.dispatchState
import com.lorvizo.onlinehospital.utils.request.showActivityResult as showResultOnPage

/**
 * The ViewState dispatchers and request launchers of this package under the names the screens
 * call them by; each also takes a Result. See utils.request.dispatchState for the order of the
 * callbacks.
 */
fun <T> Result<T>.dispatch(onSuccess: (T) -> Unit) = dispatchState(this, success = onSuccess)
fun <T> ViewState<T>.dispatch(onSuccess: (T) -> Unit) = asResult().dispatch(onSuccess)

/**
 * onError gets an Error state's exception and onProgress runs on Loading. A Fail state has no
 * callback here, so its server code and message reach nothing, and no completion step runs.
 */
fun <T> dispatchResultSimple(
    state: Result<T>,
    onProgress: (() -> Unit)? = null,
    onError: ((e: Exception?) -> Unit)? = null,
    success: (T) -> Unit,
) = dispatchState(state, loading = onProgress, error = onError, success = success)
fun <T> dispatchResultSimple(
    state: ViewState<T>,
    onProgress: (() -> Unit)? = null,
    onError: ((e: Exception?) -> Unit)? = null,
    success: (T) -> Unit,
) = dispatchResultSimple(state.asResult(), onProgress, onError, success)

/**
 * Wired like dispatch and handleResult, with only the data of a Success delivered, under another
 * name.
 */
fun <T> Result<T>.dispatchResultSimple(onSuccess: (T) -> Unit) = dispatchState(this, success = onSuccess)
fun <T> ViewState<T>.dispatchResultSimple(onSuccess: (T) -> Unit) = asResult().dispatchResultSimple(onSuccess)

/** Shows the page's loading view while the request runs. */
fun <T> BaseActivity.handleActivityResult(state: Result<T>, dataBlock: (T) -> Unit) =
    showResultOnPage(state, success = dataBlock)
fun <T> BaseActivity.handleActivityResult(state: ViewState<T>, dataBlock: (T) -> Unit) =
    handleActivityResult(state.asResult(), dataBlock)

fun <T> handleResult(state: Result<T>, onSuccess: (T) -> Unit) = dispatchState(state, success = onSuccess)
fun <T> handleResult(state: ViewState<T>, onSuccess: (T) -> Unit) = handleResult(state.asResult(), onSuccess)

/**
 * onComplete runs after success, error or empty, and also after a Fail, whose code and message
 * reach no callback; e.g. a Fail(500, msg) state calls only onComplete.
 */
fun <T> handleViewState(
    state: Result<T>,
    onError: ((e: Exception?) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onEmpty: (() -> Unit)? = null,
    onSuccess: (T) -> Unit,
) = dispatchState(state, complete = onComplete, error = onError, empty = onEmpty, success = onSuccess)
fun <T> handleViewState(
    state: ViewState<T>,
    onError: ((e: Exception?) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onEmpty: (() -> Unit)? = null,
    onSuccess: (T) -> Unit,
) = handleViewState(state.asResult(), onError, onComplete, onEmpty, onSuccess)

fun <T> Result<T>.handleViewState(onSuccess: (T) -> Unit) = dispatchState(this, success = onSuccess)
fun <T> ViewState<T>.handleViewState(onSuccess: (T) -> Unit) = asResult().handleViewState(onSuccess)

/**
 * onLoading and onComplete go by position into dispatchState's loading and complete slots.
 */
fun <T> Result<T>.handleViewStatus(
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onSuccess: (T) -> Unit,
) = dispatchState(this, onLoading, onComplete, success = onSuccess)
fun <T> ViewState<T>.handleViewStatus(
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onSuccess: (T) -> Unit,
) = asResult().handleViewStatus(onLoading, onComplete, onSuccess)

/** On a page: the loading callback, the completion callback and the data; the page's loading view follows the request. */
fun <T> Result<T>.showActivityResult(
    loading: (() -> Unit)? = null,
    complete: (() -> Unit)? = null,
    success: (T?) -> Unit,
) = dispatchState(this, loading, complete, empty = { success(null) }, success = success)
/**
 * As in the Result form, an Empty state calls success with null and then complete, so success must
 * accept null even when T is non-null.
 */
fun <T> ViewState<T>.showActivityResult(
    loading: (() -> Unit)? = null,
    complete: (() -> Unit)? = null,
    success: (T?) -> Unit,
) = asResult().showActivityResult(loading, complete, success)

fun <T> BaseActivity.showActivityResult(state: Result<T>, success: (T) -> Unit) =
    showResultOnPage(state, success = success)
fun <T> BaseActivity.showActivityResult(state: ViewState<T>, success: (T) -> Unit) =
    showActivityResult(state.asResult(), success)

/** Like showActivityResult, but an empty answer does not reach success. */
fun <T> Result<T>.showActivityResultNonNull(
    loading: (() -> Unit)? = null,
    complete: (() -> Unit)? = null,
    success: (T) -> Unit,
) = dispatchState(this, loading, complete, success = success)
/**
 * Here an Empty state calls only complete.
 */
fun <T> ViewState<T>.showActivityResultNonNull(
    loading: (() -> Unit)? = null,
    complete: (() -> Unit)? = null,
    success: (T) -> Unit,
) = asResult().showActivityResultNonNull(loading, complete, success)

/** requestWithCallbacks under the name and callback names AntChatRoomViewModel uses. */
fun <T> ViewModel.launchRequest(
    executeBlock: suspend () -> HttpResponse<T>,
    onError: ((Exception) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onSuccess: (HttpResponse<T>) -> Unit,
) = requestWithCallbacks(
    executeBlock, onException = onError, onStart = onStart, onFinally = onComplete, success = onSuccess
)

/**
 * Passes saveData and the request block to requestToLiveData; no callbacks are taken.
 */
fun <T> ViewModel.launchToLiveData(
    saveData: MutableLiveData<ViewState<T>>,
    executeBlock: suspend () -> HttpResponse<T>,
) = requestToLiveData(saveData, executeBlock = executeBlock)
