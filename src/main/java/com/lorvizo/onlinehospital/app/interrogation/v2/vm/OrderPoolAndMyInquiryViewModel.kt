/*
 * Backs a screen that pages an order-pool list from OrderPoolService and runs requests on single
 * orders (lock, release, grab, finish). It also ticks a polling flow every refreshIntervalSeconds
 * and hands each tick to the caller. A second path caches the latest converted IM message per
 * conversation of the logged-in doctor. That cache is filled by paging the SDK conversation list
 * and updated by a listener held in ImManager; mergeConversations then copies those messages onto
 * inquiry items. Every order request shares the single _loading flag, so overlapping requests can
 * clear it early for each other.
 */
package com.lorvizo.onlinehospital.app.interrogation.v2.vm

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.face.api.FaceCertifyHelper
import com.lorvizo.onlinehospital.app.face.utils.DialogHelper
import com.lorvizo.onlinehospital.app.interrogation.myask.MyInquiryOrderItemBean
import com.lorvizo.onlinehospital.app.interrogation.orderpool.bean.LockOrderBean
import com.lorvizo.onlinehospital.app.interrogation.orderpool.bean.OrderPoolBean
import com.lorvizo.onlinehospital.app.interrogation.orderpool.bean.OrderPoolItem
import com.lorvizo.onlinehospital.app.interrogation.v2.entity.RefreshFrequencyBean
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.callback.ImManager
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.api.OrderPoolService
import com.lorvizo.onlinehospital.utils.request.launchWithIntCallback
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import com.lorvizo.onlinehospital.utils.request.reportException
import com.lorvizo.onlinehospital.utils.request.getFirstPart
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import debug.log.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OrderPoolAndMyInquiryViewModel : ViewModel() {

    companion object {
        /**
         * Used as the starting value of refreshIntervalSeconds until a caller sets another
         * interval.
         */
        const val DEFAULT_REFRESH_SECONDS = 5
    }

    // ========================================================================
    // 公共状态
    // ========================================================================

    /** 请求中的 loading 状态 */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading

    /**
     * Filled by fetchRefreshFrequency through launchWithSaveData; nothing in this class copies the
     * fetched value into refreshIntervalSeconds, so the observer must do it.
     */
    private val _refreshFrequency = MutableLiveData<Result<RefreshFrequencyBean>>()
    val refreshFrequency: LiveData<Result<RefreshFrequencyBean>> get() = _refreshFrequency

    /** 轮询间隔（秒），默认 5 秒 */
    var refreshIntervalSeconds: Int = DEFAULT_REFRESH_SECONDS

    /**
     * Each call starts a new request, and its Result is stored in _refreshFrequency for observers.
     */
    fun fetchRefreshFrequency() {
        launchWithSaveData(_refreshFrequency) {
            OrderPoolService.createMedicalChainService().getRefreshFrequency()
        }
    }

    /**
     * Never written in this class; callers set and observe it.
     */
    val inquiryCount = MutableLiveData(0)

    // ========================================================================
    // 问诊订单列表
    // ========================================================================
    private val _orderPool = MutableLiveData<OrderPoolBean>()
    val orderPool: LiveData<OrderPoolBean> get() = _orderPool
    /**
     * Holds the page the next loadOrderList will request: it is reset to 1 on refresh and advanced
     * only after a successful response.
     */
    private var pageNo = 1
    /**
     * Set and cleared by the onStart and onFinally callbacks of loadOrderList and read by the
     * polling flow, so each tick can report whether a list request is still in flight.
     */
    private var isRequesting = false
    fun isOrderListRequesting() = isRequesting

    /**
     * Public so callers can force the guard open or closed; forcing it to false while a request
     * runs lets a second, overlapping load through.
     */
    fun setOrderListRequesting(requesting: Boolean) {
        isRequesting = requesting
    }

    fun loadOrderList(
        token: String,
        refresh: Boolean,
        type: String = "0",
        showLoadingIfRefresh: Boolean = false
    ) {
        // Drops the call entirely while a list request is running, so a refresh issued during a
        // load-more is lost rather than queued.
        if (isRequesting) {
            Logger.d("vTag2 getOrderList return")
            return
        }
        // Only a refresh rewinds paging; a non-refresh call requests whatever pageNo the last
        // success left behind.
        if (refresh) {
            pageNo = 1
        }
        launchWithIntCallback(
            executeBlock = {
                OrderPoolService.createMedicalChainService().getQuestionListPool(
                    token,
                    type,
                    pageNo
                )
            },
            onStart = {
                setOrderListRequesting(true)
                if (showLoadingIfRefresh) {
                    _loading.value = true
                } else {
                    // Without the explicit flag, the spinner only shows for page 1 when no list is
                    // displayed yet, so background refreshes of a filled list stay silent; pages
                    // after 1 never show it.
                    _loading.value = if (pageNo == 1) _orderPool.value?.list.isNullOrEmpty() else false
                }

            },
            onFinally = {
                setOrderListRequesting(false)
                _loading.value = false
            },
            success = {
                pageNo += 1
                if (_orderPool.value == null || pageNo == 2) {
                    // After a refresh, pageNo was 1 and has just become 2, so the fetched page
                    // replaces the list; e.g. refresh → page 1 loads → pageNo 2 → list replaced.
                    _orderPool.value = it
                } else {
                    // Load-more path: on page 2's response (pageNo now 3) the old items come
                    // first, then the new ones, and the combined list is written back into the new
                    // response bean, so other fields come from the latest page.
                    val list = _orderPool.value!!.list.toMutableList()
                    list.addAll(it.list.toMutableList())
                    it.list.clear()
                    it.list.addAll(list)
                    _orderPool.value = it
                }
            }
        )
    }

    private val _updateResult = MutableLiveData<Result<Any>>()
    val updateResult: LiveData<Result<Any>> get() = _updateResult

    /**
     * Sends the fixed first argument "11" with the three ids; the outcome is published through
     * updateResult.
     */
    fun updateChiefDoctor(doctorId: String, chief_doctor_id: String, uid: String) {
        launchWithSaveData(_updateResult) {
            OrderPoolService.createIhsService()
                .deleteOftenPatient("11", doctorId, chief_doctor_id, uid)

        }
    }

    // 轮询
    private var isPolling = false
    private var pollingJob: Job? = null
    /**
     * Replaces any running poll. Each tick waits the full interval first and then emits, so the
     * first onTick comes one interval after the call. The interval is reread on every loop, so
     * changing refreshIntervalSeconds takes effect from the next wait. onTick receives
     * isRequesting, letting the caller skip a reload while one is running.
     */
    fun startPolling(onTick: (isLoading: Boolean) -> Unit) {
        pollingJob?.cancel()
        isPolling = false
        val polling = flow {
            isPolling = true
            while (isPolling) {
                delay(refreshIntervalSeconds.toLong() * 1000)
                emit(isRequesting)
            }
        }.flowOn(Dispatchers.IO).onEach {
            onTick(it)
        }
        // Tied to viewModelScope, so polling also ends when the ViewModel is cleared.
        pollingJob = polling.launchIn(viewModelScope)
    }

    /**
     * Clearing the flag and cancelling the job both stop the loop; cancel alone interrupts a
     * pending delay at once.
     */
    fun stopPolling() {
        isPolling = false
        pollingJob?.cancel()
    }


    /**
     * Keyed by SDK group ID; holds only conversations that pass isCurrentDoctorConversation and
     * whose last message MessageConverter could convert.
     */
    private val conversationMessages = mutableMapOf<String, MessageInfo>()
    private val conversationListener: V2TIMConversationListener =
        object : V2TIMConversationListener() {
            override fun onNewConversation(conversationList: List<V2TIMConversation>?) {
                super.onNewConversation(conversationList)
                // A null list ends the callback; a conversation whose message cannot be converted
                // is skipped without touching its cached entry.
                for (conversation in conversationList ?: return) {
                    if (isCurrentDoctorConversation(conversation)) {
                        Logger.e("====onNewConversation=====" + conversation.lastMessage)
                        val message =
                            MessageConverter.convert(conversation.lastMessage) ?: continue
                        conversationMessages[conversation.groupID] = message
                    }
                }
            }

            // Unlike onNewConversation, a changed conversation always bumps refreshTrigger, even
            // when its message cannot be converted. The trigger fires once per matching
            // conversation in the batch.
            override fun onConversationChanged(conversationList: List<V2TIMConversation>?) {
                super.onConversationChanged(conversationList)
                for (conversation in (conversationList ?: return)) {
                    if (isCurrentDoctorConversation(conversation)) {
                        Logger.e("====onConversationChanged=====" + conversation.lastMessage)
                        val message = MessageConverter.convert(conversation.lastMessage)
                        if (message != null) {
                            conversationMessages[conversation.groupID] = message
                        }
                        // The value is always 1; LiveData still notifies observers on each
                        // setValue, so observers must react to the event rather than to a value
                        // change.
                        refreshTrigger.value = 1
                    }
                }
            }
        }

    /**
     * 医生id
     */
    private val doctorId: String by lazy {
        // Read once on first use and cached for the ViewModel's life, whereas
        // isCurrentDoctorConversation rereads the login info each time.
        LoginInfoHolder.getLoginInfo().doctor_id
    }

    /**
     * Clearing first means mergeConversations returns lists unchanged until the first page
     * callback arrives; pages then fill the map asynchronously, 100 conversations at a time.
     */
    fun refreshConversations() {
        conversationMessages.clear()
        fetchConversationPage(0, 100, conversationMessages)
    }

    /**
     * 获取最新的会话列表
     */
    private fun fetchConversationPage(
        nextSeq: Long = 0,
        pageSize: Int = 100,
        result: MutableMap<String, MessageInfo>
    ) {
        // Pages through the SDK list: each successful page stores matching messages and, if the
        // SDK reports more, requests the next page from nextSeq. A null result or an error ends
        // the chain silently, keeping whatever pages already arrived.
        V2TIMManager.getConversationManager().getConversationList(
            nextSeq,
            pageSize,
            object : V2TIMValueCallback<V2TIMConversationResult?> {
                override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
                    if (v2TIMConversationResult == null) return
                    for (conversation in v2TIMConversationResult.conversationList) {
                        if (isCurrentDoctorConversation(conversation)) {
                            val message = MessageConverter.convert(
                                conversation.lastMessage
                            ) ?: continue
                            Logger.d("vTag2 recursionGetConversationListBySDK => $message ")
                            conversationMessages[conversation.groupID] = message
                        }
                    }
                    if (!v2TIMConversationResult.isFinished) {
                        fetchConversationPage(
                            v2TIMConversationResult.nextSeq,
                            pageSize,
                            result
                        )
                    }
                }

                override fun onError(code: Int, desc: String?) {
                }
            }
        )
    }

    fun addConversationListener() {
        ImManager.conversationListeners.add(conversationListener)
    }

    /**
     * This must be paired with addConversationListener on the same instance, because the same
     * listener object is passed to both.
     */
    fun removeConversationListener() {
        ImManager.conversationListeners.remove(conversationListener)
    }

    /**
     * Mutates the given beans in place and returns the same list. Nothing changes when either side
     * is empty or no key matches.
     */
    fun mergeConversations(list: List<MyInquiryOrderItemBean>): List<MyInquiryOrderItemBean> {
        if (list.isEmpty() || conversationMessages.isEmpty()) {
            Logger.d("vTag2 接口返回列表为空 或者会话列表 不需要再去走整合回话列表的流程")
            return list
        }

        for (bean in list) {
            // Rebuilds the cache key from a type prefix, the cached doctorId and the user id; e.g.
            // doctor "D1" and user "U9" give "3_D1_U9" for an isAntInquiry item and "2_D1_U9"
            // otherwise.
            val groupID: String = if (bean.isAntInquiry()) {
                "3_" + doctorId + "_" + bean.user_id
            } else {
                "2_" + doctorId + "_" + bean.user_id
            }
            if (conversationMessages.containsKey(groupID)) {
                val messageInfo = conversationMessages[groupID] ?: continue
                Logger.d(
                    "vTag2 mergeConversation groupID = " + groupID
                            + " " + bean.user_id + " extra = " + messageInfo.extra
                            + " , isSelf = " + messageInfo.isSelf
                )
                // The cached message's extra becomes the item's last-message text, and isChange
                // marks the item as updated from IM data.
                bean.lastMsg = messageInfo.extra
                bean.isSelf = messageInfo.isSelf
                bean.isChange = true
            }
        }
        return list
    }

    /**
     * True only when the conversation has both a group ID and a last message, and the part
     * getFirstPart returns from the group ID equals the current login's doctor_id. Any exception
     * while checking counts as not matching.
     */
    private fun isCurrentDoctorConversation(conversation: V2TIMConversation): Boolean {
        return try {
            if (conversation.groupID != null && conversation.lastMessage != null) {
                val doctorId: String = conversation.groupID.getFirstPart()
                return doctorId == LoginInfoHolder.getLoginInfo().doctor_id
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * None of these counters is written in this class; they are shared state for callers.
     */
    val countFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    val waitingCount = MutableLiveData(0)
    val finishedCount = MutableLiveData(0)

    /**
     * Bumped by the conversation listener to ask observers to re-merge IM messages into their
     * lists.
     */
    val refreshTrigger = MutableLiveData(0)
    // ========================================================================
    // 订单池操作
    // ========================================================================

    fun lockOrder(
        token: String,
        orderPoolItem: OrderPoolItem,
        orderId: String,
        errorCode: (Int, String, OrderPoolItem, LockOrderBean?) -> Unit,
        success: (item: OrderPoolItem, bean: LockOrderBean?) -> Unit,
    ) {
        // Runs in viewModelScope, so the loading flag is set on the main thread. Code 200 calls
        // success with the response data; any other code calls errorCode. An exception is only
        // reported, and neither callback runs.
        viewModelScope.launch {
            _loading.value = true
            try {
                val rsp = OrderPoolService.createMedicalChainService().distributeSeizeOrder(
                    token,
                    orderId
                )
                if (rsp.code == 200) {
                    success.invoke(orderPoolItem, rsp.data)
                } else {
                    errorCode.invoke(rsp.code, rsp.msg, orderPoolItem, rsp.data)
                }
            } catch (e: Exception) {
                reportException(e)
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     * Same pattern as lockOrder, but success receives nothing and errorCode gets no item. The
     * request goes to the service's lockOrder call with the token and order id.
     */
    fun releaseOrder(
        token: String,
        orderId: String,
        errorCode: (Int, String, LockOrderBean?) -> Unit,
        success: () -> Unit,
    ) {
        viewModelScope.launch {
            _loading.value = true
            try {
                val rsp = OrderPoolService.createMedicalChainService().lockOrder(token, orderId)
                if (rsp.code == 200) {
                    success.invoke()
                } else {
                    errorCode.invoke(rsp.code, rsp.msg, rsp.data)
                }
            } catch (e: Exception) {
                reportException(e)
            } finally {
                _loading.value = false
            }
        }
    }

    fun grabOrder(
        activity:FragmentActivity,
        orderPoolItem: OrderPoolItem,
        orderId: String,
        errorCode: (Int, String, OrderPoolItem, LockOrderBean?) -> Unit,
        success: (item: OrderPoolItem) -> Unit,
    ) {
        // Code 200 calls success. Code 401 means face verification is required: a dialog opens,
        // and its buttons are handled by onFaceCertifyClick, with errorCode not called. Other
        // codes go to errorCode, and exceptions are only reported.
        viewModelScope.launch {
            _loading.value = true
            try {
                val rsp = OrderPoolService.createMedicalChainService().receiveMayiOrder(orderId)
                if (rsp.code == 200) {
                    success.invoke(orderPoolItem)
                } else if (rsp.code == 401) {
                    //需要人脸识别
                    //对话框
                    DialogHelper.showCancelableDialog(
                        activity,
                        "温馨提示",
                        "为保证您的个人信息真实有效，且为更好地保护您的个人权益，诚邀您进行人脸认证",
                        "立即认证",
                        "取消",
                        false,
                        { v -> onFaceCertifyClick(activity, v) },
                        false
                    )
                } else {
                    errorCode.invoke(rsp.code, rsp.msg, orderPoolItem, rsp.data)
                }
            } catch (e: Exception) {
                reportException(e)
            } finally {
                _loading.value = false
            }
        }
    }


     /**
      * Confirming broadcasts the start of face certification locally, closes the dialog and starts
      * certification with argument "2". Cancelling finishes the whole activity, not just the
      * dialog; other views do nothing.
      */
     private fun onFaceCertifyClick(activity:FragmentActivity,v:View) {
        //人脸识别
        if (v.id == R.id.positive_btn_layout) {//点击确定
            LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(Intent("intent_face_certified_start"))
            DialogHelper.dismissDialog()
            //去人脸识别
            FaceCertifyHelper.fetchSdkConfigAndStart(activity, "2")
        } else if (v.id == R.id.negtive_btn_layout) {//点击取消
            activity.finish()
        }
    }


    /**
     * Same flow as grabOrder without the face-verification branch: 200 calls success and every
     * other code goes to errorCode.
     */
    fun finishOrder(
        orderPoolItem: OrderPoolItem,
        orderId: String,
        errorCode: (Int, String, OrderPoolItem, LockOrderBean?) -> Unit,
        success: (item: OrderPoolItem) -> Unit,
    ) {
        viewModelScope.launch {
            _loading.value = true
            try {
                val rsp = OrderPoolService.createMedicalChainService().receiveKymzOrder(orderId)
                if (rsp.code == 200) {
                    success.invoke(orderPoolItem)
                } else {
                    errorCode.invoke(rsp.code, rsp.msg, orderPoolItem, rsp.data)
                }
            } catch (e: Exception) {
                reportException(e)
            } finally {
                _loading.value = false
            }
        }
    }

}
