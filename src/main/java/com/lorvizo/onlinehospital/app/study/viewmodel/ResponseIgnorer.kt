/*
 * A reusable callback that accepts any response and discards it, doing nothing on success or
 * failure.
 */
package com.lorvizo.onlinehospital.app.study.viewmodel

import com.lorvizo.onlinehospital.http.HttpResponse

internal object ResponseIgnorer : (HttpResponse<Any>) -> Unit {
    override fun invoke(p1: HttpResponse<Any>) {
        handleResult(p1)
    }

    private fun handleResult(result: HttpResponse<Any>) = Unit
}
