/*
 * Declares the Retrofit HTTP endpoints for the study area: department and channel lists, reading
 * and visit records, hot keywords, follow and collect lists, live and lecturer lists, search, and
 * task or report posts. Retrofit builds the implementation, and each suspend method returns the
 * decoded HttpResponse directly to the calling coroutine. GET methods send their arguments as
 * query parameters, and the @FormUrlEncoded POST methods send their map entries as form fields.
 * The interface keeps no state, so callers pass the user_access_token, or a map that carries it,
 * with each call that needs it.
 */
package com.lorvizo.onlinehospital.app.study.api

import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorCareBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.LiveCareBeanItem
import com.lorvizo.onlinehospital.app.personalcenter.bean.SchoolCareBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.ZoneCareBean
import com.lorvizo.onlinehospital.app.study.bean.CreditDetailBean
import com.lorvizo.onlinehospital.app.study.bean.HotKeywordBean
import com.lorvizo.onlinehospital.app.study.bean.InfoDepartmentBean
import com.lorvizo.onlinehospital.app.study.bean.LiveFollowSubscribeBean
import com.lorvizo.onlinehospital.app.study.bean.LiveFollowSubscribeFilterBean
import com.lorvizo.onlinehospital.app.study.bean.LiveSubscribeBean
import com.lorvizo.onlinehospital.app.study.bean.LiveUserBean
import com.lorvizo.onlinehospital.app.study.bean.MedicalGuideBean
import com.lorvizo.onlinehospital.app.study.bean.ReportBean
import com.lorvizo.onlinehospital.app.study.bean.ShareReportBean
import com.lorvizo.onlinehospital.app.study.bean.StudyCenterReadBean
import com.lorvizo.onlinehospital.app.study.bean.StudyDepartmentBean
import com.lorvizo.onlinehospital.app.study.bean.StudyFunctionalBean
import com.lorvizo.onlinehospital.app.study.bean.StudyLSListBean
import com.lorvizo.onlinehospital.app.study.bean.StudyLiveLecturerResultBean
import com.lorvizo.onlinehospital.app.study.bean.StudyMedicalGuideOrganizationBean
import com.lorvizo.onlinehospital.app.study.bean.StudySpecialDataBean
import com.lorvizo.onlinehospital.app.study.bean.SuggestNewsInfoBean
import com.lorvizo.onlinehospital.app.study.bean.TopicNoticeBean
import com.lorvizo.onlinehospital.app.subject.bean.SchoolDataBean
import com.lorvizo.onlinehospital.data.bean.BannerBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Each path starts with "/", so Retrofit resolves it from the root of the base URL's host and
 * drops any path segment of the base URL. A null live_user_id in getLiveFollowList leaves that
 * query parameter out of the request. getLiveList and getLiveListFiltered call the same path but
 * decode the response into different beans. Calls typed HttpResponse<Any> keep the body untyped.
 * verificationLogin is the only method that is not suspend: it returns a Call, which does nothing
 * until the caller executes or enqueues it.
 */
interface StudyApi {

    /** 获取栏目分类 */
    @GET("/common/department-list")
    suspend fun getDepartmentList(
    ): HttpResponse<List<StudyDepartmentBean>>

    /**
     * 获取功能列表-我的学苑
     * @Query ("user_access_token")   user_access_token 令牌
     * @Query ("show_type")  show_type近期显示（new）,全部显示（all）
     */
    @GET("/doctorapi/doctor-study/study-read")
    suspend fun getStudyRead(
        @Query("user_access_token") user_access_token: String,
        @Query("show_type") show_type: String
    ): HttpResponse<List<StudyFunctionalBean>>


    /**
     * 我的学苑提交点击功能记录
     * @Query ("user_access_token")   user_access_token 令牌
     * @Query ("origin_type")  点击类型
     */
    @GET("/doctorapi/doctor-study/set-study-read")
    suspend fun setStudyRead(
        @Query("user_access_token") user_access_token: String,
        @Query("origin_type") origin_type: String
    ): HttpResponse<Any>

    /**
     * 获取学苑 热搜词
     * @Query ("user_access_token")   user_access_token 令牌
     * @Query ("module_type")  模块search_page: 搜索页、course center: 学苑首页
     */
    @GET("/doctorapi/hot-keyword/get-keyword-list")
    suspend fun getHotKeywordList(
        @Query("user_access_token") user_access_token: String,
        @Query("module_type") module_type: String
    ): HttpResponse<List<HotKeywordBean>>


    /**
     * api/live-subscribe/follow
     * 关注
     * @Query ("id")  int 直播ID
     */
    @GET("/api/live-subscribe/follow")
    suspend fun followLive(@QueryMap params: Map<String, String>): HttpResponse<LiveSubscribeBean>

    /**
     * 关注
     * api/live-special/follow
     */
    @GET("/api/live-special/follow")
    suspend fun followSpecial(@QueryMap params: Map<String, String>): HttpResponse<LiveSubscribeBean>


    /**
     * 获取自己关注直播列表
     * @Query ("user_access_token")   user_access_token 令牌
     * @Query ("live_user_id")  null, int 用户id 默认为 null
     */
    @GET("/doctorapi/live/get-follow-list")
    suspend fun getLiveFollowList(
        @Query("user_access_token") user_access_token: String,
        @Query("live_user_id") live_user_id: String?
    ): HttpResponse<List<LiveFollowSubscribeBean>>


    /**
     * 获取积分明细
     * @Query (page)  page : 页次(1开始)
     * @Query (doctor_id)  doctor_id :医生ID
     */
    @GET("/v1/jifen/index")
    suspend fun getCreditDetail(
        @Query("page") page: String,
        @Query("doctor_id") doctor_id: String,
    ): HttpResponse<CreditDetailBean>


    /**
     * 临床 - 分享 学习中心 用
     * /doctorapi/user/share/content-detail
     * @Query (user_access_token)  令牌
     * @Query (content_id)  content_id : 内容id
     */
    @GET("/doctorapi/user/share/content-detail")
    suspend fun getShareContentDetail(
        @Query("user_access_token") user_access_token: String,
        @Query("content_id") content_id: String,
    ): HttpResponse<Any>

    /**
     *  获取直播状态（/doctorapi/live/get-living-status），控制临床直播按钮
     */
    @GET("/doctorapi/live/get-living-status")
    suspend fun getLivingStatus(
        @Query("user_access_token") user_access_token: String
    ): HttpResponse<LiveSubscribeBean>



    /**
     * 获取 获取医学指南列表
     * @Query (title)  搜索关键词
     * /v1/guide/authors
     */
    @GET("/v1/guide/authors")
    suspend fun getMedicalGuideAuthors(
        @Query("title") title: String
    ): HttpResponse<List<StudyMedicalGuideOrganizationBean>>



    /* ************详情页使用************ */

    /*详情资源浏览记录*/
    @GET("/other/resource/view")
    suspend fun viewResource(
        @Query("resource_id") resource_id: String
    ): HttpResponse<Any>


    /*详情资源点击记录*/
    @GET("/other/resource/click")
    suspend fun clickResource(
        @Query("resource_id") resource_id: String
    ): HttpResponse<Any>


    /**
     *   获取 科室接口
     *   /content/get-keshi
     *   @Query (login_user_id)  用户ID
     */
    @GET("/content/get-keshi")
    suspend fun getKeshi(
        @Query("login_user_id") login_user_id: String
    ): HttpResponse<List<InfoDepartmentBean>>


    /**
     * 记录学苑访问天数
     * @Query ("user_access_token")   user_access_token 令牌
     */
    @GET("/doctorapi/doctor-study/record-days")
    suspend fun recordDays(
        @Query("user_access_token") user_access_token: String
    ): HttpResponse<Any>


    /**
     * 获取 每日阅读次数
     * @Query ("user_access_token")   user_access_token 令牌
     */
    @GET("/doctorapi/doctor-study/study-center-read")
    suspend fun getStudyCenterRead(
        @Query("user_access_token") user_access_token: String
    ): HttpResponse<StudyCenterReadBean>


    /**
     * 设置 每日阅读次数
     * @Query ("user_access_token")   user_access_token 令牌
     */
    @GET("/doctorapi/doctor-study/set-study-center-read")
    suspend fun setStudyCenterRead(
        @Query("user_access_token") user_access_token: String
    ): HttpResponse<Any>

    /**
     * 你可能喜欢 获取数据
     * @Query ("user_access_token")   令牌
     */
    @GET("/doctorapi/feed/list")
    suspend fun getFeedList(
        @QueryMap params: Map<String, String>
    ): HttpResponse<SuggestNewsInfoBean.NewsInfoListBean>


    /**
     * 获取 收藏得数据
     * @Query ("user_access_token")   令牌
     */
    @GET("/doctorapi/collect/get-collect-list")
    suspend fun getCollectList(
        @QueryMap params: Map<String, String>
    ): HttpResponse<SuggestNewsInfoBean.NewsInfoListBean>


    /**
     * 获取 我的学苑 的收藏得数据
     * @Query ("user_access_token")   令牌
     */
    @GET("/coursecenter/my/collect-list")
    suspend fun getCollectListMy(
        @QueryMap params: Map<String, String>
    ): HttpResponse<SuggestNewsInfoBean.NewsInfoListBean>


    /**
     * 获取 关注医生列表
     * @Query ("user_access_token")   令牌
     * @Query ("type")   直播（live）, 学院（coursecenter）, 文章（information），临床试验（clinicaltrial）
     */
    @GET("/doctorapi/attention/get-attention-doctor-list")
    suspend fun getAttentionDoctorList(
        @QueryMap params: Map<String, String>
    ): HttpResponse<DoctorCareBean>




    /**
     * 获取 关注频道列表
     * 我的关注
     */
    @GET("/coursecenter/my/focus-channel-list")
    suspend fun getFocusChannelList(
        @QueryMap params: Map<String, String>
    ): HttpResponse<SchoolCareBean>



    /**
     * 获取 频道列表
     * 频道管理
     */
    @GET("/coursecenter/store/channel-list")
    suspend fun getChannelList(
        @QueryMap params: Map<String, String>
    ): HttpResponse<SchoolDataBean>



    /**
     * 获取 关注专区列表
     */
    @GET("/api/live-special/get-follow-list")
    suspend fun getFollowList(
        @QueryMap params: Map<String, String>
    ): HttpResponse<List<LiveCareBeanItem>>




    /**
     * 获取 关注专区列表
     */
    @GET("/doctorapi/attention/get-attention-zone-list")
    suspend fun getAttentionZoneList(
        @QueryMap params: Map<String, String>
    ): HttpResponse<ZoneCareBean>


    /* 获取直播列表 */
    @GET("/doctorapi/live/get-live-list")
    suspend fun getLiveList(@QueryMap params: Map<String, String>): HttpResponse<StudyLSListBean>


    /* 学苑首页-学苑搜索 携带token参数 */
    @GET("/doctorapi/live/get-top-live-list")
    suspend fun getTopLiveList(@QueryMap params: Map<String, String>): HttpResponse<StudyLSListBean>


    /* 绑定手机时认证接口 - 临床 */
    @GET("/api/login/verification-login")
    fun verificationLogin(@QueryMap params: Map<String, String>): Call<HttpResponse<LiveUserBean>>


    /* 关注头像 */
    @FormUrlEncoded
    @POST("/doctorapi/attention/attention")
    suspend fun attention(@FieldMap params: Map<String, String>): HttpResponse<Any>

    /* 取消关注头像 */
    @FormUrlEncoded
    @POST("/doctorapi/attention/cancel-attention")
    suspend fun cancelAttention(@FieldMap params: Map<String, String>): HttpResponse<Any>

    /* 关注 频道 */
    @POST("/coursecenter/my/add-focus")
    @FormUrlEncoded
    suspend fun addFocus(@FieldMap params: Map<String, String>): HttpResponse<Any>


    /* 取消关注 频道 */
    @POST("/coursecenter/my/cancel-focus")
    @FormUrlEncoded
    suspend fun cancelFocus(@FieldMap params: Map<String, String>): HttpResponse<Any>


    /* 医学指南搜索 */
    @GET("/doctorapi/xueyuan/guide/search")
    suspend fun searchGuide(@QueryMap params: Map<String, String>): HttpResponse<MedicalGuideBean>


    /*
        * 保存全部超文本搜索记录
        * */
    @POST("/doctorapi/doctor-search/record-search-keyword")
    @FormUrlEncoded
    suspend fun recordSearchKeyword(@FieldMap params: Map<String, String>): HttpResponse<Any>



    /* 获取直播列表数据-直播回看使用 */
    @GET("/doctorapi/live/get-live-list")
    suspend fun getLiveListFiltered(@QueryMap params: Map<String, String>): HttpResponse<LiveFollowSubscribeFilterBean>

    /* 获取主播列表 */
    @GET("/doctorapi/live/get-lecturer-list")
    suspend fun getLecturerList(@QueryMap params: Map<String, String>): HttpResponse<StudyLiveLecturerResultBean>

    /*学苑搜索*/
    @GET("/content/search")
    suspend fun searchContent(@QueryMap params: Map<String, String>): HttpResponse<TopicNoticeBean>



    /* 学苑首页 学苑推荐 数据*/
    @GET("/other/resource/list")
    suspend fun getResourceList(@QueryMap params: Map<String, String>): HttpResponse<List<BannerBean>>


    /* 获取学苑任务列表 */
    @FormUrlEncoded
    @POST("/doctorapi/task/report")
    suspend fun reportTask(@FieldMap params: Map<String, String>): HttpResponse<List<ReportBean>>

    /* 学苑录屏分析 */
    @FormUrlEncoded
    @POST("/other/doctor-report/analyze")
    suspend fun analyzeReport(@FieldMap params: Map<String, String>): HttpResponse<ShareReportBean>


    /*
  *直播专区- 全部直播 获取列表接口
  * */
    @GET("/doctorapi/live/get-special-list")
    suspend fun getSpecialList(@QueryMap params: Map<String, String>): HttpResponse<StudySpecialDataBean>

}
