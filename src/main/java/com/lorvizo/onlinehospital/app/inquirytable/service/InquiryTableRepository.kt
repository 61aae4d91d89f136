/*
 * Routes questionnaire requests to the server that serves each one by holding two InquiryTableApi
 * clients built from two Retrofit instances in RetrofitRegistry. Only getSubmitStatistics uses the
 * second client; the rest use the base one. sendNotice instead builds a QuestionnaireApi client on
 * every call and waits on a Call. Every method is a suspend function that returns the wrapped
 * response and passes on any exception from the network layer unchanged.
 */
package com.lorvizo.onlinehospital.app.inquirytable.service

import com.lorvizo.onlinehospital.app.inquirytable.api.QuestionnaireApi
import com.lorvizo.onlinehospital.app.inquirytable.bean.ExamineStatisticsBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.ExamineStatisticsListBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.InquiryTableBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.SendExamineListBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.StatusInfo
import com.lorvizo.onlinehospital.app.inquirytable.bean.WriteTableBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import retrofit2.Call
import retrofit2.await

class InquiryTableRepository {

    /**
     * The client is created on first use, and SYNCHRONIZED makes concurrent first calls share one
     * instance.
     */
    private val service: Lazy<InquiryTableApi> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitRegistry.getRetrofitBase().create(InquiryTableApi::class.java) }

    /**
     * Same creation rule as the base client, but built from the getRetrofit14 instance so its
     * requests go to that instance's base URL.
     */
    private val ihsService: Lazy<InquiryTableApi> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitRegistry.getRetrofit14().create(InquiryTableApi::class.java) }

    /**
     * Each read goes through Lazy.value, so the first request that needs this client also pays for
     * building it.
     */
    private val getService: InquiryTableApi
        get() = service.value

    private val getIhsService: InquiryTableApi
        get() = ihsService.value

    /**
     * 获取调查表列表
     */
    suspend fun getSendExamineList(map: Map<String, String>): HttpResponse<SendExamineListBean> {
        return getService.getSendExamineList(map)
    }

    /**
     * 获取发布调查表列表
     */
    suspend fun getMyInquiryTable(map: Map<String, String>): HttpResponse<InquiryTableBean> {
        return getService.getMyInquiryTable(map)
    }

    /**
     * 书写统计
     */
    suspend fun getSubmitStatistics(map: Map<String, String>): HttpResponse<WriteTableBean> {
        // The only call routed through the second client; moving it to getService would send it to
        // the base server instead.
        return getIhsService.getSubmitStatistics(map)
    }

    /**
     * 删除调查表
     */
    suspend fun removeQuestionnaire(map: Map<String, String>): HttpResponse<Any> {
        return getService.removeQuestionnaire(map)
    }

    /**
     * 分析统计
     */
    suspend fun getDoctorStatistics(map: Map<String, String>): HttpResponse<ExamineStatisticsBean> {
        return getService.getDoctorStatistics(map)
    }

    /**
     * 分析列表
     */
    suspend fun getDoctorStatisticsList(map: Map<String, String>): HttpResponse<ExamineStatisticsListBean> {
        return getService.getDoctorStatisticsList(map)
    }

    /**
     * 调查表公告
     */
    suspend fun getNotice(): HttpResponse<Any> {
        return getService.getNotice()
    }

    /**
     * 催办提醒
     */
    suspend fun sendNotice(map: Map<String, String>): HttpResponse<Any> {
        // Unlike the other methods, this creates a new QuestionnaireApi proxy on every call rather
        // than caching one.
        val call: Call<HttpResponse<Any>> = RetrofitRegistry.getRetrofitBase().create(QuestionnaireApi::class.java).sendNotice(map)
        // Retrofit's await suspends until the call completes and throws HttpException when the
        // HTTP status is not successful.
        return call.await()
    }

    /**
     * 查询调查表审核状态
     */
    suspend fun getAuditInfo(map: Map<String, String>): HttpResponse<StatusInfo> {
        return getService.getAuditInfo(map)
    }
}
