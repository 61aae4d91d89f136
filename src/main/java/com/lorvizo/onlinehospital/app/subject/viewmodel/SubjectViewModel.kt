/*
 * Holds one read-only LiveData stream per subject-page query and fills it on demand. Each load
 * method builds a LinkedHashMap of string query parameters from its arguments, then passes its own
 * private MutableLiveData and a block calling one SubjectRepository method to launchWithSaveData.
 * Screens observe the public getters and call the load methods. No load method reads another's
 * stream, so each touches only its own field. The repository is the only shared state. Page sizes
 * are fixed per query, and some methods leave out empty or unrecognised arguments instead of
 * sending them.
 */
package com.lorvizo.onlinehospital.app.subject.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lorvizo.onlinehospital.app.study.bean.StudyFunctionalBean
import com.lorvizo.onlinehospital.app.subject.bean.CourseDataBean
import com.lorvizo.onlinehospital.app.subject.bean.LecturerListBean
import com.lorvizo.onlinehospital.app.subject.bean.LiveDataBean
import com.lorvizo.onlinehospital.app.subject.bean.MedicalSchoolBean
import com.lorvizo.onlinehospital.app.subject.bean.SearchLecturerDataBean
import com.lorvizo.onlinehospital.app.subject.bean.SearchSchoolDataBean
import com.lorvizo.onlinehospital.app.subject.bean.SearchThemesListBean
import com.lorvizo.onlinehospital.app.subject.bean.SubjectShareDataBean
import com.lorvizo.onlinehospital.app.subject.bean.ThemesDataBean
import com.lorvizo.onlinehospital.app.subject.repo.SubjectRepository
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

/**
 * 路径：com.lorvizo.onlinehospital.app.subject.viewmodel
 * 类名：SubjectViewModel
 */
class SubjectViewModel: ViewModel() {

    /**
     * Built on the first load call rather than when the ViewModel is created, and every load
     * method reuses this single instance afterwards.
     */
    private val service: SubjectRepository by lazy { SubjectRepository() }

    // 专题首页-专题站点
    private val _medicalSchools = MutableLiveData<Result<MedicalSchoolBean>>()
    /**
     * The getter returns the private MutableLiveData typed as LiveData, so observers holding this
     * reference cannot post values. The same private/public pairing repeats for every stream
     * below.
     */
    val medicalSchools: LiveData<Result<MedicalSchoolBean>> get() = _medicalSchools

    // 专题首页-子频道站点
    private val _channelMedicalSchools = MutableLiveData<Result<MedicalSchoolBean>>()
    /**
     * Kept apart from medicalSchools, so a channel-filtered result and the unfiltered result live
     * in different fields.
     */
    val channelMedicalSchools: LiveData<Result<MedicalSchoolBean>> get() = _channelMedicalSchools

    // 专题直播-主板 专题课程
    private val _studyFunctionals = MutableLiveData<Result<List<StudyFunctionalBean>>>()
    val studyFunctionals: LiveData<Result<List<StudyFunctionalBean>>> get() = _studyFunctionals

    // 专题首页-课程列表
    private val _courses = MutableLiveData<Result<CourseDataBean>>()
    val courses: LiveData<Result<CourseDataBean>> get() = _courses

    // 专题首页-医师课程
    private val _doctorCourses = MutableLiveData<Result<CourseDataBean>>()
    /**
     * Courses, doctor courses and searched courses share the CourseDataBean type but have separate
     * fields, so loading one list leaves the other two untouched.
     */
    val doctorCourses: LiveData<Result<CourseDataBean>> get() = _doctorCourses

    // 专题首页-搜索课程
    private val _searchCourses = MutableLiveData<Result<CourseDataBean>>()
    val searchCourses: LiveData<Result<CourseDataBean>> get() = _searchCourses

    // 专题直播-直播详情
    private val _doctorLives = MutableLiveData<Result<LiveDataBean>>()
    val doctorLives: LiveData<Result<LiveDataBean>> get() = _doctorLives

    // 专题直播-直播搜索
    private val _liveSearchResults = MutableLiveData<Result<LiveDataBean>>()
    val liveSearchResults: LiveData<Result<LiveDataBean>> get() = _liveSearchResults

    // 专题首页-专题详情
    private val _storeThemes = MutableLiveData<Result<ThemesDataBean>>()
    val storeThemes: LiveData<Result<ThemesDataBean>> get() = _storeThemes

    // 专题首页-安卓专题详情
    private val _channelThemes = MutableLiveData<Result<ThemesDataBean>>()
    val channelThemes: LiveData<Result<ThemesDataBean>> get() = _channelThemes

    // 专题首页-专题讲者详情
    private val _lecturerList = MutableLiveData<Result<LecturerListBean>>()
    val lecturerList: LiveData<Result<LecturerListBean>> get() = _lecturerList

    // 专题首页-专题搜索
    private val _searchThemes = MutableLiveData<Result<List<SearchThemesListBean>>>()
    val searchThemes: LiveData<Result<List<SearchThemesListBean>>> get() = _searchThemes

    // 专题首页-讲者搜索
    private val _searchLecturers = MutableLiveData<Result<List<SearchLecturerDataBean>>>()
    val searchLecturers: LiveData<Result<List<SearchLecturerDataBean>>> get() = _searchLecturers

    // 专题首页-站点搜索
    private val _searchSchools = MutableLiveData<Result<List<SearchSchoolDataBean>>>()
    val searchSchools: LiveData<Result<List<SearchSchoolDataBean>>> get() = _searchSchools

    // 专题详情页-专题分享
    private val _subjectShare = MutableLiveData<Result<SubjectShareDataBean>>()
    val subjectShare: LiveData<Result<SubjectShareDataBean>> get() = _subjectShare

    /** 专题首页-专题站点 */
    fun loadMedicalSchools() {
        // The only load method with no parameters, so the repository call takes no map.
        launchWithSaveData(_medicalSchools) {
            service.fetchMedicalSchool()
        }
    }

    /** 专题首页-子频道站点 */
    fun loadChannelMedicalSchools(storeId: String, channelId: String) {
        launchWithSaveData(_channelMedicalSchools) {
            // Both keys are always sent, even when an argument is an empty string.
            service.fetchMedicalSchoolByMap(
                LinkedHashMap<String, String>().apply {
                    put("store_id", storeId)
                    put("channel_id", channelId)
                }
            )
        }
    }

    /** 专题首页-课程列表 */
    fun loadCourses(page: String, pageSize: String) {
        launchWithSaveData(_courses) {
            // Page and page size arrive as strings and are passed through unchanged. The key is
            // the lowercase "pagesize", the same spelling every other method uses.
            service.fetchCourseDetail(
                LinkedHashMap<String, String>().apply {
                    put("page", page)
                    put("pagesize", pageSize)
                }
            )
        }
    }

    /** 专题首页-医师课程 */
    fun loadDoctorCourses(doctor_type: String, page: Int, selectId: String) {
        launchWithSaveData(_doctorCourses) {
            // Page size is fixed at 10 here, and the Int page is turned into a string for the map.
            service.fetchCourseList(
                LinkedHashMap<String, String>().apply {
                    put("doctor_type", doctor_type)
                    put("page", page.toString())
                    put("pagesize", "10")
                    // Only one of the two id keys is ever added. For example, ("1", 3, "abc")
                    // yields doctor_type=1, page=3, pagesize=10, doctor_id=abc, while ("2", 3,
                    // "abc") puts "abc" under lecturer_id. Any other doctor_type sends no id at
                    // all, and selectId is ignored.
                    if (doctor_type == "1") { // doctor_id
                        put("doctor_id", selectId)
                    } else if (doctor_type == "2") { // lecturer_id
                        put("lecturer_id", selectId)
                    }
                }
            )
        }
    }

    /** 专题首页-搜索课程 */
    fun loadSearchCourses(search_source: String, store_hash_id: String, order: String, sort_ids: String,
                          lecturer_ids: String, channel_hash_ids: String, keyword: String, page: Int) {
        launchWithSaveData(_searchCourses) {
            // All eight keys are always present, empty strings included, and no pagesize key is
            // sent. Filtering on blank values is left to whatever receives the map.
            service.fetchCourseStats(
                LinkedHashMap<String, String>().apply {
                    put("search_source", search_source)
                    put("store_hash_id", store_hash_id)
                    put("order", order)
                    put("sort_ids", sort_ids)
                    put("lecturer_ids", lecturer_ids)
                    put("channel_hash_ids", channel_hash_ids)
                    put("keyword", keyword)
                    put("page", page.toString())
                }
            )
        }
    }

    /** 专题首页-专题详情 */
    fun loadStoreThemes(storeId: String, page: Int) {
        launchWithSaveData(_storeThemes) {
            // The storeId argument is sent under the key store_hash_id, with a fixed page size of
            // 20.
            service.fetchThemeDetail(
                LinkedHashMap<String, String>().apply {
                    put("store_hash_id", storeId)
                    put("page", page.toString())
                    put("pagesize", "20")
                }
            )
        }
    }

    /** 专题首页-专题搜索 */
    fun loadSearchThemes(searchSource: String, storeHashId: String, channelHashId: String, keyword: String) {
        launchWithSaveData(_searchThemes) {
            service.searchThemes(
                LinkedHashMap<String, String>().apply {
                    put("search_source", searchSource)
                    // Empty filters are left out instead of being sent blank. For example, ("1",
                    // "", "c9", "") produces only search_source=1 and channel_hash_id=c9.
                    // search_source itself is always sent.
                    if (storeHashId.isNotEmpty()) {
                        put("store_hash_id", storeHashId)
                    }
                    if (channelHashId.isNotEmpty()) {
                        put("channel_hash_id", channelHashId)
                    }
                    if (keyword.isNotEmpty()) {
                        put("keyword", keyword)
                    }
                }
            )
        }
    }

    /** 专题首页-安卓专题详情 */
    fun loadChannelThemes(storeHashId: String, channelHashId: String, page: Int) {
        launchWithSaveData(_channelThemes) {
            // Same shape as loadStoreThemes plus channel_hash_id. Both ids are sent even if empty,
            // with a page size of 20.
            service.fetchThemeInfo(
                LinkedHashMap<String, String>().apply {
                    put("store_hash_id", storeHashId)
                    put("channel_hash_id", channelHashId)
                    put("page", page.toString())
                    put("pagesize", "20")
                }
            )
        }
    }

    /** 专题直播-直播详情 */
    fun loadDoctorLives(doctorId: String, page: Int) {
        launchWithSaveData(_doctorLives) {
            // Page size is fixed at 10 for a doctor's live list.
            service.fetchLiveData(
                LinkedHashMap<String, String>().apply {
                    put("doctor_id", doctorId)
                    put("page", page.toString())
                    put("pagesize", "10")
                }
            )
        }
    }

    /** 专题直播-直播搜索 */
    fun loadLiveSearch(storeId: String, configNum: String, start_time: String, end_time: String,
                       doctor_id: String, order_sort: String, page: Int) {
        launchWithSaveData(_liveSearchResults) {
            // store_id and config_num are always sent. The time range and doctor filters below are
            // added only when non-empty, so callers pass "" to leave a filter off.
            service.fetchLiveInfo(
                LinkedHashMap<String, String>().apply {
                    put("store_id", storeId)
                    put("config_num", configNum)
                    if (start_time.isNotEmpty()) {
                        put("start_time", start_time)
                    }
                    if (end_time.isNotEmpty()) {
                        put("end_time", end_time)
                    }
                    if (doctor_id.isNotEmpty()) {
                        put("doctor_id", doctor_id)
                    }
                    // The caller's short code is mapped to a server sort string: "1" becomes
                    // comprehensive_live_start_time-desc and "2" becomes total_nums-desc. Any
                    // other value, including "", adds no order_sort key.
                    if (order_sort == "1") {
                        put("order_sort", "comprehensive_live_start_time-desc")
                    } else if (order_sort == "2") {
                        put("order_sort", "total_nums-desc")
                    }
                    // Page and the fixed page size of 10 are added last, so in the LinkedHashMap's
                    // insertion order they follow any optional filters.
                    put("page", page.toString())
                    put("pagesize", "10")
                }
            )
        }
    }

    /** 专题收集-专题讲者列表详情 */
    fun loadLecturer(lecturerId: String) {
        launchWithSaveData(_lecturerList) {
            // The single lecturerId argument is sent under the key lecturer_hash_id.
            service.fetchLecturerList(
                LinkedHashMap<String, String>().apply {
                    put("lecturer_hash_id", lecturerId)
                }
            )
        }
    }

    /** 专题首页-讲者搜索 */
    fun loadSearchLecturers(search_source: String = "", store_hash_id: String = "", store_sort_id: String = "",
                            channel_sort_id: String = "", channel_hash_id: String = "", keyword: String = "") {
        launchWithSaveData(_searchLecturers) {
            // Every parameter defaults to "", and all six keys are always put, so omitted
            // arguments reach the repository as empty values. This differs from loadSearchThemes,
            // which drops empty filters.
            service.searchLecturers(
                LinkedHashMap<String, String>().apply {
                    put("search_source", search_source)
                    put("store_hash_id", store_hash_id)
                    put("store_sort_id", store_sort_id)
                    put("channel_sort_id", channel_sort_id)
                    put("channel_hash_id", channel_hash_id)
                    put("keyword", keyword)
                }
            )
        }
    }

    /** 专题首页-站点搜索 */
    fun loadSearchSchools(search_source: String = "", store_hash_id: String = "", store_sort_id: String = "",
                          keyword: String = "") {
        launchWithSaveData(_searchSchools) {
            // All four keys are always sent, with omitted arguments as empty strings, following
            // the same pattern as loadSearchLecturers.
            service.searchSchools(
                LinkedHashMap<String, String>().apply {
                    put("search_source", search_source)
                    put("store_hash_id", store_hash_id)
                    put("store_sort_id", store_sort_id)
                    put("keyword", keyword)
                }
            )
        }
    }

    /** 专题详情页-专题分享
     * @param share_type 分享类型 1：课程；2：专题
     */
    fun loadSubjectShare(share_type: String = "", course_id: String = "", task_id: String = "") {
        launchWithSaveData(_subjectShare) {
            service.fetchSubjectShare(
                LinkedHashMap<String, String>().apply {
                    put("share_type", share_type)
                    // share_type decides which id travels with it: "1" adds course_id and "2" adds
                    // task_id. Any other value, including the default "", sends share_type alone,
                    // and both ids are ignored.
                    if (share_type == "1") { // 课程
                        put("course_id", course_id)
                    } else if (share_type == "2") { // 专题
                        put("task_id", task_id)
                    }
                }
            )
        }
    }
}
