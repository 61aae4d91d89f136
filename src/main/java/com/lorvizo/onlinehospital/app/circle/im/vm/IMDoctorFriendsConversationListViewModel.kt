/*
 * Feeds a conversation list from the local database and the server. It exposes DAO LiveData of the
 * current user's conv_type "2" and "888" rows, while the two load methods fetch from the server
 * and write the results inside a database transaction on the IO dispatcher, so those LiveData
 * observers receive the new rows. Separately, a caller hands a list to updateConversationNames,
 * which fills display fields from stored friend info and publishes the result through
 * conversations. Doctor conversation requests carry a per-user refresh time kept in SharedPrefs,
 * and that time is rewritten after each saved batch.
 */
package com.lorvizo.onlinehospital.app.circle.im.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.circle.api.CircleApi
import com.lorvizo.onlinehospital.app.circle.bean.Doctor2DoctorConversationBean
import com.lorvizo.onlinehospital.app.circle.bean.DoctorSystemMessageBean
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.request.launchWithCodeCallback
import debug.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Description:消息列表ViewModel
 */
class IMDoctorFriendsConversationListViewModel : ViewModel() {

    private val circleService by lazy { CircleApi() }
    private val database = AppDatabase.getDatabase(MSApplication.mContext)
    private val conversationDao = database.getConversationDao()
    /**
     * Computed once when the view model is created, so every query and prefs key below uses the
     * login active at that moment.
     */
    private val userKey = ChatIdHelper.toChatId(LoginInfoHolder.getLoginInfo().doctor_id)

    //医生会话
    private val _doctorConversations =
        conversationDao.getAllConversation(userKey, "2")
    val doctorConversations: LiveData<List<ServerConversationBean>>
        get() = _doctorConversations
    private val _systemConversations =
        conversationDao.getAllConversation(userKey, "888")
    val systemConversations: LiveData<List<ServerConversationBean>>
        get() = _systemConversations
    /**
     * Filled only by updateConversationNames; nothing is emitted until that method is called.
     */
    private var _conversations = MutableLiveData<List<ServerConversationBean>>()
    val conversations: LiveData<List<ServerConversationBean>>
        get() = _conversations

    fun loadSystemMessages() {
        launchWithCodeCallback({ circleService.getSystemMessages() },
            success = {
                if (it.data.isNotEmpty()) {
                    viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            database.runInTransaction {
                                // Running inside one transaction makes the deletes and inserts of
                                // saveSystemMessages commit together, so observers of
                                // systemConversations do not see the list in a half-replaced
                                // state.
                                saveSystemMessages(it)
                            }
                        }
                    }
                }
            })
    }

    /**
     * 更新消息会话中的医生名称，头像等
     */
    fun updateConversationNames(data: List<ServerConversationBean>) {
        // setValue is synchronous and must run on the main thread, so an empty input is published
        // immediately and must come from a main-thread caller.
        if (data.isEmpty()) {
            _conversations.setValue(listOf())
            return
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val fsBeans = database.getDoctorFriendsInfoDao().queryDoctorFriendsByUser(
                    LoginInfoHolder.getLoginInfo().doctor_id
                )

                // Keyed by friendId; if two rows share a friendId, the later one wins.
                val fsBeanMap = HashMap<String, DoctorFriendsInfoBean>()
                fsBeans.forEach {
                    fsBeanMap.put(it.friendId, it)
                }
                // Matching strips "_1" from conv_id, for example "123_1" becomes "123" and is then
                // looked up in fsBeanMap.
                data.forEach { serverConversationBean ->
                    if (serverConversationBean.conv_type == "2" && fsBeanMap.containsKey(
                            serverConversationBean.conv_id.replace(
                                "_1",
                                ""
                            )
                        )
                    ) {
                        fsBeanMap[serverConversationBean.conv_id.replace("_1", "")].let {
                            //更新头像、科室、名称
                            serverConversationBean.patientName = it?.doctorName ?: ""
                            serverConversationBean.avatar = it?.avatar ?: ""
                            serverConversationBean.doctorTitle = it?.getKeShi() ?: ""
                            serverConversationBean.isChanged = true
                        }
                    } else if (serverConversationBean.conv_type != "888") {
                        serverConversationBean.patientName = "匿名用户"
                        serverConversationBean.doctorTitle = ""
                    }
                }
                // postValue is used because this runs on the IO dispatcher. The objects in data
                // are edited in place, so the caller's list sees the same changes.
                _conversations.postValue(data)
            }
        }
    }

    /**
     * 加载医生会话
     */
    fun loadDoctorFriendConversations() {
        // refreshTime is read when the request is built and is 0 until the first successful save.
        launchWithCodeCallback({ circleService.getConversations(refreshTime.toString()) },
            success = {
                if (it.data != null && !it.data.isEmpty()) {
                    viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            database.runInTransaction {
                                saveDoctorConversations(it)
                            }
                        }
                    }
                }
            })
    }

    //获取上次刷新会话列表时间
    private val refreshTime: Int
        get() = SharedPrefs.getInstance(MSApplication.mContext)
            .getIntData("${userKey}im_dd_conversation_list_refresh_time", 0)

    //设置请求成功后本次会话列表请求时间
    private fun setRefreshTime() {
        // Stored as whole seconds since the epoch, narrowed to Int to fit the prefs setter.
        val timeMillis = System.currentTimeMillis() / 1000
        SharedPrefs.getInstance(MSApplication.mContext)
            .setIntData(
                "${userKey}im_dd_conversation_list_refresh_time",
                timeMillis.toInt()
            )
    }

    /**
     * 保存系统消息
     */
    private fun saveSystemMessages(it: HttpResponse<List<DoctorSystemMessageBean>>) {
        // Removes the rows with conv_ids "1_888" through "5_888" for this user before inserting,
        // so the fetched messages replace them rather than accumulate.
        for (i in 1..5) {
            conversationDao.deleteConversation(userKey, "${i}_888")
        }
        for (message in it.data) {
            conversationDao.insert(ServerConversationBean.fromSystemMessage(message))
        }
    }

    /**
     * 保存医生会话
     */
    private fun saveDoctorConversations(response: HttpResponse<List<Doctor2DoctorConversationBean>>) {
        response.data?.let {
            it.forEach { conversation ->
                val newConversation = ServerConversationBean.fromDoctorConversation(conversation)
                val oldConversations = conversationDao.queryConversationsByID(
                    newConversation.uid,
                    newConversation.conv_id,
                    newConversation.uid,
                    "2"
                )
                if (oldConversations.isEmpty()) {
                    Logger.d("DDIM insertDb 服务器 新数据")
                    //新会话，直接保存到数据库
                    database.getConversationDao().insert(newConversation)
                } else {
                    val oldConversation = oldConversations[0]
                    // Only a strictly newer lastMsgTime is written. For example, old 100 and new
                    // 120 gives an insert that keeps the old unreadCount, while equal times skip
                    // the write.
                    val needUpdate = oldConversation.lastMsgTime < newConversation.lastMsgTime
                    Logger.d("DDIM insertDb 服务器 旧数据 是否更新-->${needUpdate}")
                    if (needUpdate) {
                        newConversation.unreadCount = oldConversation.unreadCount
                        database.getConversationDao().insert(newConversation)
                    }
                }
            }
        }
        // Runs inside the caller's transaction and only after a non-empty response, so an empty
        // fetch leaves the stored time unchanged.
        setRefreshTime()
    }
}
