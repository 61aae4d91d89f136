package com.lorvizo.onlinehospital.app.newim.data.api

import com.lorvizo.onlinehospital.app.home.model.PrescribeNumBean
import com.lorvizo.onlinehospital.app.home.model.VideoOrderNumBean
import com.lorvizo.onlinehospital.app.interrogation.roborder.bean.DepartmentBean
import com.lorvizo.onlinehospital.app.newim.bean.HistoryMessage
import com.lorvizo.onlinehospital.app.newim.bean.IMServiceResult
import com.lorvizo.onlinehospital.app.newim.bean.SystemCurrentTime
import com.lorvizo.onlinehospital.app.newim.data.bean.FinishOrderItem
import com.lorvizo.onlinehospital.app.newim.data.bean.OrderBasicInfoBean
import com.lorvizo.onlinehospital.data.bean.ChatInteractionBean
import com.lorvizo.onlinehospital.data.bean.ConsultFormStateBean
import com.lorvizo.onlinehospital.data.bean.ConversationListBean
import com.lorvizo.onlinehospital.data.bean.DoctorReward
import com.lorvizo.onlinehospital.data.bean.EvaluateDetailV2
import com.lorvizo.onlinehospital.data.bean.LockSysDispatchTask
import com.lorvizo.onlinehospital.data.bean.MessageCountBean
import com.lorvizo.onlinehospital.data.bean.MyConsult
import com.lorvizo.onlinehospital.data.bean.RobOrderResult
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean
import com.lorvizo.onlinehospital.data.bean.SysDispatchTask
import com.lorvizo.onlinehospital.data.bean.SysDispatchTaskCount
import com.lorvizo.onlinehospital.data.bean.VisitOrderStateBean
import com.lorvizo.onlinehospital.http.HttpResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * IM相关API接口
 */
interface ImApiService {

    /**
     * 问诊单信息补充完成
     */
    @GET("/consult/doctor-order/finish")
    suspend fun finishOrder(
        @Query("user_id") userId: String,
        @Query("user_access_token") accessToken: String,
        @Query("consult_id") consultId: String
    ): HttpResponse<Any>
    
    /**
     * 获取进行中运营补充的问诊单列表
     */
    @GET("/consult/doctor-order/ongoing-list-for-finish")
    suspend fun getOngoingFinishOrders(
        @Query("user_id") userId: String,
        @Query("user_access_token") accessToken: String
    ): HttpResponse<List<FinishOrderItem>>
    
    /**
     * 获取问诊基础设置-视频问诊发起方式
     */
    @GET("/consult/basic-setting/video-initiation-method")
    suspend fun getVideoInitiationMethod(
        @Query("user_access_token") accessToken: String
    ): HttpResponse<OrderBasicInfoBean>
    
    /**
     * 开药申请发送到处方系统
     */
    @FormUrlEncoded
    @POST("/consult/prescription-apply/push-prescription-apply-message")
    suspend fun pushPrescriptionApplyMessage(
        @Field("user_access_token") accessToken: String,
        @Field("user_id") userId: String
    ): HttpResponse<Any>

    /**
     * 获取系统当前时间
     *
     * @return 系统当前时间
     */
    @GET("/v1/consult/get-time")
    fun getServerTime(): Observable<HttpResponse<SystemCurrentTime>>

    /**
     * 获取用于聊天服务器鉴权的 UserSig
     *
     * @param uid         用户id
     * @param loginToken  用户登录令牌(doctor_token)
     */
    @GET("/v1/getusersig/index")
    fun getUserSig(
        @Query("uid") uid: String,
        @Query("login_token") loginToken: String
    ): Observable<HttpResponse<IMServiceResult>>

    /**
     * 获取IM消息信息
     *
     * @param doctor_id 医生id
     * @param user_id   用户id
     * @param latest    最后一条消息的id
     */
    @FormUrlEncoded
    @POST("/yl/consult-message/get-message-num")
    fun getMessageNum(
        @Field("doctor_id") doctor_id: String?,
        @Field("user_id") user_id: String?,
        @Field("latest") latest: String?
    ): Observable<HttpResponse<MessageCountBean>>

    /**
     * 获取消息列表
     */
    @GET("/v1/message/getmessagelist")
    fun getMessageList(@QueryMap queryMap: Map<String, String>):Observable<HttpResponse<List<HistoryMessage>>>

    /**
     * 问诊回执
     *
     * @param order_sn 订单sn
     * @param type     类型
     */
    @FormUrlEncoded
    @POST("/v1/consult/release")
    fun releaseOrder(
        @Field("order_sn") order_sn: String?,
        @Field("type") type: String?
    ): Observable<HttpResponse<Any>>

    /**
     * 发送病例
     *
     * @param orderSn 订单sn
     * @param message 消息内容
     */
    @FormUrlEncoded
    @POST("/v1/consult/consult-send-case")
    fun sendConsultCase(
        @Field("order_sn") orderSn: String?,
        @Field("message") message: String?
    ): Observable<HttpResponse<RobOrderResult>>

    /**
     * 问诊 抢/接诊
     *
     * @param doctor_id 当前医生id
     * @param id        问诊id
     */
    @FormUrlEncoded
    @POST("/v1/consult/lock")
    fun lockDispatchTask(
        @Field("doctor_id") doctor_id: String?,
        @Field("id") id: String?
    ): Observable<HttpResponse<LockSysDispatchTask>>

    /**
     * 上传图片、视频等文件
     */
    @Multipart
    @POST("/v1/upload/uploadfile")
    fun uploadFiles(
        @Part list: List<MultipartBody.Part?>
    ): Observable<HttpResponse<IMServiceResult>>

    /**
     * 获取系统可接问诊
     *
     * @param doctor_id    当前登录医生id
     * @param execute_type 执行类型
     */
    @GET("/v1/consult/q-lists-new")
    fun getDispatchTaskCount(
        @Query("doctor_id") doctor_id: String?,
        @Query("execute_type") execute_type: String?
    ): Observable<HttpResponse<SysDispatchTaskCount>>

    /**
     * 获取系统可接问诊
     * @param doctor_id 当前登录医生id
     * @param execute_type 执行类型
     * @param page 当前页
     * @param pagesize 每页数量
     */
    @GET("/v1/consult/q-lists-new")
    fun getDispatchTasks(
        @Query("doctor_id") doctor_id: String?,
        @Query("execute_type") execute_type: String?,
        @Query("page") page: String?,
        @Query("pagesize") pagesize: String?
    ): Observable<HttpResponse<List<SysDispatchTask>>>

    /**
     * 获取会话列表
     *
     * @param doctor_id 医生id
     */
    @GET("/yl/conversation/list")
    fun getConversationList(@Query("doctor_id") doctor_id: String): Observable<HttpResponse<List<ServerConversationBean>>>

    /**
     * 获取会话列表 v2版本
     *
     * @param queryMap 查询参数
     */
    @GET("/yl/conversation/list-v2")
    suspend fun getConversationListV2(@QueryMap queryMap: Map<String, String>):HttpResponse<ConversationListBean>

    /**
     * 获取会话详细
     */
    @GET("/v1/message/getmessagelist")
    suspend fun getHistoryMessages(@QueryMap queryMap: Map<String, String>): HttpResponse<List<HistoryMessage>>

    /**
     * 获取评价信息
     */
    @GET("/yl/comment/is-comments")
    suspend fun getComments(@QueryMap queryMap: Map<String, String>):HttpResponse<List<EvaluateDetailV2>>

    /**
     * 查看互动记录
     *
     * @param orderId 订单id
     * @param lastMsg 最后消息id
     */
    @GET("/v1/consult/chat-interactions")
    fun getChatInteractions(
        @Query("orderId") orderId: String,
        @Query("lastMsg") lastMsg: String
    ): Observable<HttpResponse<ChatInteractionBean>>

    /**
     * 获取视频问诊状态
     */
    @GET("/yl/visitorder/get-order-status")
    suspend fun getVisitOrderStatus(@QueryMap queryMap: Map<String, String>): HttpResponse<List<VisitOrderStateBean>>

    /**
     * 获取会话表单状态
     */
    @GET("/consult/questionnaire/get-submit-status")
    suspend fun getConsultFormStatus(@QueryMap queryMap: Map<String, String>): HttpResponse<List<ConsultFormStateBean>>

    /**
     * 获取我的问诊单列表
     */
    @GET("/v1/consult/my-consult")
    fun getMyConsults(@QueryMap queryMap: Map<String, String>): Observable<HttpResponse<List<MyConsult>>>

    /**
     * 提交举报
     */
    @FormUrlEncoded
    @POST("/v1/consult/complaint")
    fun submitComplaint(@FieldMap fields: MutableMap<String, String?>): Call<HttpResponse<Any>>

    /**
     * 获取科室信息列表
     */
    @GET("/v1/consult/get-departments")
    fun getDepartmentList(@QueryMap queryMap: Map<String, String>): Call<HttpResponse<List<DepartmentBean>>>

    /**
     * 获取科室信息列表
     */
    @GET("/v1/consult/get-departments")
    fun getDepartments(): Call<HttpResponse<List<DepartmentBean>>>

    /**
     * 修改问诊单科室
     */
    @FormUrlEncoded
    @POST("/v1/consult/change-keshi")
    fun changeDepartment(@FieldMap fields: Map<String, String>): Call<HttpResponse<Any>>

    /**
     * 获取未接视频
     *
     * @param doctorId 医生id
     */
    @GET("/v1/index/video-remind")
    fun getVideoRemindNum(@Query("doctor_id") doctorId: String): Observable<HttpResponse<VideoOrderNumBean>>

    /**
     * 获取已分配咨询
     *
     * @param doctorSn 医生工号
     */
    @GET("/v1/consult/my-distribute")
    fun getMyDistributedConsults(@Query("doctorId") doctorSn: String): Observable<HttpResponse<List<MyConsult>>>

    /**
     * 获取医生奖励
     *
     * @param sn  工号
     */
    @GET("/v1/consult/get-doctor-reward")
    fun getDoctorReward(@Query("doctor_id") sn: String): Observable<HttpResponse<DoctorReward>>

    /**
     * 获取处方信息(返回未读列表信息)
     *
     * @param doctorId 医生工号
     */
    @GET("/v1/prescribe/read-num")
    fun getPrescribeReadNum(@Query("doctor_id") doctorId: String): Observable<HttpResponse<PrescribeNumBean>>

    /**
     * 设置会话
     *
     * @param doctor_id 医生id
     * @param conv_type 会话类型
     * @param conv_id   会话id
     * @param is_unread 未读状态
     * @param is_top    置顶状态
     * @param is_del    是否删除
     */
    @FormUrlEncoded
    @POST("/yl/conversation/set")
    fun setConversationRx(
        @Field("doctor_id") doctor_id: String?,
        @Field("conv_type") conv_type: String?,
        @Field("conv_id") conv_id: String?,
        @Field("is_unread") is_unread: String?,
        @Field("is_top") is_top: String?,
        @Field("is_del") is_del: String?
    ): Observable<HttpResponse<Any>>

    /**
     * 设置会话 - kotlin协程版本
     *
     * @param doctor_id 医生id
     * @param conv_type 会话类型
     * @param conv_id   会话id
     * @param is_unread 未读状态
     * @param is_top    置顶状态
     * @param is_del    是否删除
     */
    @FormUrlEncoded
    @POST("/yl/conversation/set")
    suspend fun setConversation(
        @Field("doctor_id") doctor_id: String?,
        @Field("conv_type") conv_type: String?,
        @Field("conv_id") conv_id: String?,
        @Field("is_unread") is_unread: String?,
        @Field("is_top") is_top: String?,
        @Field("is_del") is_del: String?
    ): HttpResponse<Any>

    /**
     * 添加常用患者
     *
     * @param groupId     分组id
     * @param doctorId    医生id
     * @param uid         用户id
     */
    @GET("/yl/patient-group/addpatient-often")
    fun addFrequentPatient(
        @Query("group_id") groupId: String?,
        @Query("doctor_id") doctorId: String?,
        @Query("chief_doctor_id") chiefDoctorId: String?,
        @Query("uid") uid: String?
    ): Observable<HttpResponse<HashMap<String, String>>>

    /**
     * 从分组中移除患者
     *
     * @param groupId used for deciding which group
     * @param doctorId 医生id
     * @param uid 用户id
     */
    @GET("/yl/patient-group/delpatient-often")
    fun removeFrequentPatientRx(
        @Query("group_id") groupId: String,
        @Query("doctor_id") doctorId: String,
        @Query("uid") uid: String
    ): Observable<HttpResponse<Any>>

    /**
     * 从分组中移除患者 - kotlin协程版本
     *
     * @param groupId used for deciding which group
     * @param doctorId 医生id
     * @param uid 用户id
     */
    @GET("/yl/patient-group/delpatient-often")
    suspend fun removeBlack(
        @Query("group_id") groupId: String = "11",
        @Query("doctor_id") doctorId: String?,
        @Query("uid") uid: String?
    ): HttpResponse<Any>

    /**
     * 判断医生是否拉黑某用户
     *
     * @param doctorId 医生id
     * @param uid 用户id
     */
    @GET("yl/patient-group/black-exists")
    suspend fun isBlackListed(
        @Query("doctor_id") doctorId: String,
        @Query("uid") uid: String?
    ): HttpResponse<Map<String, String>>

    /**
     * 撤回消息
     *
     * @param fromId    发送者id
     * @param toId      接收者im的id
     * @param msgSeq    消息序号
     */
    @GET("/v1/message/msg-withdraw")
    fun withdrawMessage(@Query("from_id") fromId: String?,
                        @Query("to_id") toId: String?,
                        @Query("msg_seq") msgSeq: String?
    ): Observable<HttpResponse<List<Any>>>
}
