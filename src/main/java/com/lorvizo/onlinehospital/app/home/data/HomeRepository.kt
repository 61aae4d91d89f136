/*
 * Gathers the home screen's network calls into one class of suspend functions, each forwarding to
 * a HomeService proxy bound to one backend base. The same HomeService interface is bound six
 * times, once per Retrofit instance from RetrofitRegistry, and each repository method uses the
 * proxy whose host serves that endpoint path. Some methods add the logged-in doctor's id or login
 * key themselves, so callers pass only the arguments specific to their screen. Responses come back
 * as the raw HttpResponse with no handling here, so any exception thrown by a call reaches the
 * caller of the suspend function.
 */
package com.lorvizo.onlinehospital.app.home.data

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.home.live.bean.DoctorIsExistence
import com.lorvizo.onlinehospital.app.home.live.bean.HomeActivityBean
import com.lorvizo.onlinehospital.app.home.model.DoctorOfficeNumBean
import com.lorvizo.onlinehospital.app.mydata.bean.CheckSetBean
import com.lorvizo.onlinehospital.app.mydata.bean.HomeNewsListBean
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.bean.BannerBean
import com.lorvizo.onlinehospital.data.bean.HomeServiceUserLogBean
import com.lorvizo.onlinehospital.data.bean.PennantListBean
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

/**
 * 首页数据仓库
 * 各请求统一委托到对应 base 的 Retrofit Service
 */
class HomeRepository {

    /**
     * Each proxy is built lazily on first access, so a base the screen never calls never creates
     * its service; default lazy also synchronizes that first access across threads.
     */
    private val ihsService: HomeService by lazy { RetrofitRegistry.getRetrofitBase().create(HomeService::class.java) }
    /**
     * Shares the HomeService interface with the other fields, so calling a method meant for
     * another base through this proxy would send its path to the wrong host.
     */
    private val touTiaoService: HomeService by lazy { RetrofitRegistry.getTouTiaoRetrofit().create(HomeService::class.java) }
    private val mcService: HomeService by lazy { RetrofitRegistry.getMcRetrofit().create(HomeService::class.java) }
    /**
     * Only getDoctorExistence goes through this proxy; its path has no leading slash, so Retrofit
     * resolves it against this base's path rather than the host root.
     */
    private val liveService: HomeService by lazy { RetrofitRegistry.getLiveRetrofit().create(HomeService::class.java) }
    private val newsService: HomeService by lazy { RetrofitRegistry.getNewsRetrofit().create(HomeService::class.java) }
    /**
     * Used only by getTaskMessage, which reads the stored login key at call time.
     */
    private val cditService: HomeService by lazy { RetrofitRegistry.getCditRetrofit().create(HomeService::class.java) }

    // ── 广告 Banner (IhsService) ──────────────────────────────────────────
    suspend fun getAdSpaceBanners(skid: String, type: String): HttpResponse<List<BannerBean>> =
        ihsService.getAdSpaceBanners(skid, type)

    // ── 新闻浏览量 (TouTiaoService) ───────────────────────────────────────
    suspend fun updateNewsViews(newsId: String, title: String): HttpResponse<String> =
        touTiaoService.updateNewsViews(newsId, title)

    // ── 医生活动 (McService → doctor-activity/index)  ─────────────────────
    suspend fun getHomeActivity(): HttpResponse<HomeActivityBean> =
        mcService.getHomeActivity()

    // ── 服务用户日志 (IhsService → yl/doctor/service-user-log) ──────────────
    suspend fun getServiceUserLogs(): HttpResponse<List<HomeServiceUserLogBean>> =
        ihsService.getServiceUserLogs(user().doctor_id)

    // ── 医生诊室数量 (McService → doctor-order/doctor-office-num) ──────────
    suspend fun getDoctorOfficeNum(map: Map<String, String>): HttpResponse<DoctorOfficeNumBean> =
        mcService.getDoctorOfficeNum(map)

    // ── 医生是否存在 (LiveService → app/dapp/is-existence)  ────────────────
    suspend fun getDoctorExistence(): HttpResponse<List<DoctorIsExistence>> {
        // business_id comes from the ApiUrls constant and doctor_id from the current user at call
        // time, so the query reflects whoever is logged in when the request starts.
        val map = hashMapOf("business_id" to ApiUrls.BUSINESS_ID,
            "doctor_id" to user().doctor_id)
        return liveService.getDoctorExistence(map)
    }

    // ── 首页推荐资讯 (NewsService → content/work-recommend)  ───────────────
    suspend fun getHomeNews(): HttpResponse<HomeNewsListBean> {
        // The doctor id is sent under the login_user_id key, the only query parameter for this
        // endpoint.
        val map = mapOf("login_user_id" to user().doctor_id)
        return newsService.getHomeNews(map)
    }

    // ── 锦旗列表 (IhsService → yl/gifts-pennant/pennant-list) ───────────────
    suspend fun getPennantList(ucLoginKey: String, page: Int, pagesize: Int): HttpResponse<PennantListBean> =
        ihsService.getPennantList(ucLoginKey, page, pagesize)

    // ── 标记锦旗 (IhsService → yl/gifts-pennant/mark-pennant) ───────────────
    suspend fun markPennant(map: Map<String, String>): HttpResponse<Any> =
        ihsService.markPennant(map)

    // ── 签约设置 (McService → consult/doctor/get-check-in) ─────────────────
    suspend fun getCheckIn(): HttpResponse<CheckSetBean> =
        mcService.getCheckIn()

    // ── 标记服务通知已读 (IhsService → yl/doctor/service-user-read)  ────────
    suspend fun markServiceUserRead(map: Map<String, String>): HttpResponse<Any> =
        ihsService.markServiceUserRead(map)

    // ── 更新新患者已读状态 (McService → doctor-order/update-read-patient-status)  ─
    suspend fun updateNewPatientStatus(): HttpResponse<Any> =
        mcService.updateNewPatientStatus()

    // ── 任务消息 (CditService → doctorapi/doctor/task-message)  ────────────
    suspend fun getTaskMessage(): HttpResponse<Any> =
        cditService.getTaskMessage(UserPrefs.getInstance(MSApplication.mContext).loginKey)

}
