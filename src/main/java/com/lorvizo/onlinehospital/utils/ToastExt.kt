package com.lorvizo.onlinehospital.utils

/**
 * ToastUtils as the Kotlin callers call it, on the message or top-level.
 */
fun String?.showToastMessage() = ToastUtils.showToastMessage(this)

@JvmName("showToastMessageOf")
fun showToastMessage(message: String?) = ToastUtils.showToastMessage(message)

fun String?.showToast() = ToastUtils.showToast(this)
