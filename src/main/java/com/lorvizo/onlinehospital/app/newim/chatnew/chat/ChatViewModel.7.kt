package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvizo.onlinehospital.app.home.order.bean.DrugsOrderBean
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.bean.AutoCreateGroupBean
import com.lorvizo.onlinehospital.app.newim.bean.GroupDoctorInfo
import com.lorvizo.onlinehospital.app.newim.bean.GroupMembersInfo
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.newim.data.bean.ConsultRxResult
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.ui.BaseViewModel
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import com.lorvizo.onlinehospital.utils.request.reportException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatViewModel : BaseViewModel() {

    private val messageList: MutableList<MessageInfo> = mutableListOf()
    private val loadingState = MutableLiveData<UiModelEvent<Any>>()

    // ImRepository 实例，用于网络请求
    private val consultRepository = ImRepository()
    private var consultId = ""
    private var consultId2 = ""
    private var loginkey = ""
    private var isGroup: Boolean = false
    private var hasVideoConsult: Boolean = false
    private lateinit var summaryLiveData: MutableLiveData<String>
    private lateinit var actionResult: MutableLiveData<Result<Any>>
    private lateinit var groupLiveData: MutableLiveData<Result<AutoCreateGroupBean>>//查询群聊是否存在

    private lateinit var membersLiveData: MutableLiveData<Result<GroupMembersInfo>>//展示群聊成员
    private var pendingJob: Job? = null
    private var fetching = false//聊天记录拉取
    private var loading = false
    private var refreshing = false//更新刷新

    // 分页参数
    private val pageSize = 10
    private var pageNumber = 0
    private var pageIndex= 0

    //拉去消息记录时间
    private var lastSyncSeconds:Long = 0
    private var lastRefreshSeconds:Long = 0
    private var needsRefresh = true // 添加标志位初始为true

    interface StringPairCallback {
        fun onSuccess(first: String, second: String)
        fun onError()
    }

    interface ConsultRxCallback {
        fun onConsultResult(result: ConsultRxResult)
        fun onError()
    }

    object ExtraKeys {
        const val recipeIdKey = "key_recipe_id" // 处方id
        const val orderSnKey = "key_order_sn" // 订单号
    }

    public fun loadRecipe() {
        launchWithSaveData(actionResult) {
            consultRepository.fetchPatientMessage(getChiefDoctorID(), getPatientId())
        }
    }

    /**
     * 自动创建群聊
     */
    private fun autoCreateGroup() {
        launchWithSaveData(groupLiveData) {
            // Doctor and patient ids get the "_1" and "_2" suffixes, the same ones
            // runWhenGroupReady sends.
            consultRepository.autoCreateGroup(
                getChiefDoctorID() + "_1",
                getPatientId() + "_2",
            )
        }
    }

    /**
     * 检查群聊是否创建成功
     */
    fun runWhenGroupReady(block: () -> Unit) {
        // 已有视频会诊，不需要检查
        if (hasVideoConsult == true) {
            block.invoke()
            return
        }
        // Only a Success status counts as ready. Null, Loading or an error status all go through
        // the create-group request below.
        if (groupLiveData.value is Result.Success) {
            block.invoke()
        } else {
            // 如果之前已有任务，且任务未完成，则取消该任务
            pendingJob?.takeIf { it.isActive }?.cancel()
            // A newer call cancels an unfinished earlier job, so only the most recent block can
            // run after the request.
            pendingJob = viewModelScope.launch {
                loadingState.value = emitUiState(100)
                try {
                    val resp = consultRepository.autoCreateGroup(
                        getChiefDoctorID() + "_1",
                        getPatientId() + "_2",
                    )
                    // The block runs only when the response code is 200. Any other code, or an
                    // exception, drops it without retrying.
                    if(resp.code == 200){
                        block()
                    }
                } catch (e: Exception) {
                    reportException(e)
                } finally {
                    // Runs in finally, so the 100/101 pair is always balanced, even when the
                    // request throws or the job is cancelled.
                    loadingState.value = emitUiState(101)
                }
            }
        }
    }

    /**
     * 检查“协助首席医生开具用药建议或问诊小结”权限
     */
    fun checkPatientManageAuth(block: (hasPermission: Boolean) -> Unit) {
        if (isSelfChiefDoctor().not()) {
            // getMembersInfo() returns null while members are loading or not yet loaded, and
            // starts a load in the second case. The user is asked to retry instead of being
            // blocked.
            if (this.getMembersInfo() == null) {
                summaryLiveData.value =  "您点击过快，请稍后重试！"
                return
            }
            (this.getMembersInfo()?.teamMember as MutableMap<String, GroupDoctorInfo>).takeIf { it.isNotEmpty() }?.let { mapInfo ->
                val key = mapInfo.keys.firstOrNull { it == LoginInfoHolder.getLoginInfo().doctor_id }
                // If the member map is empty or has no entry for the logged-in doctor, the block
                // is never called and no message is shown.
                key?.let { id ->
                    val docInfo = mapInfo[id]
                    //patientManageAuth：0未开通
                    if (docInfo?.patientManageAuth == "0") {
                        summaryLiveData.value =
                            "您暂无“协助首席医生开具用药建议或问诊小结”权限，请联系首席医生开通！"
                        return
                    }
                    // false here means "not the chief doctor", not "denied". Any value other than
                    // "0", including null, reaches this call.
                    block(false)
                }
            }
        } else {
            block(true)
        }
    }

    /**
     * 检查“协助首席医生接诊和维护患者”权限
     */
    fun checkReceiveSafeguardAuth(block: (hasPermission: Boolean) -> Unit) {
        if (isSelfChiefDoctor().not()) {
            if (this.getMembersInfo() == null) {
                summaryLiveData.value = "您点击过快，请稍后重试！"
                return
            }
            (this.getMembersInfo()?.teamMember as MutableMap<String, GroupDoctorInfo>).takeIf { it.isNotEmpty() }?.let { mapInfo ->
                val key = mapInfo.keys.firstOrNull { it == LoginInfoHolder.getLoginInfo().doctor_id }
                key?.let { id ->
                    val docInfo = mapInfo[id]
                    //receiveSafeguardAuth：0未开通
                    if (docInfo?.receiveSafeguardAuth == "0") {
                        summaryLiveData.value =
                            "您暂无“协助首席医生接诊和维护患者”权限，请联系首席医生开通！"
                        return
                    }
                    block(false)
                }
            }
        } else {
            block(true)
        }
    }

    fun loadDrugsOrder(order_sn: String, block: (DrugsOrderBean) -> Unit) {
        loadingState.value = emitUiState(100)

        // 调用Repository获取订单信息
        consultRepository.getDrugsOrder(
            loginkey, order_sn, DrugsOrderCallback(
                block, this
            )
        )
    }

    fun getMembersLiveData(): LiveData<Result<GroupMembersInfo>> = membersLiveData

    /**
     * 获取群聊成员信息，未加载时发起加载
     */
    fun getMembersInfo(): GroupMembersInfo? {
        var info: GroupMembersInfo? = null
        // Loading returns null without starting a second load. Every other non-success state,
        // including no value yet, triggers loadGroupMembers().
        when (val result = getMembersLiveData().value) {
            is Result.Success -> {
                info = result.data
            }

            is Result.Loading -> {
            }

            else -> {
                loadGroupMembers()
            }
        }
        return info
    }

    /**
     * 获取群聊成员信息
     */
    private fun loadGroupMembers() {
        launchWithSaveData(membersLiveData, data = {
            viewModelScope.launch {
                onMembersLoaded(it)
            }
        }) {
            consultRepository.fetchGroupMembers(getPeerId())
        }
    }

    /** 是否正在拉历史或刷新 */
    fun isBusy(): Boolean = refreshing || fetching

    /** 根据身份+顺序构建 会话ID */
    private fun buildSessionId(): String {
        // For the "10000_0" peer, the session id is keyed by the logged-in doctor, e.g.
        // "123_10000_0". Otherwise it becomes "2_<chiefId>_<consultId>".
        return if (consultId2 == "10000_0") {
            val self = LoginInfoHolder.getLoginInfo().doctor_id
            "${self}_$consultId2"
        } else {
            val docId = getChiefDoctorID()
            "2_${docId}_$consultId"
        }
    }

    /**
     * 直接内部决定走“拉历史”还是“分页”接口
     * @param reset true：首次或重置，只拉历史；false：分页时调用房间记录
     */
    fun loadMessages(reset: Boolean) {
        // Re-entry guard for this call only. It is cleared at the end, before the async history
        // result arrives, so isBusy() is what tracks the fetch still in flight.
        if (loading) return
        loading = true
        // 重置或处于繁忙状态时执行拉取
        if (reset ) {
            needsRefresh = true
            // 重置参数
            pageIndex = 0
            // A reset restarts at page 1 with pageIndex 0 and clears the list before the history
            // request, so old messages never mix with new ones.
            pageNumber = 1
            // 更新最后请求时间为当前时间
            lastRefreshSeconds = System.currentTimeMillis() / 1000L
            // 标记为正在刷新
            refreshing = true
            fetching = true
            // 更新同步时间
            lastSyncSeconds = System.currentTimeMillis() / 1000L
            // 清空消息列表
            messageList.clear()
            // 更新界面状态
            updateLoading(false)
            // 获取聊天记录
            fetchMessageHistory()
        } else  {
            // While a fetch or refresh is running, the page request is only counted. When idle,
            // the list is just re-notified.
            if(isBusy()){
                pageIndex += 1
                updateLoading(true)
            }else{
                notifyListChanged(1, 0)
            }
        }
        loading =  false
    }

    /** 拉取历史消息 */
    private fun fetchMessageHistory() {
        needsRefresh = true
        // Passing null asks for the newest pageSize (10) messages. Success is handled inside
        // viewModelScope, and an error only ends the loading indicator.
        ChatHelper.loadHistory(isGroup,getPeerId(),null,pageSize,object : ResultCallback<List<MessageInfo>> {
            override fun onSuccess(data: List<MessageInfo>) {
                viewModelScope.launch {
                    loadLatestMessages(data)
                }
            }
            override fun onError(code: Int, errMsg: String, module: String) {
                updateLoading(false)
            }
        })
    }

}
