/*
 * Turns the result of a consult-status request into a call on an optional ChatCallback. It also
 * resets the model's loading state when the request ends.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver

class ConsultStatusCallback internal constructor(private val callback: ChatViewModel.ChatCallback?,private val model: ChatViewModel) : RxHttpObserver<HttpResponse<Any>>() {
    override fun onSuccess(data: HttpResponse<Any>?) {
        // A missing payload is treated as an error, and so is any list-shaped payload, even an
        // empty list.
        if (data?.data == null || data.data is List<*>){
            callback?.onError()
        }
        else {
            // No payload content is passed on; success is signalled with two empty strings.
            callback?.onResult("","")
        }
    }

    override fun onRequestEnd() {
        model.loadingState.value = model.emitUiStateEvent(101)
    }
}
