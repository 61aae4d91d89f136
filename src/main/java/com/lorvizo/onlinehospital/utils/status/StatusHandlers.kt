/*
 * Each form wires a start callback to Loading, an end callback to every settled state, and the
 * data to success; handleResult wires only the data. The ViewState forms convert with asResult and
 * call the Result form.
 */
package com.lorvizo.onlinehospital.utils.status

import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.utils.request.asResult
import com.lorvizo.onlinehospital.utils.request.dispatchState

/**
 * Request-state dispatchers on the state itself, under the names the home and service-pack screens
 * call them by. See utils.request.dispatchState for the order of the callbacks.
 */
fun <T> Result<T>.handle(
    onLoading: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    onSuccess: (T) -> Unit,
) = dispatchState(this, onLoading, onEnd, success = onSuccess)
fun <T> ViewState<T>.handle(
    onLoading: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    onSuccess: (T) -> Unit,
) = asResult().handle(onLoading, onEnd, onSuccess)

/**
 * A Fail, Error or Empty state calls nothing here, as no completion callback is passed.
 */
fun <T> Result<T>.handleResult(onSuccess: (T) -> Unit) = dispatchState(this, success = onSuccess)
fun <T> ViewState<T>.handleResult(onSuccess: (T) -> Unit) = asResult().handleResult(onSuccess)

fun <T> Result<T>.parseState(
    onStart: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onSuccess: (T) -> Unit,
) = dispatchState(this, onStart, onComplete, success = onSuccess)
fun <T> ViewState<T>.parseState(
    onStart: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onSuccess: (T) -> Unit,
) = asResult().parseState(onStart, onComplete, onSuccess)
