package com.lorvizo.onlinehospital.app.team.api

import com.lorvizo.onlinehospital.app.team.bean.DappDynamicBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamConversationDoctorInfoBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamCreateListBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamCreateTipsBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDetailBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDoctorBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDoctorUserInfoByGroupIdsBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamInviteMedicalBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamInviteRecordBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamInviteTipsBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamJoinListBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamJoinTipsBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamPrescriptionConfirmBean
import com.lorvizo.onlinehospital.app.team.bean.MyTeamServiceBusinessBeanResult
import com.lorvizo.onlinehospital.app.team.bean.MyTeamServiceDataReportBean
import com.lorvizo.onlinehospital.app.team.bean.OrderInfo
import com.lorvizo.onlinehospital.app.team.bean.TeamDrugsOrderListBean
import com.lorvizo.onlinehospital.http.HttpResponse

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DoctorTeamApi {

    /***
     * 团队-详情
     * @param user_access_token 用户凭证
     * @param team_id 团队id
     * @param team_type 团队类型
     */
    @GET("/consult/doctor-team/get-team-detail")
    suspend fun getTeamDetail(
        @Query("user_access_token") user_access_token: String,
        @Query("team_id") team_id: String,
        @Query("team_type") team_type: String
    ): HttpResponse<MyTeamDetailBean>


    /***
     * 团队搜索医助
     * @param user_access_token 用户凭证
     * @param team_id 团队id
     * @param medical 搜索的医助
     */
    @GET("/consult/doctor-team/search-medical")
    suspend fun searchMedical(
        @Query("user_access_token") user_access_token: String,
        @Query("team_id") team_id: String,
        @Query("medical") medical: String
    ): HttpResponse<List<MyTeamDoctorBean>>


    /***
     * 医助-邀请记录
     * @param user_access_token 用户凭证
     * @param page 页码
     * @param pagesize 分页大小
     */
    @GET("/consult/doctor-team/my-recive-invite-list")
    suspend fun getReceivedInviteList(
        @Query("user_access_token") user_access_token: String,
        @Query("page") page: String,
        @Query("pagesize") pagesize: String
    ): HttpResponse<MyTeamInviteRecordBean>


    /***
     * 团队-处方待确认列表
     * @param user_access_token 用户凭证
     * @param page 页码
     * @param pagesize 分页大小
     */
    @GET("/consult/doctor-team/prescription-confirm-list")
    suspend fun getPrescriptionConfirmList(
        @Query("user_access_token") user_access_token: String,
        @Query("page") page: String,
        @Query("pagesize") pagesize: String
    ): HttpResponse<MyTeamPrescriptionConfirmBean>


    /***
     * 团队-业务动态
     * @param user_access_token 用户凭证
     * @param chief_doctor_id 主任医生id
     * @param order_type 筛选类型
     * @param start_date 开始时间
     * @param end_date 结束时间
     * @param page_size 分页大小
     * @param page 分页
     */
    @GET("/consult/doctor-team/business-dynamic")
    suspend fun getBusinessDynamic(
        @Query("chief_doctor_id") chief_doctor_id: String,
        @Query("order_type") order_type: Int,
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("page_size") page_size: String,
        @Query("page") page: String,
        @Query("user_access_token") user_access_token: String,
    ): HttpResponse<MyTeamServiceBusinessBeanResult>


    /***
     * 团队-数据报告
     * @param user_access_token 用户凭证
     * @param chief_doctor_id 主任医生id
     * @param start_date 开始时间
     * @param end_date 结束时间
     * @param date_type 筛选类型
     */
    @GET("/consult/doctor-team/data-report")
    suspend fun getDataReport(
        @Query("chief_doctor_id") chief_doctor_id: String,
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("date_type") date_type: Int,
        @Query("user_access_token") user_access_token: String,
    ): HttpResponse<MyTeamServiceDataReportBean>


    /***
     * 医生-我的团队-创建签约团队提示文案
     * @param user_access_token 用户凭证
     */
    @GET("/consult/tip-text/create-tips")
    suspend fun getCreateTips(
        @Query("user_access_token") user_access_token: String
    ): HttpResponse<MyTeamCreateTipsBean>

    /***
     * 医生-我的团队-获取医生创建的签约团队列表
     * @param user_access_token 用户凭证
     */
    @GET("/consult/doctor-team/get-doctor-create-team-list")
    suspend fun getDoctorCreateTeamList(
        @Query("user_access_token") user_access_token: String
    ): HttpResponse<List<MyTeamCreateListBean>>


    /***
     * 医生-我的团队-获取优秀签约团队医生
     * @param user_access_token 用户凭证
     */
    @GET("/consult/doctor-team/excellent-doctor")
    suspend fun getExcellentDoctors(
        @Query("user_access_token") user_access_token: String
    ): HttpResponse<List<MyTeamDoctorBean>>

    /***
     * 医生-我的团队-获取邀请文案
     * @param user_access_token 用户凭证
     */
    @GET("/consult/tip-text/invite-tips")
    suspend fun getInviteTips(
        @Query("user_access_token") user_access_token: String
    ): HttpResponse<List<MyTeamInviteTipsBean>>


    /***
     * 医生-我的团队-加入签约团队提示文案
     * @param user_access_token 用户凭证
     */
    @GET("/consult/tip-text/broker-tips")
    suspend fun getBrokerTips(
        @Query("user_access_token") user_access_token: String
    ): HttpResponse<MyTeamJoinTipsBean>


    /***
     * 团队多人咨询对话-查询患者组成员信息
     * @param user_access_token 用户凭证
     * @param group_ids 被查询用户ids
     */
    @GET("/consult/doctor-team/user-info-by-group-ids")
    suspend fun getUserInfoByGroupIds(
        @Query("user_access_token") user_access_token: String,
        @Query("group_ids") group_ids: String
    ): HttpResponse<List<MyTeamDoctorUserInfoByGroupIdsBean>>


    /***
     * 团队多人咨询对话-查询医生所属团队
     * @param user_access_token 用户凭证
     * @param role_type 角色类型
     */
    @GET("/consult/doctor-team/teams-info-by-doctor-id")
    suspend fun getTeamsInfoByDoctorId(
        @Query("user_access_token") user_access_token: String,
        @Query("role_type") role_type: String
    ): HttpResponse<List<MyTeamConversationDoctorInfoBean>>


    /***
     * 数据报告-医生端业务动态
     * @param user_access_token 用户凭证
     * @param doctor_id 医生id
     * @param order_type 筛选类型
     * @param start_date 开始时间
     * @param end_date 结束时间
     * @param page_size 分页大小
     * @param page 分页
     */
    @GET("/bdservice/doctor/doctor-business-dynamic")
    suspend fun getDoctorBusinessDynamic(
        @Query("doctor_id") doctor_id: String,
        @Query("order_type") order_type: Int,
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("page_size") page_size: String,
        @Query("page") page: String,
        @Query("user_access_token") user_access_token: String,
    ): HttpResponse<MyTeamServiceBusinessBeanResult>


    /***
     * 数据报告-医生端数据统计
     * @param user_access_token 用户凭证
     * @param doctor_id 医生id
     * @param start_date 开始时间
     * @param end_date 结束时间
     * @param date_type 筛选类型
     */
    @GET("/bdservice/doctor/doctor-data-report")
    suspend fun getDoctorDataReport(
        @Query("doctor_id") doctor_id: String,
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("date_type") date_type: Int,
        @Query("user_access_token") user_access_token: String,
    ): HttpResponse<MyTeamServiceDataReportBean>


    /***
     * 团队-解散签约团队
     * @param map 表单参数
     */
    @FormUrlEncoded
    @POST("/consult/doctor-team/dismiss-team")
    suspend fun dismissTeam(@FieldMap map: Map<String, String>): HttpResponse<Any>


    /***
     * 团队-邀请医助
     * @param map 表单参数
     */
    @FormUrlEncoded
    @POST("/consult/doctor-team/invite-medical")
    suspend fun inviteMedical(@FieldMap map: Map<String, String>): HttpResponse<MyTeamInviteMedicalBean>


    /***
     * 医助-接受邀请
     * @param map 表单参数
     */
    @FormUrlEncoded
    @POST("/consult/doctor-team/accept-invite")
    suspend fun acceptInvite(@FieldMap map: Map<String, String>): HttpResponse<MyTeamInviteMedicalBean>


    /***
     * 医助-拒绝邀请
     * @param map 表单参数
     */
    @FormUrlEncoded
    @POST("/consult/doctor-team/decline-invite")
    suspend fun declineInvite(@FieldMap map: Map<String, String>): HttpResponse<MyTeamInviteMedicalBean>


    /***
     * 团队-重新邀请医助
     * @param map 表单参数
     */
    @FormUrlEncoded
    @POST("/consult/doctor-team/re-invite-medical")
    suspend fun reInviteMedical(@FieldMap map: Map<String, String>): HttpResponse<MyTeamInviteMedicalBean>


    /***
     * 团队-编辑医助
     * @param map 表单参数
     */
    @FormUrlEncoded
    @POST("/consult/doctor-team/edit-doctor-nurses")
    suspend fun editDoctorNurses(@FieldMap map: Map<String, String>): HttpResponse<Any>


    /***
     * 我的团队-删除医助
     * @param map 表单参数
     */
    @FormUrlEncoded
    @POST("/consult/doctor-team/delete-doctor-nurses")
    suspend fun deleteDoctorNurses(@FieldMap map: Map<String, String>): HttpResponse<Any>


    /***
     * 团队-退出团队
     * @param map 表单参数
     */
    @FormUrlEncoded
    @POST("/consult/doctor-team/quit-team")
    suspend fun quitTeam(@FieldMap map: Map<String, String>): HttpResponse<Any>


    /***
     * 团队-日志删除
     * @param map 表单参数
     */
    @FormUrlEncoded
    @POST("/consult/doctor-team/delete-log")
    suspend fun deleteLog(@FieldMap map: Map<String, String>): HttpResponse<MyTeamInviteMedicalBean>


    /***
     * 团队-处方作废
     * @param map 表单参数
     */
    @FormUrlEncoded
    @POST("/consult/doctor-team/invalid-prescription")
    suspend fun invalidatePrescription(@FieldMap map: Map<String, String>): HttpResponse<Any>


    /***
     * 聊天-向多个患者发送消息
     * @param map 表单参数
     */
    @FormUrlEncoded
    @POST("/consult/sendmsg/more")
    suspend fun sendMoreMessages(@FieldMap map: Map<String, String>): HttpResponse<Any>


    /***
     * 聊天-向多个患者发送消息的首页数据
     * @param map 查询参数
     */
    @GET("/v1/sendmsg/index")
    suspend fun getSendMsgIndex(@QueryMap map: Map<String, String>): HttpResponse<Any>


    /***
     * 聊天-发送问卷
     * @param map 表单参数
     */
    @FormUrlEncoded
    @POST("/yl/questionnaire/send")
    suspend fun sendQuestionnaire(@FieldMap map: Map<String, String>): HttpResponse<Any>


    /***
     * 获取签约团队详情
     * @param map 查询参数
     */
    @GET("/consult/doctor-team/get-doctor-team-detail")
    suspend fun getDoctorTeamDetail(@QueryMap map: Map<String, String>): HttpResponse<MyTeamDetailBean>


    /***
     * 处方申请记录列表
     * @param map 查询参数
     */
    @GET("/consult/prescription-apply/apply-record-list")
    suspend fun getApplyRecordList(@QueryMap map: Map<String, String>): HttpResponse<TeamDrugsOrderListBean>


    /***
     * 医生创建签约团队
     * @param map 表单参数
     */
    @FormUrlEncoded
    @POST("/consult/doctor-team/doctor-create-team")
    suspend fun createTeam(@FieldMap map: Map<String, String>): HttpResponse<Any>


    /***
     * 团队-动态列表
     * @param chief_doctor_id 签约医生id
     * @param start_date 开始时间
     * @param end_date 结束时间
     * @param page_size 分页大小
     * @param page 页码
     * @param user_access_token 用户token
     */
    @GET("/consult/doctor-team/dapp-dynamic")
    suspend fun getDappDynamic(
        @Query("chief_doctor_id") chief_doctor_id: String,
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("page_size") page_size: String,
        @Query("page") page: String,
        @Query("user_access_token") user_access_token: String,
    ): HttpResponse<DappDynamicBean>


    /***
     * 医生端-动态列表
     * @param doctor_id 医生id
     * @param start_date 开始时间
     * @param end_date 结束时间
     * @param page_size 分页大小
     * @param page 页码
     * @param user_access_token 用户token
     */
    @GET("/bdservice/doctor/doctor-dapp-dynamic")
    suspend fun getDoctorDappDynamic(
        @Query("doctor_id") doctor_id: String,
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("page_size") page_size: String,
        @Query("page") page: String,
        @Query("user_access_token") user_access_token: String,
    ): HttpResponse<DappDynamicBean>


    /***
     * 团队-我加入的团队列表
     * @param user_access_token 用户token
     * @param page 页码
     * @param pagesize 分页
     * @param role_type 角色类型
     */
    @GET("/consult/doctor-team/join-team-list")
    suspend fun getJoinTeamList(
        @Query("user_access_token") user_access_token: String,
        @Query("page") page: String,
        @Query("pagesize") pagesize: String,
        @Query("hasSchema") hasSchema: String,
        @Query("role_type") role_type: String,
    ): HttpResponse<MyTeamJoinListBean>


    /***
     * 团队-日志列表
     * @param user_access_token 用户token
     * @param page 页码
     * @param pagesize 分页
     * @param team_id 团队id
     */
    @GET("/consult/doctor-team/log-list")
    suspend fun getLogList(
        @Query("user_access_token") user_access_token: String,
        @Query("page") page: String,
        @Query("pagesize") pagesize: String,
        @Query("team_id") team_id: String
    ): HttpResponse<MyTeamInviteRecordBean>


    /***
     * 团队-问诊详情
     * @param user_access_token 用户token
     * @param order_sn 订单号
     * @param order_type 订单类型
     * @param chief_doctor_id 主任医生id
     */
    @GET("/consult/doctor-team/consult-detail")
    suspend fun getConsultDetail(
        @Query("chief_doctor_id") chief_doctor_id: String,
        @Query("order_sn") order_sn: String,
        @Query("order_type") order_type: String,
        @Query("user_access_token") user_access_token: String,
    ): HttpResponse<List<OrderInfo>>


}
