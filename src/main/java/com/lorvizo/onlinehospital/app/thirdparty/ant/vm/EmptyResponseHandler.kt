/*
 * A shared response listener that does nothing, for callers that must pass a handler but discard
 * the result.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import com.lorvizo.onlinehospital.http.HttpResponse

internal object EmptyResponseHandler : (HttpResponse<Any>) -> Unit {

    override fun invoke(response: HttpResponse<Any>) {
        run(response)
    }

    private fun run(response: HttpResponse<Any>) {
    }
}
