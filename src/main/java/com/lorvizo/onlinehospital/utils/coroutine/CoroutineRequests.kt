package com.lorvizo.onlinehospital.utils.coroutine

import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.utils.request.launchWithCodeCallback as launchWithCode

/** utils.request.launchWithCodeCallback under the callback names the chat view model uses. */
inline fun <reified T> ViewModel.launchWithCodeCallback(
    crossinline request: suspend () -> HttpResponse<T>,
    noinline onStart: (() -> Unit)? = null,
    noinline onComplete: (() -> Unit)? = null,
    noinline onSuccess: (HttpResponse<T>) -> Unit,
) = launchWithCode(executeBlock = { request() }, onStart = onStart, onFinally = onComplete, success = onSuccess)
