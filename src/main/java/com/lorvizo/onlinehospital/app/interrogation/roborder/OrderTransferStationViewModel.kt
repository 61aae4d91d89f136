/*
 * Holds the state of an order transfer screen as LiveData: a countdown from 60 to 0, the outcome
 * of sending a consult message, and whether a correct department exists for a consult. sendMessage
 * and queryCorrectDepartment go through launchWithSaveData, which fills the matching LiveData with
 * the request's Result. refreshOrder instead posts a RefreshEvent tagged refresh_order_pool on
 * EventBus after a successful release. Public getters expose read-only LiveData views of the
 * private mutable fields.
 */
package com.lorvizo.onlinehospital.app.interrogation.roborder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.app.interrogation.roborder.bean.OrderCorrectDepartmentBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.api.OrderPoolService
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.utils.request.launchWithCodeCallback
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import de.greenrobot.event.EventBus
import kotlinx.coroutines.delay

class OrderTransferStationViewModel : ViewModel() {

    private val countdown = MutableLiveData<Int>()

    private val sendResult = MutableLiveData<Result<String>>()
    private val submitResult = MutableLiveData<Result<Any>>()
    private val departmentResult = MutableLiveData<Result<OrderCorrectDepartmentBean>>()

    fun getCountdown(): LiveData<Int> {
        return countdown
    }

    fun getSendResult(): LiveData<Result<String>> {
        return sendResult
    }

    fun getSubmitResult(): LiveData<Result<Any>> {
        return submitResult
    }

    fun getDepartmentResult(): LiveData<Result<OrderCorrectDepartmentBean>> {
        return departmentResult
    }


    /**
     * Emits 61 values, from 60 down to 0, each followed by a one-second delay, so it runs about 61
     * seconds. Setting value must happen on the main thread. The loop stops early if the calling
     * coroutine is cancelled.
     */
    suspend fun startCountdown() {
        for (i in 60 downTo 0) {
            countdown.value = i
            delay(1000)
        }
    }

    /**
     * 发送消息
     */
    fun sendMessage(token: String, consultId: String, content: String) {
        // After one send succeeds, the stored success is set again so observers fire, and the case
        // is not sent a second time.
        if (sendResult.value != null && sendResult.value is Result.Success) {
            sendResult.value = sendResult.value
            return
        }
        launchWithSaveData(sendResult) {
            OrderPoolService.createMedicalChainService().sendConsultCase(token, consultId, content)
        }
    }

    /**
     * 刷新订单
     */
    fun refreshOrder(token: String, consultId: String) {
        // Failures are swallowed, and only a successful release posts the refresh event.
        launchWithCodeCallback(
            { OrderPoolService.createMedicalChainService().releaseOrder(token, consultId) },
            onError = { },
            success = {
                EventBus.getDefault().post(RefreshEvent("refresh_order_pool"))
            })
    }

    /**
     * 查询是否支持改派
     */
    fun queryCorrectDepartment(token: String, consultId: String) {
        launchWithSaveData(departmentResult) {
            OrderPoolService.createMedicalChainService().isCorrectDepartmentExists(token, consultId)
        }
    }


}
