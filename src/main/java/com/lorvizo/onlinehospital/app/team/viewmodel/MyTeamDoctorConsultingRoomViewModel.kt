/*
 * Builds the team-doctor conversation list by joining Tencent IM group conversations with two
 * server lookups. loadConversations pages through the IM SDK's conversation list 100 at a time
 * through ConversationPageCallback, and the listener registered in init sends new or changed
 * conversations down the same processConversations path. processConversations keeps matching group
 * conversations, and fetchGroupDoctorUsers fetches user info for them, copies IM unread counts and
 * last-message data onto each row, then runs a nested request that adds team permissions and
 * doctor titles. The rows then replace or merge into conversationsLiveData, while
 * serverConversationsState reports Loading, Success, Fail or Error; onCleared removes the
 * listener.
 */
package com.lorvizo.onlinehospital.app.team.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.newim.callback.ImManager
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.team.api.TeamRemoteService
import com.lorvizo.onlinehospital.app.team.bean.MyTeamConversationDoctorInfoBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDoctorUserInfoByGroupIdsBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean
import com.lorvizo.onlinehospital.utils.request.getFirstPart
import com.lorvizo.onlinehospital.utils.request.getSecondPart
import com.lorvizo.onlinehospital.utils.request.launchWithCodeCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import debug.log.Logger

/**
 * 我的团队 -> 医生会话
 */
class MyTeamDoctorConsultingRoomViewModel : ViewModel() {

    /**
     * Exposed through getConversations; within this class it is only read there, and every list
     * this class builds is published to conversationsLiveData instead.
     */
    private val conversations = MutableLiveData<List<ServerConversationBean>>()

    /**
     * Created on first use, which is the first fetchGroupDoctorUsers call, and then reused for
     * both server requests.
     */
    private val repository: TeamRemoteService by lazy { TeamRemoteService() }

    //我的团队专用，医生的信息
    var groupDoctorUsersState = MutableLiveData<Result<List<MyTeamDoctorUserInfoByGroupIdsBean>>>()

    //服务器拉取的会话（完整）
    var serverConversationsState = MutableLiveData<Result<List<ServerConversationBean>>>()

    //服务器拉取的会话
    var conversationsLiveData = MutableLiveData<List<ServerConversationBean>>()

    //医生服务权限
    var conversationDoctorInfoState =MutableLiveData<Result<List<MyTeamConversationDoctorInfoBean>>>()

    companion object{
        const val TAG="vTag2 MyTeamDoctorConsultingRoomViewModel"
        // Handles one page of the SDK result: it appends the page to the shared list, and either
        // hands the whole accumulated list to processConversations once isFinished is true or asks
        // for the next page. A null result ends paging with nothing processed, so no state is
        // published for that load.
        private fun V2TIMConversationResult?.onConversationPage(list: MutableList<V2TIMConversation>, model: MyTeamDoctorConsultingRoomViewModel, pageSize: Int) {
            if (this == null) {
                return
            }
            list.addAll(this.conversationList)
            Logger.d("$TAG ${list.size} ${this.isFinished}")
            if (this.isFinished) {
                Logger.d("${TAG} isFinished")
                model.processConversations(list, false)
                return
            }
            // Continues from nextSeq with the same page size and the same list, so each page adds
            // to one list until the SDK reports isFinished.
            V2TIMManager.getConversationManager().getConversationList(this.nextSeq, pageSize, ConversationPageCallback(list, model, pageSize))
        }
        // 分页拉取会话，拉完或出错时统一处理已拉到的会话
        private class ConversationPageCallback(private val list: MutableList<V2TIMConversation>, private val model: MyTeamDoctorConsultingRoomViewModel, private val pageSize: Int) : V2TIMValueCallback<V2TIMConversationResult> {
            /**
             * An error partway through still processes the pages already collected, as a
             * non-refresh load, instead of dropping them.
             */
            override fun onError(code: Int, desc: String?) {
                model.processConversations(list, false)
            }

            override fun onSuccess(o: V2TIMConversationResult?) {
                o.onConversationPage(list, model, pageSize)
            }
        }
    }




    /**
     * Routes SDK conversation events into processConversations: new conversations are merged in as
     * a load, while changed ones use the refresh path that overwrites matching rows.
     */
    private val conversationListener: V2TIMConversationListener = object : V2TIMConversationListener() {

        /**
         * 会话新增
         *
         * @param conversationList 返回新增的会话列表
         */
        override fun onNewConversation(conversationList: List<V2TIMConversation>?) {
            super.onNewConversation(conversationList)
            Logger.d("$TAG onNewConversation ${conversationList?.size}")
            if (conversationList != null) {
                processConversations(conversationList, false)
            }
        }

        /**
         * 会话刷新
         *
         * @param conversationList 返回更新的会话列表
         */
        override fun onConversationChanged(conversationList: List<V2TIMConversation>?) {
            super.onConversationChanged(conversationList)
            Logger.d("$TAG onConversationChanged ${conversationList?.size}")
            if (conversationList != null) {
                processConversations(conversationList, true)
            }
        }
    }

    init {
        // Registered once per ViewModel; onCleared removes this same instance so the shared
        // listener list does not keep a cleared ViewModel.
        ImManager.conversationListeners.add(conversationListener)
    }



    fun getConversations(): LiveData<List<ServerConversationBean>> {
        return conversations
    }


    /**
     * Starts from sequence 0 with a fresh list, so each call rebuilds the list from the beginning
     * instead of continuing an earlier load.
     */
    fun loadConversations() {
        val list = ArrayList<V2TIMConversation>()
        V2TIMManager.getConversationManager().getConversationList(0, 100,
            ConversationPageCallback(list, this@MyTeamDoctorConsultingRoomViewModel, 100)
        )
    }

    /**
     * Keeps only group conversations whose ID starts with "2_" and whose getFirstPart value
     * differs from the logged-in doctor_id. The matching conversations are kept alongside their
     * IDs, which are joined with commas, e.g. ["2_a_b", "2_c_d"] becomes "2_a_b,2_c_d". If the
     * input list has entries but none match, the server is still called with an empty ID string.
     */
    internal fun processConversations(list: List<V2TIMConversation>, refresh:Boolean) {
        val newConversationList = ArrayList<V2TIMConversation>()
        if (list.isNotEmpty()) {
            val groupIdList = ArrayList<String>()
            for (conversation in list) {
                Logger.d("把从腾讯拉到的数据  userID = ${conversation.userID} , unreadCount = ${conversation.unreadCount},groupID = ${conversation.groupID} text =  ${conversation.lastMessage?.textElem?.text} ")
                val groupID = conversation.groupID
                if (!groupID.isNullOrEmpty()
                    && groupID.startsWith("2_") ) {
                    if(groupID.getFirstPart()!=LoginInfoHolder.getLoginInfo().doctor_id){
                        newConversationList.add(conversation)
                        groupIdList.add(groupID)
                    }
                }
            }
            //从服务器拉取医生信息
            fetchGroupDoctorUsers(newConversationList, groupIdList.joinToString(","), refresh)
        } else {
            // An empty SDK list is reported as a Fail with code 400 and an empty message; no
            // server call is made.
            serverConversationsState.value = Result.Fail(code = 400, msg = "")
        }
    }

    /**
     * 获取会话信息
     */
    fun fetchGroupDoctorUsers(newConversationList: List<V2TIMConversation>, groupIds: String, refresh: Boolean) {
        // Runs the first server request. Every row it builds comes from the server response, not
        // from the IM list, so a group the server does not return does not appear in the result.
        launchWithCodeCallback(
            executeBlock = { repository.getDoctorUserInfo(groupIds) },
            onError = { exception -> serverConversationsState.value = Result.Error(exception) },
            onStart = {
                serverConversationsState.value = Result.Loading
            },
            success = { response ->
                val serverList = response.data
                val dataList = ArrayList<ServerConversationBean>()
                for (conversation in serverList) {
                    val serverConversationItem = ServerConversationBean()
                    serverConversationItem.patientName = conversation.realName
                    serverConversationItem.avatar = conversation.avatar
                    serverConversationItem.conv_id = conversation.groupId
                    // uid and chiefDoctorID are both taken from the server groupId. chiefDoctorID
                    // is later used as the key to attach doctor permissions.
                    serverConversationItem.uid = conversation.groupId.getSecondPart()
                    serverConversationItem.chiefDoctorID = conversation.groupId.getFirstPart()

                    //把腾讯云的对话信息加进来
                    val v2TIMConversation =
                        newConversationList.firstOrNull { it.groupID == conversation.groupId }
                    if (v2TIMConversation != null) {
                        serverConversationItem.unreadCount = v2TIMConversation.unreadCount
                        val lastMessage = v2TIMConversation.lastMessage
                        if (lastMessage != null) {
                            serverConversationItem.lastMsgTime = lastMessage.timestamp
                            val converter = MessageConverter.convert(lastMessage)
                            if (converter != null) {
                                serverConversationItem.content = converter.extra
                                // A null sender becomes an empty string so the later suffix checks
                                // can run on fromUser directly.
                                serverConversationItem.fromUser = converter.fromUser ?: ""
                            }
                        }
                    }
                    dataList.add(serverConversationItem)
                }

                //去拿医生权限数据
                if(dataList.isNotEmpty()){
                    // Runs the second request only when the first one produced rows. Its own
                    // Loading and Error states overwrite serverConversationsState for the same
                    // load.
                    this.launchWithCodeCallback(
                        executeBlock = {
                            val role =UserPrefs.getInstance(MSApplication.mContext).role
                            val fromGroup = if(role!="4") "1" else "4"
                            repository.getConversationDoctors(fromGroup)
                        },
                        onError = { exception -> serverConversationsState.value = Result.Error(exception) },
                        onStart = {
                            serverConversationsState.value = Result.Loading
                        },
                        success = { conversationDoctorInfoItems ->
                            val conversationDoctorDataList = conversationDoctorInfoItems.data
                            //拿到会话数据和医生权限数据，填充权限信息
                            if(conversationDoctorDataList.isNotEmpty()){
                                for (conversationBean in dataList) {
                                    // Picks the first permission entry whose chiefDoctorId equals
                                    // the row's chiefDoctorID. Rows with no entry keep their team
                                    // fields empty and are dropped by the removeAll below.
                                    val doctorInfoBean = conversationDoctorDataList.firstOrNull { it.chiefDoctorId == conversationBean.chiefDoctorID }
                                    if(doctorInfoBean!=null){
                                        conversationBean.teamName = doctorInfoBean.teamName
                                        conversationBean.serviceAuth = doctorInfoBean.serviceAuth
                                        conversationBean.receiveSafeguardAuth = doctorInfoBean.receiveSafeguardAuth
                                        conversationBean.patientManageAuth = doctorInfoBean.patientManageAuth
                                        conversationBean.businessNDataAuth = doctorInfoBean.businessNDataAuth

                                        //获取fromUser
                                        val fromUser = conversationBean.fromUser
                                        // Strips a trailing "_1" or "_2" so the sender matches a
                                        // titleList key; e.g. "doc9_2" becomes "doc9". replace
                                        // removes every occurrence of the suffix text, not only
                                        // the trailing one.
                                        val finalFromUser = if (fromUser.endsWith("_1")){
                                            fromUser.replace("_1","")
                                        }else if(fromUser.endsWith("_2")){
                                            fromUser.replace("_2","")
                                        }else{
                                            fromUser
                                        }
                                        // Finds a titleList key equal to the stripped sender. That
                                        // title becomes the row's teamNameDoctorRole.
                                        val role = doctorInfoBean.titleList.keys.firstOrNull{ k -> k == finalFromUser }
                                        if(role!=null){
                                            conversationBean.teamNameDoctorRole = doctorInfoBean.titleList[role]
                                        }
                                    }
                                }
                            }

                            //把没有用户信息的去掉
                            dataList.removeAll { it.teamName.isNullOrEmpty() && it.teamNameDoctorRole.isNullOrEmpty() }

                            //分两种情况：刷新本地数据/追加会话数据
                            if(refresh){
                                // Refresh path: existing rows whose conv_id matches a fetched row
                                // are replaced by it. Fetched rows with no existing match are not
                                // added.
                                val list = conversationsLiveData.value
                                //刷新 >> 有本地数据
                                if(list!=null){
                                    // The current list is changed in place and set again, so
                                    // observers get the same list object back.
                                    val localList = list as MutableList<ServerConversationBean>
                                    //把最近聊天时间补上
                                    for(i in localList.indices){
                                        val localConversation = localList[i]
                                        val newConversation = dataList.firstOrNull { it.conv_id==localConversation.conv_id }
                                        if(newConversation!=null){
                                            localList[i] = newConversation
                                        }
                                    }

                                    // sortBy puts the smallest lastMsgTime first, so older
                                    // conversations come before newer ones; e.g. times 300, 100,
                                    // 200 end up in the order 100, 200, 300.
                                    localList.sortBy { it.lastMsgTime }
                                    conversationsLiveData.value = localList
                                    // With no local list, the filtered server rows become the
                                    // whole list.
                                    serverConversationsState.value = Result.Success(localList)
                                }
                                //刷新 >> 无本地数据 直接把dataList赋值就可以了
                                else{
                                    dataList.sortBy { it.lastMsgTime }
                                    conversationsLiveData.value = dataList
                                    serverConversationsState.value = Result.Success(dataList)
                                }
                            }else{
                                //追加 >> 有本地数据
                                val list = conversationsLiveData.value
                                // Load path: the fetched rows are joined by the rows already held
                                // whose conv_id is not among them, so a fetched row wins over an
                                // older copy of the same conversation.
                                if(list!=null) {
                                    // Fresh rows come first and are followed by the held ones whose
                                    // conv_id is not among them. The sort below then decides the final order.
                                    dataList.addAll(list.filter { held -> dataList.none { it.conv_id == held.conv_id } })
                                }
                                dataList.sortBy { it.lastMsgTime }
                                conversationsLiveData.value = dataList
                                serverConversationsState.value = Result.Success(dataList)
                            }
                        }
                    )
                }else{
                    // Reported when the server returned no rows for the requested groups.
                    serverConversationsState.value = Result.Fail(code = 400, msg = "")
                }
            }
        )
    }
    /**
     * Unregisters the listener added in init, so later SDK events no longer reach this cleared
     * ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        ImManager.conversationListeners.remove(conversationListener)
    }

}
