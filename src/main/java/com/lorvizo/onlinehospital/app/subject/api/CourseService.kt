/*
 * Declares the course-center HTTP endpoints as a Retrofit interface. Each suspend function issues
 * one GET, and Retrofit unwraps the JSON body into HttpResponse around the named bean or list.
 * Most calls take a QueryMap, so callers pass every query parameter as a string pair.
 * fetchStudyRead instead binds a token and an optional show type by name. Several endpoints share
 * a result type: my-course, doctor-course-list and search all return CourseDataBean, the two
 * sort-list calls return ThemesDataBean, and the two live lists return LiveDataBean.
 */
package com.lorvizo.onlinehospital.app.subject.api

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
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries. A null showType in fetchStudyRead leaves the show_type
 * parameter out of the request, since Retrofit skips null Query values. QueryMap entries are
 * encoded as given, so for example mapOf("page" to "2") becomes ?page=2. The functions must be
 * called from a coroutine.
 */
interface CourseService {
    //课程首页
    @GET("/coursecenter/store/index")
    suspend fun fetchStoreIndex(): HttpResponse<MedicalSchoolBean>

    //观学首页
    @GET("/doctorapi/doctor-study/study-read")
    suspend fun fetchStudyRead(
        @Query("user_access_token") userAccessToken: String,
        @Query("show_type") showType: String?
    ): HttpResponse<List<StudyFunctionalBean>>

    //医学院频道页首页
    @GET("/coursecenter/store-channel/index")
    suspend fun fetchStoreChannelIndex(@QueryMap params: Map<String, String>): HttpResponse<MedicalSchoolBean>

    //我的课程
    @GET("/coursecenter/my/my-course")
    suspend fun fetchMyCourses(@QueryMap params: Map<String, String>): HttpResponse<CourseDataBean>

    //约课列表
    @GET("/coursecenter/course/doctor-course-list")
    suspend fun fetchDoctorCourseList(@QueryMap params: Map<String, String>): HttpResponse<CourseDataBean>

    //搜索课程
    @GET("/coursecenter/course/search")
    suspend fun searchCourses(@QueryMap params: Map<String, String>): HttpResponse<CourseDataBean>

    //课程频道分页接口
    @GET("/coursecenter/store/get-sort-list")
    suspend fun fetchStoreSortList(@QueryMap params: Map<String, String>): HttpResponse<ThemesDataBean>

    //获取搜索课程标题参数接口
    @GET("/coursecenter/course/get-sort-search-params")
    suspend fun fetchCourseSortSearchParams(@QueryMap params: Map<String, String>): HttpResponse<List<SearchThemesListBean>>

    //获取课程医学院频道分页接口
    @GET("/coursecenter/store-channel/get-sort-list")
    suspend fun fetchStoreChannelSortList(@QueryMap params: Map<String, String>): HttpResponse<ThemesDataBean>

    //搜索直播列表
    @GET("/api/live/get-doctor-live-list")
    suspend fun fetchDoctorLiveList(@QueryMap params: Map<String, String>): HttpResponse<LiveDataBean>

    //平台直播列表
    @GET("/coursecenter/store/config-live-list")
    suspend fun fetchConfigLiveList(@QueryMap params: Map<String, String>): HttpResponse<LiveDataBean>


    //讲者信息
    @GET("/coursecenter/course/get-lecturer-info")
    suspend fun fetchLecturerInfo(@QueryMap params: Map<String, String>): HttpResponse<LecturerListBean>

    //搜索讲者标题参数
    @GET("/coursecenter/course/get-lecturer-search-params")
    suspend fun fetchLecturerSearchParams(@QueryMap params: Map<String, String>): HttpResponse<List<SearchLecturerDataBean>>

    //搜索医学院标题参数
    @GET("/coursecenter/course/get-channel-search-params")
    suspend fun fetchChannelSearchParams(@QueryMap params: Map<String, String>): HttpResponse<List<SearchSchoolDataBean>>

    //获取分享详情
    @GET("/coursecenter/course/get-share-detail")
    suspend fun fetchShareDetail(@QueryMap params: Map<String, String>): HttpResponse<SubjectShareDataBean>
}
