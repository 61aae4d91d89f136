/*
 * Wraps the CircleApiService interface behind named suspend functions for the circle features:
 * posts, comments, friends and groups, boards, messages, rewards and payments. Three instances of
 * that interface are built from different RetrofitRegistry configurations when a CircleApi is
 * constructed, so RetrofitRegistry must be usable by then; after that these instances are the only
 * state. Each wrapper either forwards the caller's map unchanged or builds a small fixed map or
 * argument list, then returns whatever the service method returns. The service method each wrapper
 * calls decides the request, and comments below name it where it differs from the wrapper's name.
 * getSystemMessages reads the login key from UserPrefs on every call, and getPostStatus is the one
 * non-suspend function, returning a Retrofit Call that the caller must execute or enqueue.
 */
package com.lorvizo.onlinehospital.app.circle.api

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.circle.bean.DoctorSystemMessageBean
import com.lorvizo.onlinehospital.app.circle.bean.PostStatusBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import retrofit2.Call

/**
 * 圈子API
 * 用于处理圈子相关的API请求
 */
class CircleApi {

    /**
     * Handles every wrapper except getEducationList, getWorkList and getAuxiliaryData. It is
     * created from getRetrofit15, and the same interface is also created on two other Retrofit
     * instances below. The base configuration of the instance used, not the interface, therefore
     * decides where a request goes.
     */
    private val circleService: CircleApiService = RetrofitRegistry.getRetrofit15()
        .create(CircleApiService::class.java)

    // 使用RetrofitRegistry获取不同的服务
    private val profileService: CircleApiService = RetrofitRegistry.getRetrofitBase()
        .create(CircleApiService::class.java)

    /**
     * Used only by getAuxiliaryData, which calls batchUpdateMessages through it; profileService
     * above is used only by getEducationList and getWorkList.
     */
    private val extraService: CircleApiService = RetrofitRegistry.getRetrofit14()
        .create(CircleApiService::class.java)

    /**
     * 获取医生分组列表
     */
    suspend fun getDoctorGroups() = circleService.getGroupList()

    /**
     * 获取医生分组
     */
    suspend fun getDoctorGroup(objectId: String) = circleService.addGroup(objectId)

    /**
     * 删除分组
     * @param objectId 分组id
     */
    suspend fun removeGroup(objectId: String) = circleService.editGroupSort(objectId)

    /**
     * 添加分组
     * @param objectId 分组id
     * @param groupName 分组名称
     */
    suspend fun addFriendToGroup(objectId: String, groupName: String) =
        circleService.editGroupName(objectId, groupName)

    /**
     * Passes objectId straight to the service's deleteGroup method; no friend-specific parameter
     * is added.
     */
    suspend fun deleteFriend(objectId: String) = circleService.deleteGroup(objectId)

    /**
     * Calls sendFriendInvitation with objectId and remark as two separate arguments, in that
     * order.
     */
    suspend fun moveFriendToGroup(objectId: String, remark: String) =
        circleService.sendFriendInvitation(objectId, remark)

    /**
     * 获取待接受好友申请列表
     */
    suspend fun getWaitFriendsPage(page: Int) = circleService.getWaitFriendList(
        mapOf("page" to page.toString(), "pagesize" to "10")
    )

    /**
     * 搜索好友
     * @param keyword 搜索关键字
     */
    suspend fun searchDoctors(keyword: String) =
        circleService.searchDoctors(mapOf("keyword" to keyword))

    /**
     * 帖子列表
     */
    suspend fun getPostList(map: Map<String, String>) = circleService.getPostList(map)

    /**
     * 关注分页
     */
    suspend fun getFollowedPosts(map: Map<String, String>) = circleService.getHomepageList(map)

    /**
     * 获取我的学历
     */
    suspend fun getEducationList(map: Map<String, String>) = profileService.getEducationList(map)

    /**
     * 获取我的工作
     */
    suspend fun getWorkList(map: Map<String, String>) = profileService.getWorkList(map)

    /**
     * Forwards the caller's map unchanged to deleteComment; createPost further down is the wrapper
     * that calls addPost.
     */
    suspend fun publishPost(map: Map<String, String>) =
        circleService.deleteComment(map)

    /**
     * Calls getMyPostList with the map as given, so any topic filter has to be a key the caller
     * puts in the map.
     */
    suspend fun getPostListByTopic(map: Map<String, String>) = circleService.getMyPostList(map)

    /**
     * 可能认识的人列表 可能关注的专家/名医
     */
    suspend fun getPossibleFriends(type: String) =
        circleService.getRecommendDoctorList(mapOf("type" to type))


    /**
     * 举报
     */
    suspend fun reportPost(
        doctor_id: String,
        object_id: String,
        object_type: String,
        report_reason: String
    ) = circleService.submitReport(
        mapOf(
            "doctor_id" to doctor_id,
            "object_id" to object_id,
            "object_type" to object_type,
            "report_reason" to report_reason
        )
    )


    /**
     * 同意好友邀请
     * @param invitationId 邀请ID
     */
    suspend fun acceptFriendInvitation(invitationId: String) =
        circleService.acceptFriendInvitation(mapOf("invitation_id" to invitationId))

    /**
     * 拒绝好友邀请
     * @param invitationId 邀请ID
     */
    suspend fun rejectFriendInvitation(invitationId: String) =
        circleService.refuseFriendInvitation(mapOf("invitation_id" to invitationId))

    /**
     * Wraps objectId under the key "id" and calls likePost. updateGroup reaches the same likePost
     * method but lets the caller build the whole map.
     */
    suspend fun deleteDoctorPost(objectId: String) =
        circleService.likePost(mapOf("id" to objectId))

    /**
     * Wraps objectId under "id" for cancelLikePost, so deleteComment("42") sends a map of "id" to
     * "42". setGroupName calls the same method with a map the caller supplies.
     */
    suspend fun deleteComment(objectId: String) =
        circleService.cancelLikePost(mapOf("id" to objectId))

    /**************************************** 更新 ********************************************/

    suspend fun updatePost(map: Map<String, String>) = circleService.focusOnUser(map)

    /**
     * Forwards the map unchanged to unfocusUser, the counterpart of focusOnUser, which updatePost
     * calls just above.
     */
    suspend fun updateDoctorInfo(map: Map<String, String>) =
        circleService.unfocusUser(map)

    /**
     * 更新个人资料
     * @param map
     */
    suspend fun updateProfile(map: Map<String, String>) = circleService.setPostTop(map)

    /**
     * 屏蔽好友
     */
    suspend fun blockFriend(friend_id: String) =
        circleService.deleteFriend(mapOf("friend_id" to friend_id))

    /**
     * 获取举报会话key
     */
    suspend fun getSessionKey() = circleService.getReportTypeNames()

    /**
     * 板块获取板块主页信息
     */
    suspend fun getBoardsMainPage(map: Map<String, String>) =
        circleService.getEditionInfo(map)

    /**
     * 板块主页申请加入
     */
    suspend fun applyBoard(map: Map<String, String>) =
        circleService.saveFriendShare(map)

    /**
     * 话题获取推荐的帖子列表
     */
    suspend fun getRecommendedPosts(map: Map<String, String>) =
        circleService.getPostsByQuery(map)

    /**
     * 获取用户信息
     */
    suspend fun getDoctorInfo(map: Map<String, String>) =
        circleService.getDoctorSimpleInfo(map)

    /**
     * doctorId is the only argument passed to getFriendList; whether it travels as a path or query
     * value is set by that service method's annotations.
     */
    suspend fun getFriendsInfoList(doctorId: String) = circleService.getFriendList(doctorId)

    /**
     * 获取好友分组&列表
     */
    suspend fun getFriendsListByGroup() = circleService.getFriendListByGroup()

    /**
     * 邀请医生
     */
    suspend fun inviteDoctor(id: String, name: String) = circleService.addGroupDoctors(id, name)

    /**
     * Forwards the caller's map unchanged to focusEdition.
     */
    suspend fun sendInvitation(map: Map<String, String>) = circleService.focusEdition(map)

    /**
     * 投诉板块列表
     */
    suspend fun getBoardComplaints() = circleService.getReportTypeList()

    /**
     * Forwards the caller's map unchanged to submitComplaintReport.
     */
    suspend fun getBoardSettings(map: Map<String, String>) =
        circleService.submitComplaintReport(map)

    /**
     * 获取评论列表
     */
    suspend fun getDoctorComments(map: Map<String, String>) = circleService.getCommentList(map)

    /**
     * 添加评论
     */
    suspend fun sendComment(map: Map<String, String>) = circleService.addComment(map)

    /**
     * 获取板块好友列表
     */
    suspend fun getInviteDoctorFriends(map: Map<String, String>) =
        circleService.getInviteTalkList(map)

    /**
     * 选择邀请好友搜索列表
     */
    suspend fun searchInviteFriends(map: Map<String, String>) =
        circleService.getTalkDoctorList(map)

    /**
     * Forwards the map to inviteTalk, and the result type is whatever inviteTalk declares;
     * PostStatusBean comes only from getPostStatus at the end of this class.
     */
    suspend fun setPostStatus(map: Map<String, String>) =
        circleService.inviteTalk(map)

    /**
     * 获取帖子详情
     */
    suspend fun getPostDetail(map: Map<String, String>) =
        circleService.getPostDetail(map)

    /**
     * 删除分组成员
     */
    suspend fun removeFriendFromGroup(groupId: String, doctorId: String) =
        circleService.deleteGroupDoctors(groupId, doctorId)

    /**
     * 修改分组名称
     */
    suspend fun updateGroup(map: Map<String, String>) = circleService.likePost(map)

    /**
     * Calls cancelLikePost with the caller's map as is, while deleteComment above calls the same
     * method after building the "id" map itself.
     */
    suspend fun setGroupName(map: Map<String, String>) =
        circleService.cancelLikePost(map)

    /**
     * Forwards the map to collectPost; cancelReport below calls cancelCollect, the paired service
     * method.
     */
    suspend fun deleteGroupMembers(map: Map<String, String>) =
        circleService.collectPost(map)

    /**
     * 取消举报
     */
    suspend fun cancelReport(map: Map<String, String>) =
        circleService.cancelCollect(map)

    /**
     * 点赞回复
     */
    suspend fun likePost(map: Map<String, String>) = circleService.deleteDraft(map)

    /**
     * 获取我的点赞列表
     */
    suspend fun getLikedPosts(map: Map<String, String>) = circleService.searchEditionPosts(map)

    /**
     * Calls searchPosts with the map unchanged, while getLikedPosts just above calls
     * searchEditionPosts instead.
     */
    suspend fun getCollectedPosts(map: Map<String, String>) = circleService.searchPosts(map)

    /**
     * 系统消息列表
     */
    suspend fun getSystemMessages():HttpResponse<List<DoctorSystemMessageBean>> =
        circleService.getNewMessages("1", UserPrefs.getInstance(MSApplication.mContext)
            .getLoginKey())

    /**
     * 获取对话列表
     */
    suspend fun getConversations(string: String) =
        circleService.getConversation(string)

    /**
     * 标记清除帖子未读数字
     */
    suspend fun markMessageRead(map: Map<String, String>) =
        circleService.dismissEdition(map)

    /**
     * Forwards the caller's map unchanged to adoptComment.
     */
    suspend fun sendMessage(map: Map<String, String>) =
        circleService.adoptComment(map)

    /**
     * 加入黑名单
     */
    suspend fun blockUser(map: Map<String, String>) =
        circleService.setCommentHot(map)

    /**
     * 发帖
     */
    suspend fun createPost(map: Map<String, String>) = circleService.addPost(map)

    /**
     * 圈子话题列表
     */
    suspend fun getEditionList() = circleService.getFocusEditionList()

    /******************************* 会话相关 *****************************************/

    /**
     * 系统会话详情
     */
    suspend fun getSystemMessageDetails(string: String, tag: String, page: String = "20") =
        circleService.getMessageList(string, tag, page, "1")

    /**
     * 添加好友备注
     */
    suspend fun setFriendRemark(string: String, tag: String) =
        circleService.setMessageRead(string, tag)

    /**
     * 系统消息已读
     */
    suspend fun setMessageStatus(string: String, tag: String) =
        circleService.setAllMessagesRead(string, tag)

    /**
     * 辅助消息查询
     */
    suspend fun getAuxiliaryData(string: String) =
        extraService.batchUpdateMessages(string)

    /**
     * 给帖子打赏
     */
    suspend fun rewardPost(map: Map<String, String>) = circleService.payReward(map)

    /**
     * 给帖子打赏
     */
    suspend fun rewardPostByPay(map: Map<String, String>) = circleService.createReward(map)

    /**
     * 获取支付链接
     */
    suspend fun getPayUrl(map: Map<String, String>) = circleService.getPayUrl(map)

    /**
     * 获取支付方式
     */
    suspend fun getPayWays(map: Map<String, String>) = circleService.getPayWayList(map)

    /**
     * 获取支付结果
     */
    suspend fun getPayStatus(map: Map<String, String>) = circleService.getPayStatus(map)

    /**
     * 获取可查看打赏金额
     */
    suspend fun getMdInfo() = circleService.getMdInfo()

    /**
     * 取消点赞帖子
     */
    suspend fun unlikePost(map: Map<String, String>) = circleService.addVote(map)

    /**
     * -获取投票列表数据
     */
    suspend fun getVoteData(map: Map<String, String>) = circleService.getVoteStat(map)

    /**-获取分享初始化数据
     * post_id
     */
    suspend fun getShareData(map: Map<String, String>) = circleService.getShareInfo(map)

    /**
     * 打赏
     * Post_id
     */
    suspend fun getExceptionList(map: Map<String, String>) = circleService.getRewardList(map)

    /**
     * 点赞
     * Post_id
     */
    suspend fun getLikeList(map: Map<String, String>) = circleService.getLikeList(map)

    /**
     * Forwards the map to getAnswerList; getRewardRecords below calls payViewAnswer.
     */
    suspend fun getReportList(map: Map<String, String>) = circleService.getAnswerList(map)

    /**
     * Post_id
     */
    suspend fun getRewardRecords(map: Map<String, String>) = circleService.payViewAnswer(map)

    /**
     * Post_id
     */
    suspend fun vote(map: Map<String, String>) = circleService.likeComment(map)

    /**
     * Takes no arguments and sends none from here. getSystemMessages, by contrast, passes the
     * login key from UserPrefs explicitly.
     */
    suspend fun getRealNameSwitch() = circleService.getSwitchStatus()

    /**
     * 获取帖子状态
     * @param id 帖子id
     */
    fun getPostStatus(id: String): Call<HttpResponse<PostStatusBean>> = circleService.getPostStatus(id)
}
