/*
 * Turns study-screen actions into remote requests and hands their outcomes to one LiveData per
 * kind of result. Every public method except clearFocusRecords and the two build helpers passes
 * one private MutableLiveData and a request block to launchWithSaveData; screens observe the
 * matching read-only get-prefixed property. Most request maps read the login key from UserPrefs,
 * and some also read live_user_id or LoginInfoHolder fields. Several methods share one
 * destination, such as liveSubscribe, newsInfoListPrimary and searchResult, and two methods pick
 * their destination from an argument. The two build helpers turn a department tree with select
 * flags into strings and touch no LiveData.
 */
package com.lorvizo.onlinehospital.app.study.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.personalcenter.bean.DoctorCareBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.LiveCareBeanItem
import com.lorvizo.onlinehospital.app.personalcenter.bean.SchoolCareBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.ZoneCareBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.api.StudyRemoteRepository
import com.lorvizo.onlinehospital.app.study.bean.CreditDetailBean
import com.lorvizo.onlinehospital.app.study.bean.DepartmentSelectItem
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
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.BannerBean
import com.lorvizo.onlinehospital.utils.request.launchWithCodeCallback
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import org.wrtca.util.StringUtils

/**
 * 学习模块 ViewModel
 */
class StudyViewModel : ViewModel() {

    /**
     * The repository comes from the StudyRepositoryProvider initializer on first access and is
     * then kept for the life of this ViewModel.
     */
    private val apiService by lazy(StudyRepositoryProvider)
    /**
     * Returns the same lazily created instance as apiService, so code in this module that reaches
     * the repository through the ViewModel uses that one instance.
     */
    internal val repository get() = apiService

    /**
     * Each request kind has its own private mutable holder, so only this class can set values;
     * pairs such as the three lsList holders or the two report holders split one endpoint's
     * results by how the request was made.
     */
    private val lsListPrimary = MutableLiveData<Result<StudyLSListBean>>()
    private val lsListSecondary = MutableLiveData<Result<StudyLSListBean>>()
    private val lsListLatest = MutableLiveData<Result<StudyLSListBean>>()
    private val newsInfoListPrimary = MutableLiveData<Result<SuggestNewsInfoBean.NewsInfoListBean>>()
    private val newsInfoListPage = MutableLiveData<Result<SuggestNewsInfoBean.NewsInfoListBean>>()
    private val liveSubscribe = MutableLiveData<Result<LiveSubscribeBean>>()
    private val functionalList = MutableLiveData<Result<List<StudyFunctionalBean>>>()
    private val medicalGuide = MutableLiveData<Result<MedicalGuideBean>>()
    private val subscribeResult = MutableLiveData<Result<Any>>()
    private val specialData = MutableLiveData<Result<StudySpecialDataBean>>()
    private val hotKeywords = MutableLiveData<Result<List<HotKeywordBean>>>()
    private val liveFollowList = MutableLiveData<Result<List<LiveFollowSubscribeBean>>>()
    private val liveFollowFilter = MutableLiveData<Result<LiveFollowSubscribeFilterBean>>()
    private val departmentList = MutableLiveData<Result<List<StudyDepartmentBean>>>()
    private val lecturerResult = MutableLiveData<Result<StudyLiveLecturerResultBean>>()
    private val infoDepartmentList = MutableLiveData<Result<List<InfoDepartmentBean>>>()
    private val doctorCare = MutableLiveData<Result<DoctorCareBean>>()
    private val schoolCare = MutableLiveData<Result<SchoolCareBean>>()
    private val schoolData = MutableLiveData<Result<SchoolDataBean>>()
    private val topicNotice = MutableLiveData<Result<TopicNoticeBean>>()
    private val medicalGuideOrgList = MutableLiveData<Result<List<StudyMedicalGuideOrganizationBean>>>()
    private val bannerList = MutableLiveData<Result<List<BannerBean>>>()
    private val liveCareList = MutableLiveData<Result<List<LiveCareBeanItem>>>()
    private val zoneCare = MutableLiveData<Result<ZoneCareBean>>()
    private val originFocusResult = MutableLiveData<Result<Any>>()
    private val focusSelectResult = MutableLiveData<Result<Any>>()
    private val originCancelResult = MutableLiveData<Result<Any>>()
    private val cancelFocusResult = MutableLiveData<Result<Any>>()
    private val creditDetail = MutableLiveData<Result<CreditDetailBean>>()
    private val reportList = MutableLiveData<Result<List<ReportBean>>>()
    private val reportListAlt = MutableLiveData<Result<List<ReportBean>>>()
    private val searchResult = MutableLiveData<Result<Any>>()
    private val studyCenterRead = MutableLiveData<Result<StudyCenterReadBean>>()
    private val resourceAddResult = MutableLiveData<Result<Any>>()
    private val resourceRecordResult = MutableLiveData<Result<Any>>()
    private val resourceRemoveResult = MutableLiveData<Result<Any>>()
    private val loginLiveSubscribe = MutableLiveData<Result<LiveSubscribeBean>>()
    private val shareReport = MutableLiveData<Result<ShareReportBean>>()

    /**
     * Read-only views of the holders above, so observers cannot post values themselves.
     */
    val getLsListPrimary: LiveData<Result<StudyLSListBean>> get() = lsListPrimary
    val getLsListSecondary: LiveData<Result<StudyLSListBean>> get() = lsListSecondary
    val getLsListLatest: LiveData<Result<StudyLSListBean>> get() = lsListLatest
    val getNewsInfoListPrimary: LiveData<Result<SuggestNewsInfoBean.NewsInfoListBean>> get() = newsInfoListPrimary
    val getNewsInfoListPage: LiveData<Result<SuggestNewsInfoBean.NewsInfoListBean>> get() = newsInfoListPage
    val getLiveSubscribe: LiveData<Result<LiveSubscribeBean>> get() = liveSubscribe
    val getFunctionalList: LiveData<Result<List<StudyFunctionalBean>>> get() = functionalList
    val getMedicalGuide: LiveData<Result<MedicalGuideBean>> get() = medicalGuide
    val getSubscribeResult: LiveData<Result<Any>> get() = subscribeResult
    val getSpecialData: LiveData<Result<StudySpecialDataBean>> get() = specialData
    val getHotKeywords: LiveData<Result<List<HotKeywordBean>>> get() = hotKeywords
    val getLiveFollowList: LiveData<Result<List<LiveFollowSubscribeBean>>> get() = liveFollowList
    val getLiveFollowFilter: LiveData<Result<LiveFollowSubscribeFilterBean>> get() = liveFollowFilter
    val getDepartmentList: LiveData<Result<List<StudyDepartmentBean>>> get() = departmentList
    val getLecturerResult: LiveData<Result<StudyLiveLecturerResultBean>> get() = lecturerResult
    val getInfoDepartmentList: LiveData<Result<List<InfoDepartmentBean>>> get() = infoDepartmentList
    val getDoctorCare: LiveData<Result<DoctorCareBean>> get() = doctorCare
    val getSchoolCare: LiveData<Result<SchoolCareBean>> get() = schoolCare
    val getSchoolData: LiveData<Result<SchoolDataBean>> get() = schoolData
    val getTopicNotice: LiveData<Result<TopicNoticeBean>> get() = topicNotice
    val getMedicalGuideOrgList: LiveData<Result<List<StudyMedicalGuideOrganizationBean>>> get() = medicalGuideOrgList
    val getBannerList: LiveData<Result<List<BannerBean>>> get() = bannerList
    val getLiveCareList: LiveData<Result<List<LiveCareBeanItem>>> get() = liveCareList
    val getZoneCare: LiveData<Result<ZoneCareBean>> get() = zoneCare
    val getOriginFocusResult: LiveData<Result<Any>> get() = originFocusResult
    val getFocusSelectResult: LiveData<Result<Any>> get() = focusSelectResult
    val getOriginCancelResult: LiveData<Result<Any>> get() = originCancelResult
    val getCancelFocusResult: LiveData<Result<Any>> get() = cancelFocusResult
    val getCreditDetail: LiveData<Result<CreditDetailBean>> get() = creditDetail
    val getReportList: LiveData<Result<List<ReportBean>>> get() = reportList
    val getReportListAlt: LiveData<Result<List<ReportBean>>> get() = reportListAlt
    val getSearchResult: LiveData<Result<Any>> get() = searchResult
    val getStudyCenterRead: LiveData<Result<StudyCenterReadBean>> get() = studyCenterRead
    val getResourceAddResult: LiveData<Result<Any>> get() = resourceAddResult
    val getResourceRecordResult: LiveData<Result<Any>> get() = resourceRecordResult
    val getResourceRemoveResult: LiveData<Result<Any>> get() = resourceRemoveResult
    val getLoginLiveSubscribe: LiveData<Result<LiveSubscribeBean>> get() = loginLiveSubscribe
    val getShareReport: LiveData<Result<ShareReportBean>> get() = shareReport

    // ==================== 数据加载方法 ====================

    /**
     * 获取学习功能列表
     */
    fun loadFunctionalList(token: String) {
        launchWithSaveData(functionalList) {
            apiService.getFunctionalList(token)
        }
    }

    /**
     * The token comes from the caller here instead of UserPrefs, and type is forwarded unchanged
     * to saveFunctionalModules.
     */
    fun submitSubscribeResult(token: String, type: String) {
        launchWithSaveData(subscribeResult) {
            apiService.saveFunctionalModules(token, type)
        }
    }

    /**
     * 加载直播列表，类型为 "1" 时写入 lsListPrimary
     */
    fun loadLiveSubscribeList(liveType: String) {
        // The destination is chosen when the method is called: liveType "1" goes to lsListPrimary,
        // and any other value, including "" or "2", goes to lsListSecondary.
        launchWithSaveData(
            if (liveType == "1") lsListPrimary else lsListSecondary
        ) {
            // The map is built inside the block, so the login key and live user id are read when
            // the block runs, not when the method is called; pagesize is fixed at "4".
            apiService.getStudyLsList(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                    "live_user_id" to UserPrefs.getInstance(MSApplication.mContext).liveUserId,
                    "type" to liveType,
                    "pagesize" to "4"
                )
            )
        }
    }

    /**
     * 加载第一页直播
     */
    fun loadLatestLsList() {
        // Always asks for page "1" with pagesize "4" through searchStudyLsList, so later pages are
        // never loaded into lsListLatest.
        launchWithSaveData(lsListLatest) {
            apiService.searchStudyLsList(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                    "live_user_id" to UserPrefs.getInstance(MSApplication.mContext).liveUserId,
                    "page" to "1",
                    "pagesize" to "4"
                )
            )
        }
    }

    /**
     * 加载专栏数据
     */
    fun loadSpecialData() {
        // Sends only the login key and a fixed pagesize of "4"; no page number is sent.
        launchWithSaveData(specialData) {
            apiService.getSpecialData(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                    "pagesize" to "4"
                )
            )
        }
    }

    /**
     * 直播状态更新
     */
    fun updateLiveStatus(liveId: String, status: String) {
        // Shares liveSubscribe with submitLiveSubscribe and setLiveStatus, so an observer of
        // getLiveSubscribe gets outcomes of all three methods with nothing marking which call
        // produced them.
        launchWithSaveData(liveSubscribe) {
            apiService.subscribeLive(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                    "live_user_id" to UserPrefs.getInstance(MSApplication.mContext).liveUserId,
                    "live_id" to liveId,
                    "status" to status
                )
            )
        }
    }

    /**
     * 直播订阅/取消
     */
    fun submitLiveSubscribe(map: Map<String, String>) {
        // The caller's map goes to updateLiveSubscribe as is; no login key or live user id is
        // added here, so the caller must include any it needs.
        launchWithSaveData(liveSubscribe) {
            apiService.updateLiveSubscribe(map)
        }
    }

    /**
     * 关注
     */
    fun focusOrigin(originId: String, originType: String) {
        // Sends origin_id and origin_type with the login key to updateStudyData; the outcome goes
        // to originFocusResult, apart from the holders used by the other three focus methods.
        launchWithSaveData(originFocusResult) {
            apiService.updateStudyData(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                    "origin_id" to originId.toString(),
                    "origin_type" to originType
                )
            )
        }
    }

    /**
     * 选中关注
     */
    fun selectFocus(selectId: String, focusType: String) {
        launchWithSaveData(focusSelectResult) {
            // The request object gets this ViewModel and the arguments in the order focusType,
            // then selectId, which is the reverse of this method's parameters; the value of its
            // invokeAsync is the block's result.
            FocusSubmitRequest(this@StudyViewModel, focusType, selectId).invokeAsync()
        }
    }

    /**
     * 取消关注
     */
    fun cancelOriginFocus(originId: String, originType: String) {
        // Uses the same three keys as focusOrigin but calls postMedicalGuideData and reports to
        // originCancelResult, so focusing and cancelling by origin are observed separately.
        launchWithSaveData(originCancelResult) {
            apiService.postMedicalGuideData(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                    "origin_id" to originId.toString(),
                    "origin_type" to originType
                )
            )
        }
    }

    /**
     * 按 cancel_id 取消关注
     */
    fun cancelFocus(cancelId: String, focusType: String) {
        launchWithSaveData(cancelFocusResult) {
            // Only cancel_id and focus_type are sent; unlike the origin-based methods, no login
            // key goes into this map.
            apiService.updateMedicalChainData(
                mapOf(
                    "cancel_id" to cancelId.toString(),
                    "focus_type" to focusType
                )
            )
        }
    }

    /**
     * 直播状态更新（整型状态）
     */
    fun setLiveStatus(liveId: String, status: Int) {
        launchWithSaveData(liveSubscribe) {
            // Same endpoint and keys as updateLiveStatus, but status arrives as an Int and is
            // turned into text, so 1 is sent as "1".
            apiService.subscribeLive(
                hashMapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                    "live_user_id" to UserPrefs.getInstance(MSApplication.mContext).liveUserId,
                    "live_id" to liveId,
                    "status" to status.toString()
                )
            )
        }
    }

    /**
     * 加载资讯列表
     */
    fun loadNewsInfo(
        page: Int,
        keshiJson: String,
        originType: String,
        selectOrder: String,
        isSearch: String,
        keyWord: String
    ) {
        // The map is built before the launch, so the login key is read at call time, and only the
        // entries added below are sent.
        val params = mutableMapOf<String, String>()
        params["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        params["origin_type"] = originType
        // keshi_json is left out when empty instead of being sent as an empty value.
        if (keshiJson.isNotEmpty()) {
            params["keshi_json"] = keshiJson
        }
        params["order"] = selectOrder
        params["page"] = page.toString()
        // is_search is added only for the exact value "1"; for example page 2, keshiJson "",
        // isSearch "0" and keyWord "x" send the token, origin_type, order, page "2" and keyword
        // "x".
        if ("1" == isSearch) {
            params["is_search"] = isSearch
        }
        if (keyWord.isNotEmpty()) {
            params["keyword"] = keyWord
        }
        // Shares newsInfoListPrimary with loadSuggestNewsNext, so whichever of the two finishes
        // last sets the value observers see.
        launchWithSaveData(newsInfoListPrimary) {
            apiService.getNewsInfoList(params)
        }
    }

    /**
     * 按模块加载推荐资讯
     */
    fun loadSuggestNewsNext(page: Int, moduleType: String, originType: String) {
        // No login key is sent here; page becomes text and pagesize is fixed at "10".
        launchWithSaveData(newsInfoListPrimary) {
            apiService.searchNewsInfoList(
                mapOf(
                    "page" to page.toString(),
                    "module_type" to moduleType,
                    "origin_type" to originType,
                    "pagesize" to "10"
                )
            )
        }
    }

    /**
     * 分页加载资讯
     */
    fun loadNewsPage(page: Int) {
        // Has its own holder, newsInfoListPage, so paging here does not disturb lists built from
        // newsInfoListPrimary.
        launchWithSaveData(newsInfoListPage) {
            apiService.getMedicalChainNewsInfoList(
                mapOf(
                    "page" to page.toString(),
                    "pagesize" to "10"
                )
            )
        }
    }

    /**
     * 加载医生关注列表
     */
    fun loadDoctorCare(page: Int) {
        launchWithSaveData(doctorCare) {
            // Sends is_latest "1" on every call and pages in steps of 10.
            apiService.getDoctorCare(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                    "page" to page.toString(),
                    "is_latest" to "1",
                    "pagesize" to "10"
                )
            )
        }
    }

    /**
     * 加载学校关注列表
     */
    fun loadSchoolCare(page: Int) {
        launchWithSaveData(schoolCare) {
            // Only page and pagesize are sent, with no login key.
            apiService.getSchoolCare(
                mapOf(
                    "page" to page.toString(),
                    "pagesize" to "10"
                )
            )
        }
    }

    /**
     * 加载学校资料列表
     */
    fun loadSchoolData(page: Int, storeId: String) {
        launchWithSaveData(schoolData) {
            // storeId is forwarded as store_id, alongside page and a fixed pagesize of "10".
            apiService.getSchoolData(
                mapOf(
                    "store_id" to storeId,
                    "page" to page.toString(),
                    "pagesize" to "10"
                )
            )
        }
    }

    /**
     * 获取直播关注列表
     */
    fun loadLiveCare() {
        launchWithSaveData(liveCareList) {
            // No paging keys are sent, so the whole list comes back in one request.
            apiService.getLiveCareList(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                    "live_user_id" to UserPrefs.getInstance(MSApplication.mContext).liveUserId
                )
            )
        }
    }

    /**
     * 获取专区关注列表
     */
    fun loadZoneCare(page: Int) {
        launchWithSaveData(zoneCare) {
            // Pages in steps of 10 with the login key read when the block runs.
            apiService.getZoneCare(
                mapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                    "page" to page.toString(),
                    "pagesize" to "10"
                )
            )
        }
    }

    /**
     * 加载医学指南列表
     */
    fun loadMedicalGuide(
        page: String,
        pageSize: String,
        keshiJson: String,
        authorId: String,
        sort: String
    ) {
        // page and pageSize arrive as text and are sent unchanged; no login key is added to this
        // map.
        val params = mutableMapOf<String, String>()
        params["page"] = page
        params["pagesize"] = pageSize
        // keshi_json and author_id are sent only when non-empty, while sort is always sent, even
        // when empty.
        if (keshiJson.isNotEmpty()) {
            params["keshi_json"] = keshiJson
        }
        if (authorId.isNotEmpty()) {
            params["author_id"] = authorId
        }
        params["sort"] = sort
        launchWithSaveData(medicalGuide) {
            apiService.getMedicalGuide(params)
        }
    }

    /**
     * 热词
     */
    fun loadHotKeywords(token: String, type: String) {
        launchWithSaveData(hotKeywords) {
            apiService.getHotKeywords(token, type)
        }
    }

    /**
     * 提交检索记录
     */
    fun submitSearchResult(keyWord: String, searchResult: String) {
        // The parameter searchResult hides the field of the same name, so the this@StudyViewModel
        // qualifier is needed to pass the LiveData instead of the string; module_type is fixed at
        // "1".
        launchWithSaveData(this@StudyViewModel.searchResult) {
            apiService.postStudyData(
                hashMapOf(
                    "keyword" to keyWord,
                    "search_result" to searchResult,
                    "module_type" to "1"
                )
            )
        }
    }

    /**
     * 加载直播订阅列表
     */
    fun loadLiveFollowList() {
        launchWithSaveData(liveFollowList) {
            apiService.getLiveFollowSubscribes()
        }
    }

    /**
     * 加载直播订阅筛选列表
     */
    fun loadLiveFollowFilter(
        page: Int,
        pageSize: Int,
        type: Int,
        keshiJson: String,
        doctorId: String,
        startTime: String,
        endTime: String
    ) {
        launchWithSaveData(liveFollowFilter) {
            // Every key is sent even when its value is empty, and the keys are spelled as written,
            // including pageSize; kid comes from LoginInfoHolder when the block runs.
            apiService.getLiveFollowSubscribeFilter(
                hashMapOf(
                    "page" to page.toString(),
                    "pageSize" to pageSize.toString(),
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                    "live_user_id" to UserPrefs.getInstance(MSApplication.mContext).liveUserId,
                    "type" to type.toString(),
                    "kid" to LoginInfoHolder.getLoginInfo().kid,
                    "keshi_json" to keshiJson,
                    "doctor_id" to doctorId,
                    "start_time" to startTime,
                    "end_time" to endTime
                )
            )
        }
    }

    /**
     * 获取科室列表
     */
    fun loadDepartments() {
        launchWithSaveData(departmentList) {
            apiService.getStudyDepartments()
        }
    }

    /**
     * 加载讲者列表
     */
    fun loadLecturers(page: Int, pageSize: Int, doctorName: String, type: Int) {
        // The map is built at call time; doctor_name is added only when non-empty, so an empty
        // name sends no name filter.
        val params = mutableMapOf<String, String>()
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()
        params["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        if (doctorName.isNotEmpty()) {
            params["doctor_name"] = doctorName
        }
        params["type"] = type.toString()
        launchWithSaveData(lecturerResult) {
            apiService.getLiveLecturers(params)
        }
    }

    /**
     * 加载资讯科室列表
     */
    fun loadInfoDepartments() {
        launchWithSaveData(infoDepartmentList) {
            apiService.getInfoDepartments()
        }
    }

    /**
     * 加载专题提醒
     */
    fun loadSuggestNews(
        page: Int,
        pageSize: Int,
        contentTypeEn: String,
        order: String,
        kid: String,
        level: String
    ) {
        launchWithSaveData(topicNotice) {
            // login_user_id is taken from the doctor_id of LoginInfoHolder's login info, while kid
            // and level come from the caller.
            apiService.getTopicNotice(
                hashMapOf(
                    "page" to page.toString(),
                    "pageSize" to pageSize.toString(),
                    "order" to order,
                    "content_type_en" to contentTypeEn,
                    "login_user_id" to LoginInfoHolder.getLoginInfo().doctor_id,
                    "kid" to kid,
                    "level" to level
                )
            )
        }
    }

    /**
     * 加载医学指南机构列表
     */
    fun loadMedicalGuideOrgs(search: String = "") {
        launchWithSaveData(medicalGuideOrgList) {
            // With the default empty search, the empty string is passed through to
            // getMedicalGuideOrganizations unchanged.
            apiService.getMedicalGuideOrganizations(search)
        }
    }

    /**
     * 加载轮播图/广告
     */
    fun loadBanners(type: String) {
        launchWithSaveData(bannerList) {
            // Asks for at most limit "10" entries of the given type, with skid read from
            // LoginInfoHolder when the block runs.
            apiService.getBanners(
                hashMapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                    "skid" to LoginInfoHolder.getLoginInfo().skid,
                    "limit" to "10",
                    "type" to type
                )
            )
        }
    }

    /**
     * 发起请求，结果不写入 LiveData
     */
    fun clearFocusRecords() {
        // Uses launchWithCodeCallback with ResponseIgnorer as the success handler and no holder of
        // this class, so no observer here is told the outcome.
        launchWithCodeCallback({ apiService.postUserState() }, success = ResponseIgnorer)
    }

    /**
     * 积分明细查询
     */
    fun loadCreditDetail(page: Int) {
        // The page number is converted to text before being passed to getCreditDetail.
        launchWithSaveData(creditDetail) {
            apiService.getCreditDetail(page.toString())
        }
    }

    /**
     * 加载任务报告，事件为 "10" 时写入 reportList
     */
    fun loadTaskReports(
        taskEvent: String,
        taskContentType: String,
        taskContentId: String,
        taskInit: String = ""
    ) {
        // A taskEvent of exactly "10" sends the result to reportList; every other event, including
        // "", goes to reportListAlt.
        launchWithSaveData(
            if (taskEvent == "10") reportList else reportListAlt
        ) {
            // ReportListRequest receives this ViewModel and all four task values, with taskInit
            // defaulting to ""; its invokeAsync value is what the block returns.
            ReportListRequest(this@StudyViewModel, taskEvent, taskContentType, taskContentId, taskInit).invokeAsync()
        }
    }

    /**
     * 按内容 id 提交记录
     */
    fun addResource(contentId: String) {
        // This writes to the same searchResult holder as submitSearchResult, so observers of
        // getSearchResult see the outcomes of both methods.
        launchWithSaveData(searchResult) {
            apiService.submitReport(contentId)
        }
    }

    /**
     * 获取学习中心阅读数据
     */
    fun loadStudyCenterRead() {
        launchWithSaveData(studyCenterRead) {
            apiService.getStudyCenterRead()
        }
    }

    /**
     * 标记学习中心已读
     */
    fun markResourceRead() {
        launchWithSaveData(resourceAddResult) {
            // The outcome goes to resourceAddResult, which no other method in this class writes.
            apiService.markStudyCenterRead()
        }
    }

    /**
     * 新增资源记录
     */
    fun addResourceRecord(resourceId: String) {
        launchWithSaveData(resourceRecordResult) {
            // resourceId is passed on its own to postDepartment, and the outcome goes to
            // resourceRecordResult.
            apiService.postDepartment(resourceId)
        }
    }

    /**
     * 删除资源记录
     */
    fun removeResourceRecord(resourceId: String) {
        launchWithSaveData(resourceRemoveResult) {
            // resourceId is passed on its own to postMedicalChainCode, and the outcome goes to
            // resourceRemoveResult.
            apiService.postMedicalChainCode(resourceId)
        }
    }

    /**
     * 重新构建选中的科室id数据
     */
    fun buildSelectedDepartmentJson(parentList: List<StudyDepartmentBean>): String {
        // Produces one entry per parent that has at least one selected child, keeping parent order
        // and child order within each parent.
        val departments = mutableListOf<DepartmentSelectItem>()
        for (item in parentList) {
            val childList = mutableListOf<String>()
            // Only children whose select flag is true contribute their ids.
            item.child.forEach {
                if (it.select) {
                    childList.add(it.id)
                }
            }
            // Parents with no selected child are skipped; a parent "3" with children "7" and "9"
            // both selected gives one item holding "3" and "7,9".
            if (childList.isNotEmpty()) {
                departments.add(DepartmentSelectItem(item.id, childList.joinToString(",")))
            }
        }
        // Gson turns the list into a JSON array, so with no selection anywhere the result is "[]";
        // the field names come from DepartmentSelectItem.
        return Gson().toJson(departments)
    }

    /**
     * 重新构建选中的科室名称数据
     */
    fun buildSelectedDepartmentNames(parentList: List<StudyDepartmentBean>): String {
        // selectList is declared outside the loop, so names build up across all parents instead of
        // being reset for each one.
        val selectList = mutableListOf<String>()
        // Stays "" when nothing is selected, which is what callers get back for an empty or
        // unselected tree.
        var str = ""
        for (item in parentList) {
            item.child.forEach {
                if (it.select) {
                    selectList.add(it.name)
                }
            }
            if (selectList.isNotEmpty()) {
                // After each parent the whole list so far is joined again with "、", so the last
                // join holds every selected name; children x and z in two parents end as "x、z".
                // The cast holds because on the JVM mutableListOf creates an ArrayList.
                str = StringUtils.join(selectList as java.util.ArrayList<String>, "、")
            }
        }
        return str
    }

    /**
     * 按登录用户加载直播订阅
     */
    fun loadLoginLiveSubscribe() {
        launchWithSaveData(loginLiveSubscribe) {
            // Only the login key is passed, read when the block runs; the outcome goes to
            // loginLiveSubscribe, kept apart from liveSubscribe.
            apiService.subscribeLiveSchedule(UserPrefs.getInstance(MSApplication.mContext).loginKey)
        }
    }

    /**
     * 分享数据上报
     */
    fun shareReport(analysis_type: String, analysis_source: String, share_doctor_id: String) {
        // The map is built at call time with the login key and the three analysis values as given,
        // none left out when empty.
        val params = mutableMapOf<String, String>()
        params["user_access_token"] = UserPrefs.getInstance(MSApplication.mContext).loginKey
        params["analysis_type"] = analysis_type
        params["analysis_source"] = analysis_source
        params["share_doctor_id"] = share_doctor_id
        // Here shareReport is used as a value, so it names the LiveData property, not this method
        // of the same name.
        launchWithSaveData(shareReport) {
            apiService.getShareReport(params)
        }
    }
}
