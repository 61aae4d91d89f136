package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import com.lorvizo.onlinehospital.http.HttpResponse

/** Response callback that ignores the response. */
private object IgnoreResponseCallback : (HttpResponse<Any?>) -> Unit {
    /**
     * Every response is dropped without being inspected or logged.
     */
    override fun invoke(response: HttpResponse<Any?>) = Unit
}
