/*
 * Sends the study screens' network requests to six StudyApi proxies, each built from a different
 * Retrofit instance in RetrofitRegistry, so one interface serves several backends. Each suspend
 * method forwards its arguments to one StudyApi call and returns the HttpResponse unchanged, with
 * no caching, mapping or error handling here. Some methods take no identity parameters and read
 * the login key, live user id or doctor id from shared login state when they are called. So those
 * calls only carry a valid identity after login data has been stored.
 */
package com.lorvizo.onlinehospital.app.study.api

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorCareBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.LiveCareBeanItem
import com.lorvizo.onlinehospital.app.personalcenter.bean.SchoolCareBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.ZoneCareBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.bean.CreditDetailBean
import com.lorvizo.onlinehospital.app.study.bean.HotKeywordBean
import com.lorvizo.onlinehospital.app.study.bean.InfoDepartmentBean
import com.lorvizo.onlinehospital.app.study.bean.LiveFollowSubscribeBean
import com.lorvizo.onlinehospital.app.study.bean.LiveFollowSubscribeFilterBean
import com.lorvizo.onlinehospital.app.study.bean.LiveSubscribeBean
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
import com.lorvizo.onlinehospital.http.RetrofitRegistry

/**
 * Keeps no mutable state beyond the proxies, and every method suspends, so callers must run it
 * from a coroutine.
 */
class StudyRemoteRepository {
    /**
     * Created on first use; Kotlin's default lazy is synchronized, so concurrent first calls still
     * build a single proxy.
     */
    private val newsRepository: StudyApi by lazy {
        RetrofitRegistry.getRetrofit01().create(StudyApi::class.java)
    }

    private val ihsRepository: StudyApi by lazy {
        RetrofitRegistry.getRetrofitBase().create(StudyApi::class.java)
    }
    /**
     * Built eagerly when the repository is constructed, unlike the lazy proxies, so Retrofit
     * instance 16 must be ready by then.
     */
    private val liveStudyApi: StudyApi = RetrofitRegistry.getRetrofit16().create(StudyApi::class.java)

    /**
     * Also eager; most account-bound calls (search records, attention, read flags, reports) go
     * through this backend.
     */
    private val studyApi: StudyApi = RetrofitRegistry.getRetrofit17().create(StudyApi::class.java)

    private val medicalChainRepository: StudyApi by lazy {
        RetrofitRegistry.getRetrofit14().create(StudyApi::class.java)
    }

    private val jfRepository: StudyApi by lazy {
        RetrofitRegistry.getRetrofit08().create(StudyApi::class.java)
    }

    suspend fun getStudyLsList(map: Map<String, String>): HttpResponse<StudyLSListBean> {
        return liveStudyApi.getLiveList(map)
    }

    /**
     * Search goes to the top-live endpoint rather than the plain list endpoint, with the caller's
     * query map passed as-is.
     */
    suspend fun searchStudyLsList(map: Map<String, String>): HttpResponse<StudyLSListBean> {
        return liveStudyApi.getTopLiveList(map)
    }

    suspend fun subscribeLive(map: Map<String, String>): HttpResponse<LiveSubscribeBean> {
        return liveStudyApi.followLive(map)
    }

    /**
     * Only the schedule id is sent, with no map, so any user identity must be added on the API
     * side.
     */
    suspend fun subscribeLiveSchedule(scheduleId: String): HttpResponse<LiveSubscribeBean> {
        return liveStudyApi.getLivingStatus(scheduleId)
    }

    /**
     * The caller's map is recorded as a search keyword on the studyApi backend.
     */
    suspend fun postStudyData(map: Map<String, String>): HttpResponse<Any> {
        return studyApi.recordSearchKeyword(map)
    }

    /**
     * Same post-style call as postStudyData, but it adds a focus on the medical-chain backend, so
     * callers pick the backend by method.
     */
    suspend fun postMedicalChainData(map: Map<String, String>): HttpResponse<Any> {
        return medicalChainRepository.addFocus(map)
    }

    suspend fun updateStudyData(map: Map<String, String>): HttpResponse<Any> {
        return studyApi.attention(map)
    }

    /**
     * Undoes postMedicalChainData on the same backend; the map must identify the same target.
     */
    suspend fun updateMedicalChainData(map: Map<String, String>): HttpResponse<Any> {
        return medicalChainRepository.cancelFocus(map)
    }

    suspend fun updateLiveSubscribe(map: Map<String, String>): HttpResponse<LiveSubscribeBean> {
        return liveStudyApi.followSpecial(map)
    }

    suspend fun getSpecialData(map: Map<String, String>): HttpResponse<StudySpecialDataBean> {
        return liveStudyApi.getSpecialList(map)
    }

    suspend fun getNewsInfoList(map: Map<String, String>): HttpResponse<SuggestNewsInfoBean.NewsInfoListBean> {
        return studyApi.getFeedList(map)
    }

    /**
     * Returns the same bean type as getNewsInfoList but reads the collect list, so callers can
     * share one list parser.
     */
    suspend fun searchNewsInfoList(map: Map<String, String>): HttpResponse<SuggestNewsInfoBean.NewsInfoListBean> {
        return studyApi.getCollectList(map)
    }

    suspend fun getMedicalChainNewsInfoList(map: Map<String, String>): HttpResponse<SuggestNewsInfoBean.NewsInfoListBean> {
        return medicalChainRepository.getCollectListMy(map)
    }

    suspend fun getDoctorCare(map: Map<String, String>): HttpResponse<DoctorCareBean> {
        return studyApi.getAttentionDoctorList(map)
    }

    suspend fun getSchoolCare(map: Map<String, String>): HttpResponse<SchoolCareBean> {
        return medicalChainRepository.getFocusChannelList(map)
    }

    suspend fun getSchoolData(map: Map<String, String>): HttpResponse<SchoolDataBean> {
        return medicalChainRepository.getChannelList(map)
    }

    suspend fun getLiveCareList(map: Map<String, String>): HttpResponse<List<LiveCareBeanItem>> {
        return liveStudyApi.getFollowList(map)
    }

    suspend fun getZoneCare(map: Map<String, String>): HttpResponse<ZoneCareBean> {
        return studyApi.getAttentionZoneList(map)
    }

    /**
     * The second argument is always the literal "1"; callers choose only the module.
     */
    suspend fun getFunctionalList(module: String): HttpResponse<List<StudyFunctionalBean>> {
        return studyApi.getStudyRead(module, "1")
    }

    /**
     * Both values go through untouched, so the modules string must already be in the form the
     * endpoint expects.
     */
    suspend fun saveFunctionalModules(modules: String, type: String): HttpResponse<Any> {
        return studyApi.setStudyRead(modules, type)
    }

    suspend fun getMedicalGuide(map: Map<String, String>): HttpResponse<MedicalGuideBean> {
        return studyApi.searchGuide(map)
    }

    suspend fun getHotKeywords(modules: String, keyWords: String): HttpResponse<List<HotKeywordBean>> {
        return studyApi.getHotKeywordList(modules, keyWords)
    }

    /**
     * Despite the post name, this cancels an attention on the studyApi backend.
     */
    suspend fun postMedicalGuideData(map: Map<String, String>): HttpResponse<Any> {
        return studyApi.cancelAttention(map)
    }

    /**
     * The login key and live user id are read from UserPrefs at call time; they must both come
     * from the same logged-in session.
     */
    suspend fun getLiveFollowSubscribes(): HttpResponse<List<LiveFollowSubscribeBean>> {
        return liveStudyApi.getLiveFollowList(
            UserPrefs.getInstance(MSApplication.mContext).loginKey,
            UserPrefs.getInstance(MSApplication.mContext).liveUserId
        )
    }

    /**
     * Takes a MutableMap, but the map is only passed on here, so changes made after the call do
     * not affect this request.
     */
    suspend fun getLiveFollowSubscribeFilter(map: MutableMap<String, String>): HttpResponse<LiveFollowSubscribeFilterBean> {
        return liveStudyApi.getLiveListFiltered(map)
    }

    suspend fun getStudyDepartments(): HttpResponse<List<StudyDepartmentBean>> {
        return liveStudyApi.getDepartmentList()
    }

    suspend fun getLiveLecturers(map: MutableMap<String, String>): HttpResponse<StudyLiveLecturerResultBean> {
        return liveStudyApi.getLecturerList(map)
    }

    suspend fun getInfoDepartments(): HttpResponse<List<InfoDepartmentBean>> {
        // The doctor id comes from LoginInfoHolder at call time, so this returns departments for
        // whoever is logged in now.
        return newsRepository.getKeshi(LoginInfoHolder.getLoginInfo().doctor_id)
    }

    suspend fun getTopicNotice(map: MutableMap<String, String>): HttpResponse<TopicNoticeBean> {
        return newsRepository.searchContent(map)
    }

    /**
     * The page number travels as a string; this is the only method using the base Retrofit
     * instance.
     */
    suspend fun getMedicalGuideOrganizations(page: String): HttpResponse<List<StudyMedicalGuideOrganizationBean>> {
        return ihsRepository.getMedicalGuideAuthors(page)
    }

    suspend fun getBanners(map: Map<String, String>): HttpResponse<List<BannerBean>> {
        return medicalChainRepository.getResourceList(map)
    }

    /**
     * Sends only the login key, so the server attributes the recorded day to the current session.
     */
    suspend fun postUserState(): HttpResponse<Any> {
        return studyApi.recordDays(UserPrefs.getInstance(MSApplication.mContext).loginKey)
    }

    suspend fun getCreditDetail(code: String): HttpResponse<CreditDetailBean> {
        // The credit code is paired with the current doctor id on the jf backend, so the same code
        // gives different details per user.
        return jfRepository.getCreditDetail(code, LoginInfoHolder.getLoginInfo().doctor_id)
    }

    suspend fun getReports(map: MutableMap<String, String>): HttpResponse<List<ReportBean>> {
        return studyApi.reportTask(map)
    }

    /**
     * Forwards the login key with reportId to the share-content detail endpoint, even though the
     * method name says submit.
     */
    suspend fun submitReport(reportId: String): HttpResponse<Any> {
        return studyApi.getShareContentDetail(UserPrefs.getInstance(MSApplication.mContext).loginKey, reportId)
    }

    /**
     * Reads the read state for the current login key; markStudyCenterRead sets it through the same
     * key.
     */
    suspend fun getStudyCenterRead(): HttpResponse<StudyCenterReadBean> {
        return studyApi.getStudyCenterRead(UserPrefs.getInstance(MSApplication.mContext).loginKey)
    }

    suspend fun markStudyCenterRead(): HttpResponse<Any> {
        return studyApi.setStudyCenterRead(UserPrefs.getInstance(MSApplication.mContext).loginKey)
    }

    /**
     * Records a view of the resource code; postMedicalChainCode records a click, both on the
     * medical-chain backend.
     */
    suspend fun postDepartment(departmentCode: String): HttpResponse<Any> {
        return medicalChainRepository.viewResource(departmentCode)
    }

    suspend fun postMedicalChainCode(code: String): HttpResponse<Any> {
        return medicalChainRepository.clickResource(code)
    }

    /**
     * The report analysis goes to the medical-chain backend with the caller's map as the only
     * input.
     */
    suspend fun getShareReport(map: MutableMap<String, String>): HttpResponse<ShareReportBean> {
        return medicalChainRepository.analyzeReport(map)
    }
}
