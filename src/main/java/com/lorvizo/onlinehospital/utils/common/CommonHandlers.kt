/*
 * Two dispatchers over a request state, each taking a Result or a ViewState; the ViewState forms
 * convert with asResult and call the Result form. dispatchResult passes only the success data, so
 * every other state calls nothing, while the page form hands the state to
 * utils.request.showActivityResult.
 */
package com.lorvizo.onlinehospital.utils.common

import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.asResult
import com.lorvizo.onlinehospital.utils.request.dispatchState
import com.lorvizo.onlinehospital.utils.request.showActivityResult as showResultOnPage

/** The data of a successful request; see utils.request.dispatchState. */
fun <T> dispatchResult(state: Result<T>, success: (T) -> Unit) = dispatchState(state, success = success)
fun <T> dispatchResult(state: ViewState<T>, success: (T) -> Unit) = dispatchResult(state.asResult(), success)

/** Shows the page's loading view while the request runs. */
fun <T> BaseActivity.showActivityResult(state: Result<T>, success: (T) -> Unit) =
    showResultOnPage(state, success = success)
fun <T> BaseActivity.showActivityResult(state: ViewState<T>, success: (T) -> Unit) =
    showActivityResult(state.asResult(), success)
