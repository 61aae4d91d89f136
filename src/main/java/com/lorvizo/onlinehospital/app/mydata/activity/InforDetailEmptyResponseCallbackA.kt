/*
 * A request callback that ignores both the successful response and the end of the request, leaving
 * no visible effect.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback

class InforDetailEmptyResponseCallbackA : RetrofitCallback<HttpResponse<Any>>() {
    override fun onSuccess(result: HttpResponse<Any>?) = Unit

    override fun onRequestEnd() = Unit
}
