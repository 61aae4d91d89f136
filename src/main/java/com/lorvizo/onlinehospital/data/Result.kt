/*
 * Sealed request states: success with data, coded failure, exception, or empty, loading and idle
 * markers without a payload.
 */
package com.lorvizo.onlinehospital.data

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Fail(val code: Int, val msg: String) : Result<Nothing>()
    data class Error(val e: Exception?) : Result<Nothing>()

    object Empty : Result<Nothing>()
    object Loading : Result<Nothing>()
    object Idle : Result<Nothing>()
}
