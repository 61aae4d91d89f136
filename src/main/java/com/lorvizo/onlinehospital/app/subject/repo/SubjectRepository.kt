/*
 * Gathers the subject screens' network calls in one class, where each suspend method forwards its
 * arguments to a CourseService built on one of several Retrofit instances from RetrofitRegistry.
 * Two services are built eagerly with the repository. The rest come from private factory objects
 * through lazy delegates, so their Retrofit lookup waits until first access. Most calls go to the
 * service built on getRetrofit14, while the live list and the study read list use the two eager
 * ones. No method here checks or edits the maps it receives, so callers decide every key sent.
 */
package com.lorvizo.onlinehospital.app.subject.repo

import com.lorvizo.onlinehospital.app.study.bean.StudyFunctionalBean
import com.lorvizo.onlinehospital.app.subject.api.CourseService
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
import com.lorvizo.onlinehospital.http.RetrofitRegistry

class SubjectRepository {
    /**
     * A lazy delegate with a function object as its initializer: the factory runs once, on first
     * access. The default synchronized mode means concurrent first reads still build only one
     * service.
     */
    private val repositoryNews: CourseService by lazy(NewsServiceFactory)
    private val repositoryIHS: CourseService by lazy(IhsServiceFactory)

    /**
     * Built in the constructor, so creating a SubjectRepository already asks RetrofitRegistry for
     * this instance and creates the service proxy.
     */
    private val repositoryMain =
        RetrofitRegistry.getRetrofit16().create(CourseService::class.java)

    /**
     * 实用学习
     */
    private val repositoryFunctional =
        RetrofitRegistry.getRetrofit17().create(CourseService::class.java)

    /**
     * Backs nearly every method below and is created on the first call to any of them.
     */
    private val repositoryMedicalChainApi: CourseService by lazy(MedicalChainServiceFactory)
    private val jfService: CourseService by lazy(JfServiceFactory)

    /**
     * 实用学习列表
     */
    suspend fun getFunctionalList(id: String): HttpResponse<List<StudyFunctionalBean>> =
        repositoryFunctional.fetchStudyRead(id, "1")

    suspend fun fetchMedicalSchool(): HttpResponse<MedicalSchoolBean> =
        repositoryMedicalChainApi.fetchStoreIndex()

    suspend fun fetchMedicalSchoolByMap(paramMap: Map<String, String>): HttpResponse<MedicalSchoolBean> =
        repositoryMedicalChainApi.fetchStoreChannelIndex(paramMap)

    suspend fun fetchCourseDetail(map: Map<String, String>): HttpResponse<CourseDataBean> =
        repositoryMedicalChainApi.fetchMyCourses(map)

    suspend fun fetchCourseList(map: Map<String, String>): HttpResponse<CourseDataBean> =
        repositoryMedicalChainApi.fetchDoctorCourseList(map)

    suspend fun fetchCourseStats(map: Map<String, String>): HttpResponse<CourseDataBean> =
        repositoryMedicalChainApi.searchCourses(map)

    suspend fun fetchThemeDetail(paramMap: Map<String, String>): HttpResponse<ThemesDataBean> =
        repositoryMedicalChainApi.fetchStoreSortList(paramMap)

    /**
     * 获取主题标签搜索结果
     */
    suspend fun searchThemes(paramMap: Map<String, String>): HttpResponse<List<SearchThemesListBean>> =
        repositoryMedicalChainApi.fetchCourseSortSearchParams(paramMap)

    suspend fun fetchThemeInfo(paramMap: Map<String, String>): HttpResponse<ThemesDataBean> =
        repositoryMedicalChainApi.fetchStoreChannelSortList(paramMap)

    /**
     * 直播列表
     */
    suspend fun fetchLiveData(paramMap: Map<String, String>): HttpResponse<LiveDataBean> =
        repositoryMain.fetchDoctorLiveList(paramMap)

    suspend fun fetchLiveInfo(params: Map<String, String>): HttpResponse<LiveDataBean> =
        repositoryMedicalChainApi.fetchConfigLiveList(params)

    suspend fun fetchLecturerList(params: Map<String, String>): HttpResponse<LecturerListBean> =
        repositoryMedicalChainApi.fetchLecturerInfo(params)

    suspend fun searchLecturers(paramMap: Map<String, String>): HttpResponse<List<SearchLecturerDataBean>> =
        repositoryMedicalChainApi.fetchLecturerSearchParams(paramMap)

    suspend fun searchSchools(paramMap: Map<String, String>): HttpResponse<List<SearchSchoolDataBean>> =
        repositoryMedicalChainApi.fetchChannelSearchParams(paramMap)

    suspend fun fetchSubjectShare(paramMap: Map<String, String>): HttpResponse<SubjectShareDataBean> =
        repositoryMedicalChainApi.fetchShareDetail(paramMap)

    /**
     * Each factory is a stateless () -> CourseService so it can be passed straight to lazy. Its
     * invoke creates a fresh service every time it is called, and the lazy delegate makes that
     * happen once per repository.
     */
    private object JfServiceFactory : () -> CourseService {
        override fun invoke(): CourseService = createJfService()

        private fun createJfService(): CourseService =
            RetrofitRegistry.getRetrofit08().create(CourseService::class.java)
    }

    private object IhsServiceFactory : () -> CourseService {
        override fun invoke(): CourseService = createIhsService()

        private fun createIhsService(): CourseService =
            RetrofitRegistry.getRetrofitBase().create(CourseService::class.java)
    }

    /**
     * Serves repositoryMedicalChainApi, so its invoke runs on the first call to any method that
     * uses that field.
     */
    private object MedicalChainServiceFactory : () -> CourseService {
        override fun invoke(): CourseService = createMedicalChainService()

        private fun createMedicalChainService(): CourseService =
            RetrofitRegistry.getRetrofit14().create(CourseService::class.java)
    }

    private object NewsServiceFactory : () -> CourseService {
        override fun invoke(): CourseService = createNewsService()

        private fun createNewsService(): CourseService =
            RetrofitRegistry.getRetrofit01().create(CourseService::class.java)
    }
}
