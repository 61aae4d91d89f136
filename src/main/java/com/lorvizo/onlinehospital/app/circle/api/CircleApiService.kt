/*
 * Declares the HTTP endpoints for the doctor circle as a Retrofit interface: posts, boards,
 * reports, rewards and payment, comments, friends and groups, messages, sharing, and education and
 * work history. Retrofit builds the implementation from the annotations, so each method becomes a
 * GET with query parameters or a form-encoded POST. Most methods are suspend functions that return
 * the HttpResponse wrapper directly. A few return a Call or an RxJava Observable, and nothing is
 * sent until the caller executes or subscribes to it. Most requests take a string map whose keys
 * the caller picks, so field names live at the call sites, not here.
 */
package com.lorvizo.onlinehospital.app.circle.api

import com.lorvizo.onlinehospital.app.circle.bean.AcceptFriendBean
import com.lorvizo.onlinehospital.app.circle.bean.Doctor2DoctorConversationBean
import com.lorvizo.onlinehospital.app.circle.bean.DoctorFriendsListByGroupBean
import com.lorvizo.onlinehospital.app.circle.bean.DoctorGroupBean
import com.lorvizo.onlinehospital.app.circle.bean.DoctorInfoBean
import com.lorvizo.onlinehospital.app.circle.bean.DoctorSystemMessageBean
import com.lorvizo.onlinehospital.app.circle.bean.DoctorSystemMessageDetailListBean
import com.lorvizo.onlinehospital.app.circle.bean.PayStatusBean
import com.lorvizo.onlinehospital.app.circle.bean.PossibleFriendsListBean
import com.lorvizo.onlinehospital.app.circle.bean.PostDetailBean
import com.lorvizo.onlinehospital.app.circle.bean.PostListBean
import com.lorvizo.onlinehospital.app.circle.bean.PostStatusBean
import com.lorvizo.onlinehospital.app.circle.bean.ShareDataBean
import com.lorvizo.onlinehospital.app.circle.bean.WaitFriendsListBean
import com.lorvizo.onlinehospital.app.circle.boards.data.BoardsComplaintsBean
import com.lorvizo.onlinehospital.app.circle.boards.data.BoardsMainPageBean
import com.lorvizo.onlinehospital.app.circle.boards.data.ComplaintBoardsBean
import com.lorvizo.onlinehospital.app.circle.boards.data.EditionListBean
import com.lorvizo.onlinehospital.app.circle.boards.data.InviteDoctorFriendsListBean
import com.lorvizo.onlinehospital.app.circle.boards.data.RealSwitchBean
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean.MDBean
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean.PayUrlBean
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean.PayWayBean
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean.PostRewardBean
import com.lorvizo.onlinehospital.app.circle.discuss.data.AddPostBean
import com.lorvizo.onlinehospital.app.circle.discuss.draftbox.bean.CircleDraftBoxListBean
import com.lorvizo.onlinehospital.app.circle.net_post.bean.ExceptionListOrLikeListBean
import com.lorvizo.onlinehospital.app.circle.net_post.bean.VoteDataBean
import com.lorvizo.onlinehospital.app.circle.net_post.comments.bean.DoctorCommentsListBean
import com.lorvizo.onlinehospital.app.mydata.bean.MyEduListBean
import com.lorvizo.onlinehospital.app.mydata.bean.WorkListBean
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.VideoSignBean
import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean
import com.lorvizo.onlinehospital.http.HttpResponse
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every path begins with "/", so Retrofit resolves it against the host root of the base URL. Any
 * path segment in the base URL is dropped, which is why both /doctorapi and /yl routes can share
 * one instance.
 */
interface CircleApiService {
    /**
     * The map keys become query parameter names exactly as given. Retrofit rejects a map with a
     * null key or null value, so callers must drop absent filters instead of passing null.
     */
    @GET("/doctorapi/post/get-post-list")
    suspend fun getPostList(@QueryMap params: Map<String, String>): HttpResponse<PostListBean>

    /**
     * This uses the same map-to-query approach as getPostList but a different path, and the
     * response is parsed into the same PostListBean.
     */
    @GET("/doctorapi/post/get-homepage-list")
    suspend fun getHomepageList(@QueryMap params: Map<String, String>): HttpResponse<PostListBean>

    /**
     * This returns a Call, not a suspend result, so the caller must execute or enqueue it. The
     * single id is sent as the "id" query parameter.
     */
    @GET("/doctorapi/post/post-status")
    fun getPostStatus(@Query("id") id: String): Call<HttpResponse<PostStatusBean>>

    /**
     * The post to load and any extra options are supplied through the map as query parameters.
     */
    @GET("/doctorapi/post/get-post-detail")
    suspend fun getPostDetail(@QueryMap params: Map<String, String>): HttpResponse<PostDetailBean>

    @FormUrlEncoded
    @POST("/doctorapi/post/like")
    suspend fun likePost(@FieldMap params: Map<String, String>): HttpResponse<Any>

    /**
     * This posts to the same cancel-like path as cancelLike. The two differ only in method name.
     */
    @FormUrlEncoded
    @POST("/doctorapi/post/cancel-like")
    suspend fun cancelLikePost(@FieldMap params: Map<String, String>): HttpResponse<Any>

    /**
     * This hits the same endpoint as likePost with the same signature, so either one produces the
     * same request.
     */
    @FormUrlEncoded
    @POST("/doctorapi/post/like")
    suspend fun like(@FieldMap params: Map<String, String>): HttpResponse<Any>

    /**
     * This is the same request as cancelLikePost.
     */
    @FormUrlEncoded
    @POST("/doctorapi/post/cancel-like")
    suspend fun cancelLike(@FieldMap params: Map<String, String>): HttpResponse<Any>

    /**
     * The response body is typed as Any, so callers can rely only on the wrapper's status, not on
     * the payload.
     */
    @FormUrlEncoded
    @POST("/doctorapi/post/collect")
    suspend fun collectPost(@FieldMap params: Map<String, String>): HttpResponse<Any>

    /**
     * This undoes collectPost, using the same map-as-form-body convention.
     */
    @FormUrlEncoded
    @POST("/doctorapi/post/cancel-collect")
    suspend fun cancelCollect(@FieldMap params: Map<String, String>): HttpResponse<Any>

    /**
     * Which post to pin, and any related flag, are carried in the form map.
     */
    @FormUrlEncoded
    @POST("/doctorapi/post/set-top")
    suspend fun setPostTop(@FieldMap params: Map<String, String>): HttpResponse<Any>

    /**
     * This returns the same PostListBean shape as the other list calls, so the list code can
     * handle any of them.
     */
    @GET("/doctorapi/post/my-post-list")
    suspend fun getMyPostList(@QueryMap params: Map<String, String>): HttpResponse<PostListBean>

    /**
     * This uses the same path and signature as getPostList, so the two build identical requests
     * for the same map.
     */
    @GET("/doctorapi/post/get-post-list")
    suspend fun getPostsByQuery(@QueryMap params: Map<String, String>): HttpResponse<PostListBean>

    /**
     * This takes no parameters, so any identity the server needs must come from outside this
     * interface.
     */
    @GET("/doctorapi/post/switch-status")
    suspend fun getSwitchStatus(): HttpResponse<RealSwitchBean>


    /**
     * This call takes no arguments and returns the edition list parsed into EditionListBean.
     */
    @GET("/doctorapi/doctor-edition/focus-edition-list")
    suspend fun getFocusEditionList(): HttpResponse<EditionListBean>

    /**
     * The result is parsed into the board main page model, not into a post list.
     */
    @GET("/doctorapi/doctor-edition/one-edition-info")
    suspend fun getEditionInfo(@QueryMap params: Map<String, String>): HttpResponse<BoardsMainPageBean>

    /**
     * The form map identifies the board to follow.
     */
    @FormUrlEncoded
    @POST("/doctorapi/doctor-edition/focus-edition")
    suspend fun focusEdition(@FieldMap params: Map<String, String>): HttpResponse<Any>

    /**
     * This posts to the dont-look path with the caller's map as the form body.
     */
    @FormUrlEncoded
    @POST("/doctorapi/doctor-edition/dont-look")
    suspend fun dismissEdition(@FieldMap params: Map<String, String>): HttpResponse<Any>

    /**
     * This follows a user, and the target is named in the form map.
     */
    @FormUrlEncoded
    @POST("/doctorapi/focus/focus-one")
    suspend fun focusOnUser(@FieldMap params: Map<String, String>): HttpResponse<Any>

    /**
     * This undoes focusOnUser.
     */
    @FormUrlEncoded
    @POST("/doctorapi/focus/un-focus-one")
    suspend fun unfocusUser(@FieldMap params: Map<String, String>): HttpResponse<Any>

    /**
     * Unlike refuseFriendInvitation, the reply is parsed into AcceptFriendBean, so accepting
     * returns data the caller can use.
     */
    @FormUrlEncoded
    @POST("/doctorapi/doctor/accept-friend-invitation")
    suspend fun acceptFriendInvitation(@FieldMap params: Map<String, String>): HttpResponse<AcceptFriendBean>

    /**
     * The reply body is ignored (Any), and only the wrapper's status is meaningful.
     */
    @FormUrlEncoded
    @POST("/doctorapi/doctor/refuse-friend-invitation")
    suspend fun refuseFriendInvitation(@FieldMap params: Map<String, String>): HttpResponse<Any>


    /**
     * The access token goes in the URL query string, not in the form body, because this is a GET.
     */
    @GET("/other/station-message/batch-update")
    suspend fun batchUpdateMessages(@Query("user_access_token") token: String): HttpResponse<Any>



    // 获取举报类型列表
    @GET("/doctorapi/doctor-report/get-report-type")
    suspend fun getReportTypeList(): HttpResponse<List<BoardsComplaintsBean>>

    // 获取举报类型
    @GET("/doctorapi/doctor-report/get-report-type")
    suspend fun getReportTypeNames(): HttpResponse<String>

    // 提交举报
    @FormUrlEncoded
    @POST("/doctorapi/doctor-report/submit-report")
    suspend fun submitReport(@FieldMap params: Map<String, String>): HttpResponse<Any>

    // 提交举报（返回举报结果）
    @FormUrlEncoded
    @POST("/doctorapi/doctor-report/submit-report")
    suspend fun submitComplaintReport(@FieldMap params: Map<String, String>): HttpResponse<ComplaintBoardsBean>

    // 发表帖子
    @FormUrlEncoded
    @POST("/doctorapi/post/add-post")
    suspend fun addPost(@FieldMap params: Map<String, String>): HttpResponse<AddPostBean>

    // 删除草稿
    @FormUrlEncoded
    @POST("/doctorapi/post/del-draft-data")
    suspend fun deleteDraft(@FieldMap params: Map<String, String>): HttpResponse<Any>

    // 获取草稿箱列表
    @GET("/doctorapi/post/get-draft-list")
    fun getDraftListObservable(@QueryMap params: Map<String, String>): Observable<HttpResponse<CircleDraftBoxListBean>>

    // 删除草稿
    @FormUrlEncoded
    @POST("/doctorapi/post/del-draft-data")
    fun deleteDraftObservable(@FieldMap params: Map<String, String>): Observable<HttpResponse<Any>>

    // 获取支付方式列表
    @GET("/doctorapi/pay/pay-way-list")
    suspend fun getPayWayList(@QueryMap params: Map<String, String>): HttpResponse<List<PayWayBean>>

    /**
     * The map is sent as query parameters, and the reply is parsed into PayUrlBean.
     */
    @GET("/doctorapi/pay/get-pay-url")
    suspend fun getPayUrl(@QueryMap params: Map<String, String>): HttpResponse<PayUrlBean>

    // 点赞评论
    @FormUrlEncoded
    @POST("/doctorapi/comment/like-comment")
    suspend fun likeComment(@FieldMap params: Map<String, String>): HttpResponse<Any>

    // 创建打赏
    @FormUrlEncoded
    @POST("/doctorapi/post/pay-create-reward")
    suspend fun createReward(@FieldMap params: Map<String, String>): HttpResponse<PostRewardBean>

    // 支付打赏
    @FormUrlEncoded
    @POST("/doctorapi/post/pay-reward")
    suspend fun payReward(@FieldMap params: Map<String, String>): HttpResponse<PostRewardBean>

    // 检查支付状态
    @GET("/doctorapi/post/get-pay-status")
    suspend fun getPayStatus(@QueryMap params: Map<String, String>): HttpResponse<PayStatusBean>

    // 获取 md
    @GET("/doctorapi/post/get-md")
    suspend fun getMdInfo(): HttpResponse<MDBean>

    // 获取打赏记录
    @GET("/doctorapi/post/reward-list")
    suspend fun getRewardList(@QueryMap params: Map<String, String>): HttpResponse<ExceptionListOrLikeListBean>

    // 获取点赞列表
    @GET("/doctorapi/post/like-list")
    suspend fun getLikeList(@QueryMap params: Map<String, String>): HttpResponse<ExceptionListOrLikeListBean>

    // 获取回答贴列表
    @GET("/doctorapi/post/answer-list")
    suspend fun getAnswerList(@QueryMap params: Map<String, String>): HttpResponse<ExceptionListOrLikeListBean>

    /**
     * The payment result comes back as a PostRewardBean, the same type that createReward and
     * payReward return.
     */
    @FormUrlEncoded
    @POST("/doctorapi/post/pay-view-answer")
    suspend fun payViewAnswer(@FieldMap params: Map<String, String>): HttpResponse<PostRewardBean>

    // 添加投票
    @FormUrlEncoded
    @POST("/doctorapi/post/add-vote")
    suspend fun addVote(@FieldMap params: Map<String, String>): HttpResponse<Any>

    // 投票数据获取
    @GET("/doctorapi/post/vote-stat")
    suspend fun getVoteStat(@QueryMap params: Map<String, String>): HttpResponse<VoteDataBean>

    // 搜索版块帖子
    @GET("/doctorapi/doctor-edition/edition-posts-search")
    suspend fun searchEditionPosts(@QueryMap params: Map<String, String>): HttpResponse<PostListBean>

    // 搜索帖子（全部）
    @GET("/doctorapi/doctor-edition/search-posts")
    suspend fun searchPosts(@QueryMap params: Map<String, String>): HttpResponse<PostListBean>


    // ── 打赏列表 ─────────────────────────────────────────────
    @GET("/doctorapi/post/reward-list")
    suspend fun fetchRewardList()

    // ── 发布回复 ─────────────────────────────────────────────
    @FormUrlEncoded
    @POST("/doctorapi/comment/add-comment")
    suspend fun addComment(@FieldMap params: Map<String, String>): HttpResponse<Any>

    // ── 获取医生信息 ─────────────────────────────────────────
    @GET("/doctorapi/post/get-doctor-simple-info")
    suspend fun getDoctorSimpleInfo(@QueryMap params: Map<String, String>): HttpResponse<DoctorInfoBean>

    // ── 删除评论 ─────────────────────────────────────────────
    @FormUrlEncoded
    @POST("/doctorapi/comment/delete-comment")
    suspend fun deleteComment(@FieldMap params: Map<String, String>): HttpResponse<Any>

    // ── 获取评论列表 ──────────────────────────────────────────
    @GET("/doctorapi/comment/get-comment-list")
    suspend fun getCommentList(@QueryMap params: Map<String, String>): HttpResponse<DoctorCommentsListBean>

    /**
     * Which comment to adopt is given in the form map, and the reply carries no typed payload.
     */
    @FormUrlEncoded
    @POST("/doctorapi/comment/adopt-comment")
    suspend fun adoptComment(@FieldMap params: Map<String, String>): HttpResponse<Any>

    /**
     * This has the same form-map shape as adoptComment but a different path.
     */
    @FormUrlEncoded
    @POST("/doctorapi/comment/set-comment-hot")
    suspend fun setCommentHot(@FieldMap params: Map<String, String>): HttpResponse<Any>

    // 好友相关接口

    @GET("/doctorapi/doctor/friend-list-by-group")
    suspend fun getFriendListByGroup(): HttpResponse<List<DoctorFriendsListByGroupBean>>

    /**
     * This returns every group as a list with no paging parameters.
     */
    @GET("/doctorapi/doctor-group/group-list")
    suspend fun getGroupList(): HttpResponse<List<DoctorGroupBean>>

    /**
     * start_time is passed as a string, and its format is left to the caller. The result is typed
     * as the db.entity class, not as a circle bean.
     */
    @GET("/doctorapi/doctor/friend-list")
    suspend fun getFriendList(@Query("start_time") startTime: String): HttpResponse<List<DoctorFriendsInfoBean>>

    /**
     * Paging and filter keys for pending invitations travel in the query map.
     */
    @GET("/doctorapi/doctor/wait-friend-list")
    suspend fun getWaitFriendList(@QueryMap params: Map<String, String>): HttpResponse<WaitFriendsListBean>

    /**
     * The query map holds the search terms, and results come back as a plain list of
     * DoctorInfoBean.
     */
    @GET("/doctorapi/doctor/search")
    suspend fun searchDoctors(@QueryMap params: Map<String, String>): HttpResponse<List<DoctorInfoBean>>

    /**
     * The recommendation list is wrapped in PossibleFriendsListBean, not returned as a bare list.
     */
    @GET("/doctorapi/doctor/get-recommend-doctor-list")
    suspend fun getRecommendDoctorList(@QueryMap params: Map<String, String>): HttpResponse<PossibleFriendsListBean>

    /**
     * Both fields are always sent, so a caller with no message still has to pass a string for it.
     */
    @FormUrlEncoded
    @POST("/doctorapi/doctor/send-friend-invitation")
    suspend fun sendFriendInvitation(@Field("passive_id") passiveId: String, @Field("message") message: String): HttpResponse<Any>

    /**
     * The server's reply to the new group name is parsed back as a DoctorGroupBean.
     */
    @FormUrlEncoded
    @POST("/doctorapi/doctor-group/add-group")
    suspend fun addGroup(@Field("name") name: String): HttpResponse<DoctorGroupBean>

    /**
     * group_id and the new name are sent as separate form fields.
     */
    @FormUrlEncoded
    @POST("/doctorapi/doctor-group/edit-name")
    suspend fun editGroupName(@Field("group_id") groupId: String, @Field("name") name: String): HttpResponse<Any>

    /**
     * Only group_id is sent.
     */
    @FormUrlEncoded
    @POST("/doctorapi/doctor-group/del-group")
    suspend fun deleteGroup(@Field("group_id") groupId: String): HttpResponse<Any>

    /**
     * The whole ordering travels as one sort_string field, and this interface does not define how
     * it is encoded.
     */
    @FormUrlEncoded
    @POST("/doctorapi/doctor-group/edit-sort")
    suspend fun editGroupSort(@Field("sort_string") sortString: String): HttpResponse<Any>

    /**
     * friend_ids is a single form field, so several ids must be joined into one string by the
     * caller.
     */
    @FormUrlEncoded
    @POST("/doctorapi/doctor-group/add-group-doctor")
    suspend fun addGroupDoctors(@Field("group_id") groupId: String, @Field("friend_ids") friendIds: String): HttpResponse<Any>

    /**
     * This takes the same two fields as addGroupDoctors, sent to the removal path.
     */
    @FormUrlEncoded
    @POST("/doctorapi/doctor-group/del-group-doctor")
    suspend fun deleteGroupDoctors(@Field("group_id") groupId: String, @Field("friend_ids") friendIds: String): HttpResponse<Any>

    /**
     * Unlike the group calls, the friend to remove is given through a form map, not a named field.
     */
    @FormUrlEncoded
    @POST("/doctorapi/doctor/del-friend")
    suspend fun deleteFriend(@FieldMap params: Map<String, String>): HttpResponse<Any>

    /**
     * The reply is parsed into InviteDoctorFriendsListBean, the same type that getInviteTalkList
     * returns.
     */
    @GET("/doctorapi/post/talk-doctor-list")
    suspend fun getTalkDoctorList(@QueryMap params: Map<String, String>): HttpResponse<InviteDoctorFriendsListBean>

    /**
     * This takes the same query-map input and produces the same response type as
     * getTalkDoctorList, on a different path.
     */
    @GET("/doctorapi/post/invite-talk-list")
    suspend fun getInviteTalkList(@QueryMap params: Map<String, String>): HttpResponse<InviteDoctorFriendsListBean>

    /**
     * The post and the invited doctors are described in the form map.
     */
    @FormUrlEncoded
    @POST("/doctorapi/post/invite-talk")
    suspend fun inviteTalk(@FieldMap params: Map<String, String>): HttpResponse<Any>

    /**
     * Both cdit and the access token are sent as query parameters.
     */
    @GET("/doctorapi/doctor/get-new-message")
    suspend fun getNewMessages(@Query("cdit") cdit: String, @Query("user_access_token") token: String): HttpResponse<List<DoctorSystemMessageBean>>

    /**
     * page and pagesize are strings here, so callers convert numbers before the call. Retrofit
     * writes them into the query unchanged.
     */
    @GET("/doctorapi/doctor/get-message-list")
    suspend fun getMessageList(@Query("msg_type") msgType: String, @Query("page") page: String, @Query("pagesize") pageSize: String, @Query("cdit") cdit: String): HttpResponse<DoctorSystemMessageDetailListBean>

    /**
     * This marks one message read by type and id. It shares its path with setAllMessagesRead.
     */
    @FormUrlEncoded
    @POST("/doctorapi/doctor/set-message-read")
    suspend fun setMessageRead(@Field("msg_type") msgType: String, @Field("id") messageId: String): HttpResponse<Any>

    /**
     * This posts to the same path as setMessageRead but sends token and read_all instead of
     * msg_type and id.
     */
    @FormUrlEncoded
    @POST("/doctorapi/doctor/set-message-read")
    suspend fun setAllMessagesRead(@Field("user_access_token") token: String, @Field("read_all") readAll: String): HttpResponse<Any>

    /**
     * start_time is sent as a string query parameter, and the result is a list of conversation
     * beans.
     */
    @GET("/doctorapi/doctor/conversation")
    suspend fun getConversation(@Query("start_time") startTime: String): HttpResponse<List<Doctor2DoctorConversationBean>>

    /**
     * The share target is described in the query map, and the reply is parsed into ShareDataBean.
     */
    @GET("/doctorapi/share/get-share-info")
    suspend fun getShareInfo(@QueryMap params: Map<String, String>): HttpResponse<ShareDataBean>

    /**
     * The shared content and recipients travel as form fields from the caller's map.
     */
    @FormUrlEncoded
    @POST("/doctorapi/share/save-friend-share")
    suspend fun saveFriendShare(@FieldMap params: Map<String, String>): HttpResponse<Any>

    // 我的教育相关
    @GET("/yl/doctor/education-experience-list")
    suspend fun getEducationList(@QueryMap params: Map<String, String>): HttpResponse<List<MyEduListBean>>

    /**
     * This shares the /yl prefix with getEducationList instead of /doctorapi. Because the path is
     * absolute, it still resolves against the same host.
     */
    @GET("/yl/doctor/work-experience-list")
    suspend fun getWorkList(@QueryMap params: Map<String, String>): HttpResponse<List<WorkListBean>>

    // 视频签名
    @GET("/other/moments/create-video-sign")
    fun createVideoSign(): Call<HttpResponse<VideoSignBean>>
}
