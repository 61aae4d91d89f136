package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import com.lorvizo.onlinehospital.app.credentials.vm.CredentialsRepository
import com.lorvizo.onlinehospital.app.home.order.bean.DrugsOrderBean
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.data.bean.ConsultRxResult
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.tencent.imsdk.v2.V2TIMMessage
import debug.log.Logger

class NoopConsumer : (Any?) -> Unit {
    override fun invoke(response: Any?) {
    }
}


class ResponseIgnorer : (HttpResponse<Any>) -> Unit {
    override fun invoke(response: HttpResponse<Any>) {
    }
}

class ConsultRxCallback2(
    // 把回调传进来
    private val callback: ChatViewModel.ConsultRxCallback?,  // 相关回调 函数，支持lamda
    private val model: ChatViewModel
) : RxHttpObserver<HttpResponse<ConsultRxResult>>() {
    override fun onResponse(response: HttpResponse<ConsultRxResult>) {
        val data = response.data
        val c = callback
        // A null body still reaches the callback, as onConsultResult(null).
        if (data != null && c != null) {
            c.onConsultResult(data)
        } else {
            callback?.onConsultResult(null)
        }
    }

    /**
     * Runs after every request, success or failure, so state 101 always follows any result state
     * set in onResponse.
     */
    override fun onRequestEnd() {
        model.viewState.value = model.buildState(101)
    }
}

class PrescriptionTypeCallback(
    private val callback: ChatViewModel.ChatCallback?,
    private val model: ChatViewModel
) : RxHttpObserver<HttpResponse<HashMap<String, String>>>()
{
    override fun onResponse(response: HttpResponse<HashMap<String, String>>) {
        val data = response.data
        // 处方
        if (data != null) {
            // A missing prescription_type reaches the callback as an empty string, and the second
            // argument is always empty.
            callback?.onResult(data["prescription_type"] ?: "", "")
            // 按处方类型切换页面状态
            if (data["prescription_type"] == "4") {
                model.viewState.value = model.buildState(15)
            } else {
                model.viewState.value = model.buildState(16)
            }
        }
    }

    override fun onRequestEnd() {
        model.viewState.value = model.buildState(101)
    }
}

class DrugsOrderCallback(private val block: (DrugsOrderBean) -> Unit,  // 相关回调 函数，支持lamda
    private val model: ChatViewModel
) : RxHttpObserver<HttpResponse<DrugsOrderBean>>()
{
    override fun onResponse(response: HttpResponse<DrugsOrderBean>) {
        val data = response.data
        if (data != null) {
            block(data)
        }
    }

    override fun onRequestEnd() {
        model.viewState.value = model.buildState(101)
    }
}

class CredentialsVmFactory : () -> CredentialsRepository {
    /**
     * Every call builds a new repository; nothing is shared between calls.
     */
    override fun invoke(): CredentialsRepository = newCredentialsVm()

    fun newCredentialsVm() = CredentialsRepository()
}

class SendMessageCallback(
    private val info: MessageInfo, private val model: ChatViewModel, private val callback: ResultCallback<MessageInfo>?
) : ResultCallback<V2TIMMessage> {
    override fun onSuccess(data: V2TIMMessage) {
        info.apply {
            msgId = data.msgID
            timMessageV2 = data
            msgTime = data.timestamp
            seq = data.seq
        }
        // Status 改成已经成功
        val newMsg = info.copy().apply { status = 2003 }
        // info.msgId here is the SDK id just assigned above.
        model.replaceMessage(newMsg, info.msgId)
        model.sendMessage(newMsg)
        callback?.onSuccess(newMsg)
    }

    override fun onError(errCode: Int, errMsg: String, module: String) {
        // Only the status changes on failure; id, time and seq stay as they were before sending.
        val newMsg = info.copy().apply { status = 2002 }
        model.replaceMessage(newMsg, info.msgId)  // 不需要再发
        callback?.onError(errCode, errMsg)
    }

    override fun onData(data: Any) {
    }
}

object CredentialsVmProvider : () -> CredentialsRepository {
    override operator fun invoke() = newCredentialsVm()

    fun newCredentialsVm() = CredentialsRepository()
}

class EndFirstLoadingLogger(private val messages: List<MessageInfo>) : () -> Unit {
    override operator fun invoke() = logMessageCache()

    /**
     * Logs one line per message; an empty list logs nothing.
     */
    fun logMessageCache() {
        for (info in messages) {
            Logger.d("IMUI endFirstMessageLoading newMessageCache -> $info")
        }
    }
}
