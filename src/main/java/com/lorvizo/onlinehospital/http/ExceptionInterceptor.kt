/*
 * Lets code further up the chain handle a failed call as an ordinary response whose "{}" body
 * parses, rather than catching a thrown exception.
 */
package com.lorvizo.onlinehospital.http

import timber.log.Timber
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Turns an exception thrown while proceeding into a synthetic 555 response with an empty JSON body.
 **/
class ExceptionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            // Only Exception subclasses are caught, so an Error thrown while proceeding still
            // propagates.
            chain.proceed(request)
        } catch (e: Exception) {
            Timber.e("vTag ExceptionInterceptor -> $e")
            // A null exception message shows as the text null after the fixed prefix.
            Response.Builder()
                .protocol(Protocol.HTTP_2)
                .request(request)
                .code(555)
                .message("网络异常 ${e.message}")
                .body("{}".toResponseBody("json; charset=utf-8".toMediaTypeOrNull()))
                .build()
        }

    }
}
