/*
 * Holds dispatchState, the one when over a Result, and forwarders that map other parameter names
 * onto it, with asResult turning a ViewState into the matching Result so each ViewState form can
 * reuse the Result one. Most dispatchers here end in dispatchState: Loading reaches only the
 * loading callback, a Success, Fail, Error or Empty reaches its own callback and then complete,
 * and Idle reaches nothing. The ViewModel request launcher forwards to launchWithCodeCallback.
 */
package com.lorvizo.onlinehospital.utils.request

import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.ui.BaseActivity

/**
 * The request-state dispatchers under the names and parameter names the screens call them by.
 * Each hands one state (Result, or ViewState read as a Result) to its callbacks: loading while the
 * request runs; then success with the data, a server code and message, an exception, or empty;
 * and after any of those the completion callback.
 */
fun <T> ViewState<T>.asResult(): Result<T> = when (this) {
    ViewState.Success -> Result.Loading
    is ViewState.ViewStatusSuccess -> Result.Success(data)
    is ViewState.Error -> Result.Fail(code, msg)
    is ViewState.Failure -> Result.Error(exception)
    ViewState.Empty -> Result.Empty
    ViewState.Idle -> Result.Idle
}

/**
 * Every callback is optional and a null one is skipped, but complete still runs; e.g. for
 * Fail(404, msg) with only success and complete given, complete alone runs.
 */
fun <T> dispatchState(
    state: Result<T>,
    loading: (() -> Unit)? = null,
    complete: (() -> Unit)? = null,
    fail: ((code: Int, msg: String) -> Unit)? = null,
    error: ((e: Exception?) -> Unit)? = null,
    empty: (() -> Unit)? = null,
    success: ((T) -> Unit)? = null,
) {
    when (state) {
        is Result.Loading -> loading?.invoke()
        is Result.Success -> {
            // complete follows the outcome callback, so a completion step such as hiding a loading
            // view runs after the data has been applied.
            success?.invoke(state.data)
            complete?.invoke()
        }
        is Result.Fail -> {
            fail?.invoke(state.code, state.msg)
            complete?.invoke()
        }
        is Result.Error -> {
            error?.invoke(state.e)
            complete?.invoke()
        }
        is Result.Empty -> {
            empty?.invoke()
            complete?.invoke()
        }
        is Result.Idle -> {}
    }
}

/**
 * Several names feed each slot: onLoading then isLoading run on Loading; onComplete, isFinished
 * and onFinal run in that order after a settled state; onSuccess then success get the data. error
 * receives a Fail's code and message, and an Error state's exception reaches no callback.
 */
fun <T> Result<T>.dispatch(
    onLoading: (() -> Unit)? = null,
    isLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    isFinished: (() -> Unit)? = null,
    onFinal: (() -> Unit)? = null,
    loading: (() -> Unit)? = null,
    error: ((code: Int, msg: String) -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null,
    success: ((T) -> Unit)? = null,
) = dispatchState(
    this,
    loading = { onLoading?.invoke(); isLoading?.invoke() },
    complete = { onComplete?.invoke(); isFinished?.invoke(); onFinal?.invoke(); loading?.invoke() },
    fail = error,
    success = { onSuccess?.invoke(it); success?.invoke(it) },
)

/**
 * Same wiring as handleState(state, success): only the data of a Success is delivered.
 */
fun <T> doOnSuccess(state: Result<T>, success: (T) -> Unit) = dispatchState(state, success = success)

fun <T> handle(
    state: Result<T>,
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    success: (T) -> Unit,
) = dispatchState(state, onLoading, onComplete, success = success)

/** Shows the page's loading view while the request runs. */
fun <T> BaseActivity.handleActivityViewStatus(state: Result<T>, onSuccess: (T) -> Unit) =
    showActivityResult(state, success = onSuccess)

fun <T> Result<T>.handleState(
    onLoading: (() -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    success: (T) -> Unit,
) = dispatchState(this, onLoading, onFinally, success = success)

fun <T> handleState(state: Result<T>, success: (T) -> Unit) = dispatchState(state, success = success)

fun <T> Result<T>.handleUiState(
    loading: (() -> Unit)? = null,
    complete: (() -> Unit)? = null,
    success: (T) -> Unit,
) = dispatchState(this, loading, complete, success = success)

fun <T> BaseActivity.handleViewState(
    state: Result<T>,
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    success: (T) -> Unit,
) = dispatchState(state, onLoading, onComplete, success = success)

fun <T> handleViewStatus(
    state: Result<T>,
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onSuccess: (T) -> Unit,
) = dispatchState(state, onLoading, onComplete, success = onSuccess)

@JvmName("handleResultViewStatus")
fun <T> Result<T>.handleViewStatus(
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onSuccess: (T) -> Unit,
) = dispatchState(this, onLoading, onComplete, success = onSuccess)

/**
 * onExecuteFinish fills the complete slot, so it runs after success and also after a Fail, Error
 * or Empty state, which call nothing else here.
 */
fun <T> onResultNetRequest(
    state: Result<T>,
    onLoading: (() -> Unit)? = null,
    onSuccess: (T) -> Unit,
    onExecuteFinish: (() -> Unit)? = null,
) = dispatchState(state, onLoading, onExecuteFinish, success = onSuccess)

/**
 * afterComplete is the completion step and runs after every settled state, not only after
 * afterSuccess.
 */
fun <T> requestSuccess(
    state: Result<T>,
    onLoading: (() -> Unit)? = null,
    afterSuccess: (T) -> Unit,
    afterComplete: (() -> Unit)? = null,
) = dispatchState(state, onLoading, afterComplete, success = afterSuccess)

/** Runs the request and hands a success response to the callback; errors take the shared handling. */
inline fun <reified T> ViewModel.request(
    crossinline executeBlock: suspend () -> HttpResponse<T>,
    noinline success: (HttpResponse<T>) -> Unit,
) = launchWithCodeCallback(executeBlock = executeBlock, success = success)
