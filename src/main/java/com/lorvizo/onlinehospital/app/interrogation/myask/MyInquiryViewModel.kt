/*
 * Holds the state behind a paged list of the user's consultation orders, the reasons offered for
 * closing one, and the outcomes of the close and ignore requests, each exposed to observers as
 * read-only LiveData. loadMyConsult fetches 20 orders per page and appends each later page onto
 * the stored bean. Its loading flag blocks overlapping requests and is also the value startPolling
 * reports at every tick. Close reasons are requested until one succeeds, after which the cached
 * value is re-posted.
 */
package com.lorvizo.onlinehospital.app.interrogation.myask

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.api.OrderPoolService
import com.lorvizo.onlinehospital.utils.request.launchWithIntCallback
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import debug.log.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MyInquiryViewModel : ViewModel() {
    private val inquiryOrder: MutableLiveData<MyInquiryOrderBean> = MutableLiveData()
    private val closeReasons: MutableLiveData<Result<MutableList<CloseOrderReasonBean>>> = MutableLiveData()
    private val actionResult: MutableLiveData<Result<Any>> = MutableLiveData()
    /**
     * Set true only in onStart, when emptyAll is passed or the first page loads with no orders
     * shown; any response or error sets it back to false.
     */
    private val emptyState = MutableLiveData(false)
    var tabIndex = 0
    private val closeResult: MutableLiveData<Result<Any>> = MutableLiveData()
    var total = 0
    var page = 0

    /**
     * Raised in onStart and cleared on success or error, so a call made while a request is in
     * flight returns early.
     */
    private var loading = false//加载中标识符
    private var polling = false
    private var pollingJob: Job? = null

    var retryCallback: (() -> Unit)? = null

    fun getInquiryOrder(): LiveData<MyInquiryOrderBean> {
        return inquiryOrder
    }

    fun getCloseReasons(): LiveData<Result<MutableList<CloseOrderReasonBean>>> {
        return closeReasons
    }

    fun getActionResult(): LiveData<Result<Any>> {
        return actionResult
    }

    fun getEmptyState(): LiveData<Boolean> {
        return emptyState
    }

    fun getCloseResult(): LiveData<Result<Any>> {
        return closeResult
    }

    /**
     * 加载订单列表数据
     */
    fun loadMyConsult(isRefresh: Boolean, token: String, type: String, consultType: String, emptyAll: Boolean = false) {
        if (loading) {
            Logger.d("vTag2 getMyConsult return consultType = $consultType")
            return
        }
        // With page at 0 the request asks for page 1, and the response then replaces the list
        // instead of being appended.
        if (isRefresh) {
            page = 0
        }
        launchWithIntCallback({
            // page counts the pages already loaded, so with 2 loaded this asks for page "3" of
            // size 20.
            OrderPoolService.createMedicalChainService().getMyConsult(token, type, consultType, (page + 1).toString(), "20")
        }, onStart = {
            loading = true
            if (emptyAll) {
                emptyState.value = true
            } else {
                emptyState.value = page == 0 && (inquiryOrder.value?.list?.isEmpty() != false)
            }
        }, onError = {
            loading = false
            emptyState.value = false
            retryCallback?.invoke()
        }) {
            loading = false
            emptyState.value = false
            page += 1
            var bean = it
            // After the increment, page 1 means a first load, which replaces the list. Otherwise
            // the old orders are placed before the new ones inside the new bean, so its other
            // fields come from the latest response.
            if (page != 1 && inquiryOrder.value != null) {
                val oldList = inquiryOrder.value!!.list.toMutableList()
                val list = bean.list.toMutableList()
                oldList.addAll(list)
                bean.list.clear()
                bean.list.addAll(oldList)
            }
            inquiryOrder.value = bean
        }
    }

    /**
     * 每隔 delaySeconds 秒回调一次当前的加载状态
     */
    fun startPolling(delaySeconds: Int, onTick: (Boolean) -> Unit) {
        // Cancelling any earlier job keeps a single polling loop running.
        pollingJob?.cancel()
        polling = false
        pollingJob = flow {
            polling = true
            while (polling) {
                // The delay comes before each emit, so with delaySeconds 3 the first tick arrives
                // after 3000 ms.
                delay(delaySeconds * 1000L)
                emit(loading)
            }
        }.flowOn(Dispatchers.IO).onEach { onTick(it) }.launchIn(viewModelScope)
    }

    fun stopPolling() {
        polling = false
        pollingJob?.cancel()
    }

    /**
     * 获取关闭理由
     */
    fun loadCloseReasons(token: String) {
        // Re-assigning a cached success makes observers receive it again without a new request; a
        // null or failed value triggers a fetch.
        if (closeReasons.value != null && closeReasons.value is Result.Success) {
            closeReasons.value = closeReasons.value
        } else {
            launchWithSaveData(closeReasons) {
                OrderPoolService.createMedicalChainService().getCloseOrderReasons(token)
            }
        }
    }

    /**
     * 关闭咨询
     */
    fun submitAction(token: String, consultId: String, type: String) {
        // This outcome goes to actionResult, while closeConsult reports through closeResult.
        launchWithSaveData(actionResult) {
            OrderPoolService.createMedicalChainService().closeOrder(token, consultId, type)
        }
    }

    /**
     * 撤销咨询
     */
    fun closeConsult(consultId: String) {
        launchWithSaveData(closeResult) {
            OrderPoolService.createMedicalChainService().ignoreMyConsultOrder(consultId)
        }
    }
}
