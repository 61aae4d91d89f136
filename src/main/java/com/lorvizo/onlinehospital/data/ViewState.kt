package com.lorvizo.onlinehospital.data

/**
 * The state of one request as utils.ext (requestToLiveData, requestToFlow, dispatchResult) sets
 * and reads it: Success is set while the request runs, ViewStatusSuccess carries the data, Error a
 * server code and message, Failure an exception.
 */
sealed class ViewState<out T> {
    object Success : ViewState<Nothing>()

    data class ViewStatusSuccess<out T>(val data: T) : ViewState<T>()

    data class Error(val code: Int, val msg: String) : ViewState<Nothing>()

    data class Failure(val exception: Exception?) : ViewState<Nothing>()

    object Empty : ViewState<Nothing>()

    object Idle : ViewState<Nothing>()
}
