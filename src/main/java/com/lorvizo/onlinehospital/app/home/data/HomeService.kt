package com.lorvizo.onlinehospital.app.home.data

import com.lorvizo.onlinehospital.app.home.live.bean.DoctorIsExistence
import com.lorvizo.onlinehospital.app.home.live.bean.HomeActivityBean
import com.lorvizo.onlinehospital.app.home.model.DoctorOfficeNumBean
import com.lorvizo.onlinehospital.app.mydata.bean.CheckSetBean
import com.lorvizo.onlinehospital.app.mydata.bean.HomeNewsListBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.bean.BannerBean
import com.lorvizo.onlinehospital.data.bean.HomeServiceUserLogBean
import com.lorvizo.onlinehospital.data.bean.PennantListBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.MSApplication
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 首页网络接口定义
 */
interface HomeService {

    // ===== IHS (IhsService) =====

    /** 锦旗列表 */
    @GET("/yl/gifts-pennant/pennant-list")
    suspend fun getPennantList(
        @Query("uc_login_key") ucLoginKey: String,
        @Query("page") page: Int,
        @Query("pagesize") pagesize: Int
    ): HttpResponse<PennantListBean>

    /** 标记锦旗 */
    @FormUrlEncoded
    @POST("/yl/gifts-pennant/mark-pennant")
    suspend fun markPennant(@FieldMap map: Map<String, String>): HttpResponse<Any>

    /** 服务用户日志 */
    @GET("/yl/doctor/service-user-log")
    suspend fun getServiceUserLogs(@Query("doctor_id") doctorId: String): HttpResponse<List<HomeServiceUserLogBean>>

    /** 标记服务通知已读 */
    @FormUrlEncoded
    @POST("/yl/doctor/service-user-read")
    suspend fun markServiceUserRead(@FieldMap map: Map<String, String>): HttpResponse<Any>

    // ===== Live (LiveService) =====

    /** 医生是否存在 */
    @GET("app/dapp/is-existence")
    suspend fun getDoctorExistence(@QueryMap map: Map<String, String>): HttpResponse<List<DoctorIsExistence>>

    // ===== News (NewsService) =====

    /** 首页推荐新闻 */
    @GET("/content/work-recommend")
    suspend fun getHomeNews(@QueryMap map: Map<String, String>): HttpResponse<HomeNewsListBean>

    // ===== Ad (IhsService) =====

    /** 广告位数据 */
    @GET("/v1/resource/ad-space")
    suspend fun getAdSpaceBanners(
        @Query("skid") skid: String,
        @Query("type") type: String
    ): HttpResponse<List<BannerBean>>

    // ===== TouTiao (TouTiaoService) =====

    /** 更新新闻浏览量 */
    @GET("/news/update-news-views")
    suspend fun updateNewsViews(
        @Query("news_id") newsId: String,
        @Query("title") title: String
    ): HttpResponse<String>

    // ===== MC (McService) =====

    /** 医生活动接口 */
    @GET("/other/doctor-activity/index")
    suspend fun getHomeActivity(): HttpResponse<HomeActivityBean>

    /** 获取签约设置 */
    @GET("/consult/doctor/get-check-in")
    suspend fun getCheckIn(): HttpResponse<CheckSetBean>

    /** 医生诊室数量 */
    @GET("/consult/doctor-order/doctor-office-num")
    suspend fun getDoctorOfficeNum(@QueryMap map: Map<String, String>): HttpResponse<DoctorOfficeNumBean>

    /** 更新新患者已读状态，默认使用当前登录 key */
    @FormUrlEncoded
    @POST("/consult/doctor-order/update-read-patient-status")
    suspend fun updateNewPatientStatus(@Field("user_access_token") userAccessToken: String = UserPrefs.getInstance(MSApplication.mContext).loginKey): HttpResponse<Any>

    // === 任务消息（CditService） ===
    @GET("/doctorapi/doctor/task-message")
    suspend fun getTaskMessage(
        @Query("user_access_token") userAccessToken: String
    ): HttpResponse<Any>

}
