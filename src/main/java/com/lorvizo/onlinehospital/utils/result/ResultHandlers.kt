/*
 * Each dispatcher maps its callback names onto utils.request.dispatchState, and each ViewState
 * form converts with asResult and calls the Result form of the same name. The page form drives
 * BaseActivity's showLoading and dismissLoading from the Loading state and the settled states.
 */
package com.lorvizo.onlinehospital.utils.result

import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.asResult
import com.lorvizo.onlinehospital.utils.request.dispatchState

/**
 * Request-state dispatchers under the names and callback names the post and follow-up screens use:
 * preAction while loading, successData / customAction / onSuccess with the data, errorAction with
 * a server code and message, netWorkErrorAction on an exception, blockAction on an empty answer,
 * hiddenLoadingView / onComplete afterwards.
 */
fun <T> Result<T>.dispatchResult(onSuccess: (T) -> Unit) = dispatchState(this, success = onSuccess)
fun <T> ViewState<T>.dispatchResult(onSuccess: (T) -> Unit) = asResult().dispatchResult(onSuccess)

/**
 * Only Loading, Success and the completion step are wired, so Fail, Error and Empty reach
 * hiddenLoadingView alone; e.g. Fail(401, msg) just hides the loading view.
 */
fun <T> dispatchResult(
    result: Result<T>,
    preAction: (() -> Unit)? = null,
    hiddenLoadingView: (() -> Unit)? = null,
    successData: (T) -> Unit,
) = dispatchState(result, preAction, hiddenLoadingView, success = successData)
fun <T> dispatchResult(
    result: ViewState<T>,
    preAction: (() -> Unit)? = null,
    hiddenLoadingView: (() -> Unit)? = null,
    successData: (T) -> Unit,
) = dispatchResult(result.asResult(), preAction, hiddenLoadingView, successData)

/**
 * An Empty state calls onSuccess with null and then onComplete.
 */
fun <T> Result<T>.dispatchResultSimple(
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onSuccess: (T?) -> Unit,
) = dispatchState(this, onLoading, onComplete, empty = { onSuccess(null) }, success = onSuccess)
fun <T> ViewState<T>.dispatchResultSimple(
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onSuccess: (T?) -> Unit,
) = asResult().dispatchResultSimple(onLoading, onComplete, onSuccess)

/** An empty answer reaches successData as null. */
fun <T> dispatchResultSimple(
    result: Result<T>,
    preAction: (() -> Unit)? = null,
    errorAction: ((code: Int, msg: String) -> Unit)? = null,
    netWorkErrorAction: (() -> Unit)? = null,
    hiddenLoadingView: (() -> Unit)? = null,
    successData: (T?) -> Unit,
) = dispatchState(result, preAction, hiddenLoadingView, errorAction, { netWorkErrorAction?.invoke() },
    { successData(null) }, successData)
/**
 * The network-error callback takes no argument, so an Error state's exception is dropped; an Empty
 * state calls successData with null and then hiddenLoadingView.
 */
fun <T> dispatchResultSimple(
    result: ViewState<T>,
    preAction: (() -> Unit)? = null,
    errorAction: ((code: Int, msg: String) -> Unit)? = null,
    netWorkErrorAction: (() -> Unit)? = null,
    hiddenLoadingView: (() -> Unit)? = null,
    successData: (T?) -> Unit,
) = dispatchResultSimple(result.asResult(), preAction, errorAction, netWorkErrorAction, hiddenLoadingView, successData)

/** Shows the page's loading view while the request runs. */
fun <T> BaseActivity.showActivityResult(
    result: Result<T>,
    errorAction: ((code: Int, msg: String) -> Unit)? = null,
    netWorkErrorAction: (() -> Unit)? = null,
    blockAction: (() -> Unit)? = null,
    customAction: (T) -> Unit,
) = dispatchState(result, { showLoading() }, { dismissLoading() }, errorAction, { netWorkErrorAction?.invoke() },
    { blockAction?.invoke() }, customAction)
/**
 * Loading calls showLoading; each settled state calls its callback and then dismissLoading, so the
 * loading view is also hidden after a Fail, Error or Empty. Idle leaves the loading view as it is.
 */
fun <T> BaseActivity.showActivityResult(
    result: ViewState<T>,
    errorAction: ((code: Int, msg: String) -> Unit)? = null,
    netWorkErrorAction: (() -> Unit)? = null,
    blockAction: (() -> Unit)? = null,
    customAction: (T) -> Unit,
) = showActivityResult(result.asResult(), errorAction, netWorkErrorAction, blockAction, customAction)
