package com.lorvizo.onlinehospital.utils.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvizo.onlinehospital.utils.request.formatStringAsMoney
import com.lorvizo.onlinehospital.utils.request.padZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A price text with two decimals, e.g. "12" gives "12.00". */
fun String?.formatPrice(): String = formatStringAsMoney(this)

/** Text for a request parameter; null becomes "". */
fun Any?.toText(): String = this?.toString() ?: ""

fun String?.safeString(): String = this ?: ""

fun safeId(id: String?): String = id ?: ""

/** e.g. 5 gives "05". */
fun Int.twoDigits(): String = padZero(this)

/** Runs the block off the main thread, in the ViewModel's scope. */
fun ViewModel.runOnIoThread(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.IO, block = block)
