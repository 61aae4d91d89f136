/*
 * Holds a doctor's IM conversation list: it binds Room queries for the stored rows, fetches pages
 * from the server, and merges the results into the database on the IO dispatcher through task
 * classes in this package. `init` must run before any fetch, save or sync, because `doctorId`,
 * `uid` and the two database LiveData fields are `lateinit`. `fetchConversationPage` picks a full
 * or an incremental request from a refresh time saved per doctor pair. `lastRequestTime` lets a
 * team sync skip its save when a newer save has started. The top-level functions at the end give
 * the tasks access to the view model's internal state.
 */
package com.lorvizo.onlinehospital.app.patient.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.patientmanage.service.PatientManageService
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.bean.ConversationListBean
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.request.launchWithCodeCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IMConversationViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The one Room database that all queries, counts and merge tasks in this class go through.
     */
    internal val database = AppDatabase.getDatabase(app.applicationContext)

    // 用于缓存从API获取的会话数据
    val conversationsLiveData = MutableLiveData<List<ServerConversationBean>>()

    // 用于表示加载状态
    internal val loadingState = MutableLiveData<Boolean>(false)

    var isRequesting = false

    // 暴露一个 LiveData，用于外部观察加载状态
    val loadingStateLiveData: LiveData<Boolean>
        get() = loadingState

    // 暴露会话列表的 LiveData
    val conversationsLiveDataList : LiveData<List<ServerConversationBean>>
        get() = conversationsLiveData

    /**
     * Fixed at construction from the logged-in doctor, so it stays the login's key even when
     * `init` is given another doctor; with login id 42 it is "42_1".
     */
    internal val doctorUidKey = "${LoginInfoHolder.getLoginInfo().doctor_id}_1"
    /**
     * Assigned only in `init`; reading either LiveData before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var conversationFromDB: LiveData<List<ServerConversationBean>>
    lateinit var conversationFromDBExceptNotify: LiveData<List<ServerConversationBean>>
    internal lateinit var doctorId: String
    internal lateinit var uid: String

    // 防重复请求机制
    private var refreshing = false
    /**
     * Set to the start time of the latest `saveConversations` call; `syncTeamConversations`
     * compares it with its own stamp.
     */
    internal var lastRequestTime = 0L





    /**
     * Builds `uid` by appending "_1" to the given id, so `init("7")` gives uid "7_1` while
     * `doctorUidKey` keeps the logged-in doctor's key.
     */
    fun init(doctorId: String = LoginInfoHolder.getLoginInfo().doctor_id) {
        this.doctorId = doctorId
        this.uid = "${doctorId}_1"

        // 从数据库中查询当前医生ID下的会话数据
        conversationFromDB = database.getConversationDao().getAllConversation(uid)
        // Filters on both keys, the login key and the viewed doctor's uid.
        conversationFromDBExceptNotify =
            database.getConversationDao().queryConversationsByUser(doctorUidKey, uid)
    }


    /**
     * Always asks for page 1; later pages need a direct `fetchConversationPage` call.
     */
    fun refresh() {
        fetchConversationPage()
    }

    /** The team patient screen's name for refresh: fetches the first page for the doctor of init. */
    fun loadConversations() = refresh()

    /**
     * Replaces the LiveData object itself, so observers of the old instance keep watching it and
     * must observe this field again.
     */
    fun reloadConversations() {
        conversationFromDBExceptNotify =
            database.getConversationDao().queryConversationsByUser(doctorUidKey, uid)
    }


    /**
     * 在 IO 线程中合并会话列表
     */
    fun saveConversations(list: List<ServerConversationBean>, callFromMessageReceive: Boolean) {
        // The stamp is taken before the coroutine starts, so a team sync that began earlier sees
        // this newer time and does not save its stale list.
        val requestTime = System.currentTimeMillis()
        lastRequestTime = requestTime

        viewModelScope.launch {
            // 切换到 IO 线程进行数据库操作
            withContext(Dispatchers.IO) {
                ConversationMergeTask(
                    this@IMConversationViewModel,
                    list,
                    callFromMessageReceive,
                    requestTime
                ).run()
            }
        }

    }

    /**
     * 同步团队会话列表数据
     */
    internal fun syncTeamConversations(requestTime: Long, list: List<ServerConversationBean>) {
        // 查询最近一次获取时间 查询更新数据的起始值
        val lastTime = SharedPrefs.getInstance(MSApplication.mContext)
            .getLongData(
                "${LoginInfoHolder.getLoginInfo().doctor_id}_${this@IMConversationViewModel.doctorId}_last_time_team_v2",
                0
            )

        // When the call finishes, the given list is saved whether the patient list request
        // succeeded or failed, unless a later save was stamped in the meantime.
        launchWithCodeCallback(
            executeBlock = { PatientManageService().getPatientList(doctorId, "$lastTime", "") },
            onFinally = {
                // 期间没有更新的请求时才保存列表
                if (lastRequestTime <= requestTime) {
                    saveConversations(list, false)
                }
            },
            success = { response ->
                response.data?.let { bean ->
                    viewModelScope.launch {
                        // Runs in `viewModelScope`, so it is cancelled together with the view
                        // model.
                        PatientListSyncCoroutine(this@IMConversationViewModel, bean).run()
                    }
                }
            }
        )
    }


    // 获取诊室列表
    @Deprecated("该数据已不入库,直接走接口")
    fun loadDoctorStations() {
        launchWithCodeCallback(
            executeBlock = { DoctorStationRequest().requestDoctorStations() },
            success = { response ->
                // 解析数据
                response.data?.let {
                    viewModelScope.launch {
                        DoctorStationSaveCoroutine(this@IMConversationViewModel, it).run()
                    }
                }
            }
        )
    }

    // 更新会话的「是否删除」、「是否置顶」、「是否未读」
    fun updateConversation(
        convType: String,
        convId: String,
        isUnread: String,
        isTop: String,
        isDel: String,
        type: String,
    ) {
        // Returns before any request is made; with `type` "1", conversation "10000_0" cannot have
        // its pin removed here.
        if (convId == "10000_0" && isTop == "0" && type == "1") {
            return
        }
        // Shows the loading indicator for the duration of the request and hides it in `onFinally`,
        // whatever the outcome.
        launchWithCodeCallback(
            // 构造参数
            executeBlock = { ConversationRequest(convType, convId, isUnread, isTop, isDel).requestUpdate(doctorId) },
            onStart = { loadingState.value = true },
            onFinally = { loadingState.value = false },
            success = ConversationActionHandler(
                type,
                this@IMConversationViewModel,
                isDel,
                convId,
                isTop,
                isUnread
            )
        )
    }


    /**
     * 同步会话消息状态
     */
    fun syncConversation(convId: String, convType: String) {
        viewModelScope.launch {
            // 切换到 IO 线程进行处理
            withContext(Dispatchers.IO) {
                ReportUnreadConversation(this@IMConversationViewModel, convId, convType).run()
            }
        }
    }


    /**
     * Shared with the package's tasks through `getKnownConversationIds`; nothing in this class
     * writes to it.
     */
    internal val knownConversationIds: MutableSet<String> = mutableSetOf()

    // 按 page 参数加载，默认第一页
    fun fetchConversationPage(page: Int = 1) {
        // A call made while a fetch is in flight is dropped rather than queued. Only the loading
        // indicator is reset; refreshing is cleared in onFinally.
        if (refreshing) {
            // 复位 UI
            loadingState.postValue(false)
            return
        }
        // Set before the request is launched and cleared only in `onFinally`, so exactly one fetch
        // is in flight at a time.
        refreshing = true

        // 公共请求参数
        val params = linkedMapOf(
            "doctor_id" to doctorId,
            "order" to "2"
        )

        // 第一次加载会话列表：全量拉取 50 条，且不启用 start_time；后续为增量
        val refreshTime = getRefreshTimeForDoctor(LoginInfoHolder.getLoginInfo().doctor_id)
        // 0 means no refresh time was ever saved for this doctor pair, so the first page of 50 is
        // requested; otherwise only changes since the stored seconds are asked for. A stored value
        // of 1200, for example, sends start_time=1200 and no page.
        if (refreshTime == 0) {
            params["page"] = page.toString()
            params["pagesize"] = "50"
        } else {
            params["start_time"] = refreshTime.toString()
        }

        // `onStart` receives the refresh time and the page, so it can tell a first full load apart
        // from an incremental one.
        launchWithCodeCallback(
            executeBlock = {
                ConversationListRequest(params).requestConversations()
            },
            onStart = NotifyLoadedAction(refreshTime, page, this@IMConversationViewModel),
            onFinally = {
                refreshing = false
                loadingState.postValue(false)
            },
            success = { response ->
                response.data?.let { handleConversationList(it) }
            }
        )
    }

    /**
     * 处理服务器返回的会话列表数据
     */
    private fun handleConversationList(bean: ConversationListBean?) {
        //服务端有了数据,和数据库中的数据进行合并
        if (bean?.list != null && bean.list.isNotEmpty()) {
            // A non-empty list is merged on the IO dispatcher, and the early return skips saving
            // the refresh time at the end of this method.
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    SyncConversationList(this@IMConversationViewModel, bean).run()
                }
            }
            return
        } else {
            val refreshTime =
                getRefreshTimeForDoctor(LoginInfoHolder.getLoginInfo().doctor_id)
            // An empty first page on a full load starts a default-conversation check, but only
            // when the viewed doctor is the logged-in one.
            if (refreshTime == 0 && bean?.currentpage == 1) {
                if (doctorId == LoginInfoHolder.getLoginInfo().doctor_id) {
                    // 只有当前 doctorId 等于登录用户ID时，才执行
                    viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            EnsureDefaultConversation(this@IMConversationViewModel, bean).run()
                        }
                    }
                }
            }
        }
        // Reached only when the list was null or empty, so the next fetch is incremental from now.
        saveRefreshTimeForDoctor(LoginInfoHolder.getLoginInfo().doctor_id)
    }


    /**
     * The key joins the logged-in id and the viewed doctor id: login 42 viewing 7 gives
     * "42_7im_conversation_list_refresh_time".
     */
    private fun getRefreshTimeForDoctor(doctorUid: String): Int {
        val SP = SharedPrefs.getInstance(MSApplication.mContext)
        return SP.getIntData(
            "${doctorUid}_${this@IMConversationViewModel.doctorId}im_conversation_list_refresh_time",
            0
        )
    }

    /**
     * Stores the current time in whole seconds, truncated to `Int`, under the same key that
     * `getRefreshTimeForDoctor` reads.
     */
    internal fun saveRefreshTimeForDoctor(doctorUid: String = LoginInfoHolder.getLoginInfo().doctor_id) {
        SharedPrefs.getInstance(MSApplication.mContext)
            .setIntData(
                "${doctorUid}_${this@IMConversationViewModel.doctorId}im_conversation_list_refresh_time",
                (System.currentTimeMillis() / 1000).toInt()
            )
    }

    // The counts the home, study and circle screens read from the logged-in doctor's conversation
    // rows: patient-side unread, conversations waiting for a reply (pinned or unread), the team
    // consult rooms' unread, and how many conversations there are (read off the main thread).
    val unreadSummary: LiveData<Int> = database.getConversationDao().countUnreadByTypes(doctorUidKey, "1")

    /**
     * Room LiveData that re-emits whenever the conversation table changes for the logged-in
     * doctor's key.
     */
    fun pendingReplyCount(): LiveData<Int> = database.getConversationDao().countConversationsByUser(doctorUidKey)

    /**
     * The chief doctor ids are passed through as a vararg; which rows they match is decided in the
     * DAO query.
     */
    fun teamUnreadCount(vararg chiefIds: String): LiveData<Int> =
        database.getConversationDao().countUnreadByChiefDoctors(doctorUidKey, *chiefIds)

    /**
     * Returns a plain `Int` instead of LiveData, so the query runs on the calling thread.
     */
    fun getRecentConversationCount(): Int = database.getConversationDao().getConversationCount(doctorUidKey)
}

// The view model's state as the conversation tasks of this package read it.
internal fun getDatabase(model: IMConversationViewModel) = model.database
internal fun getDoctorId(model: IMConversationViewModel) = model.doctorId
internal fun getUid(model: IMConversationViewModel) = model.uid
internal fun getDoctorUidKey(model: IMConversationViewModel) = model.doctorUidKey
internal fun getLoadingState(model: IMConversationViewModel) = model.loadingState
internal fun getConversations(model: IMConversationViewModel) = model.conversationsLiveData
internal fun getKnownConversationIds(model: IMConversationViewModel) = model.knownConversationIds
/**
 * Reads the value at the moment of the call, so a task sees any stamp written after it was
 * created.
 */
internal fun getLastRequestTime(model: IMConversationViewModel) = model.lastRequestTime
internal fun syncTeamConversations(model: IMConversationViewModel, requestTime: Long, list: List<ServerConversationBean>) =
    model.syncTeamConversations(requestTime, list)
