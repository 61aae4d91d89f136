/*
 * Each form passes the success data and at most one other callback on to a dispatcher; the
 * ViewState forms convert with asResult and call the Result form. None of the dispatchState forms
 * passes a loading callback, so a Loading state calls nothing in them. The page form hands the
 * state to utils.request.showActivityResult.
 */
package com.lorvizo.onlinehospital.utils.state

import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.asResult
import com.lorvizo.onlinehospital.utils.request.dispatchState
import com.lorvizo.onlinehospital.utils.request.showActivityResult as showResultOnPage

/**
 * Request-state dispatchers under the names the circle and friend screens call them by; each
 * takes a Result or a ViewState. See utils.request.dispatchState for the order of the callbacks.
 */
fun <T> handle(state: Result<T>, success: (T) -> Unit) = dispatchState(state, success = success)
/**
 * With only success passed, a Fail, Error or Empty state calls nothing.
 */
fun <T> handle(state: ViewState<T>, success: (T) -> Unit) = handle(state.asResult(), success)

/**
 * onFinish runs after every settled state, even a Fail, Error or Empty whose own callback is
 * absent.
 */
fun <T> handleResult(state: Result<T>, onFinish: (() -> Unit)? = null, onSuccess: (T) -> Unit) =
    dispatchState(state, complete = onFinish, success = onSuccess)
fun <T> handleResult(state: ViewState<T>, onFinish: (() -> Unit)? = null, onSuccess: (T) -> Unit) =
    handleResult(state.asResult(), onFinish, onSuccess)

/**
 * Wired like handleResult, under another name.
 */
fun <T> handleState(state: Result<T>, onComplete: (() -> Unit)? = null, onSuccess: (T) -> Unit) =
    dispatchState(state, complete = onComplete, success = onSuccess)
fun <T> handleState(state: ViewState<T>, onComplete: (() -> Unit)? = null, onSuccess: (T) -> Unit) =
    handleState(state.asResult(), onComplete, onSuccess)

fun <T> handleViewState(state: Result<T>, success: (T) -> Unit) = dispatchState(state, success = success)
fun <T> handleViewState(state: ViewState<T>, success: (T) -> Unit) = handleViewState(state.asResult(), success)

/**
 * onError gets only an Error state's exception, which may be null; a Fail or Empty state calls
 * nothing, and no completion step runs.
 */
fun <T> parseViewState(state: Result<T>, onError: ((e: Exception?) -> Unit)? = null, success: (T) -> Unit) =
    dispatchState(state, error = onError, success = success)
fun <T> parseViewState(state: ViewState<T>, onError: ((e: Exception?) -> Unit)? = null, success: (T) -> Unit) =
    parseViewState(state.asResult(), onError, success)

/** Shows the page's loading view while the request runs. */
fun <T> BaseActivity.showActivityResult(state: Result<T>, success: (T) -> Unit) =
    showResultOnPage(state, success = success)
fun <T> BaseActivity.showActivityResult(state: ViewState<T>, success: (T) -> Unit) =
    showActivityResult(state.asResult(), success)
