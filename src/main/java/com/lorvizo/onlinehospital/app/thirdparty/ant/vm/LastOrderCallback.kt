/*
 * Handles one last-order response for the chat room. Replies that are no longer current are
 * dropped. Otherwise the consult goes to the words manager and the live data, a countdown starts
 * from the order's remaining validity, and the order state is refreshed.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import com.lorvizo.onlinehospital.app.newim.consult.ConsultTimeUtils
import com.lorvizo.onlinehospital.http.HttpResponse

internal class LastOrderCallback(
    private val requestId: Int,
    private val model: AntChatRoomViewModel,
    private val index: Int
) : (HttpResponse<LastOrderResultV2>) -> Unit {

    override fun invoke(response: HttpResponse<LastOrderResultV2>) {
        run(response)
    }

    private fun run(response: HttpResponse<LastOrderResultV2>) {
        // A slower, older request that finished late would otherwise overwrite state from the
        // newer request.
        if (requestId != model.currentRequestId) return
        model.wordsManager.updateConsult(response.data?.consult, index)
        model.lastOrderLiveData.value = response.data
        response.data?.consult?.let { order ->
            val orderCreateTime = ConsultTimeUtils.getCreateTime(order)
            val orderCreateIndate = order.order_indate?.toLongOrNull() ?: 0L
            // Remaining seconds are the validity minus the elapsed time. For example, order_indate
            // 1800 and created 600000 ms ago gives 1800 − 600 = 1200. If the indate is missing,
            // the result is negative.
            model.updateCountdown(orderCreateIndate - (System.currentTimeMillis() - orderCreateTime) / 1000)
        }
        model.refreshOrderState()
    }
}
