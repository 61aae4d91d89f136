/*
 * Declares the questionnaire HTTP endpoints as Retrofit suspend functions, each wrapping its body
 * in HttpResponse. Every endpoint is a GET, including removal, so parameters travel as query
 * strings. All but getNotice take a free-form string map whose keys and values become query
 * parameters. The paths begin with a slash, so Retrofit resolves them against the host root of
 * whichever base URL the creating Retrofit instance has, not against any path in it.
 */
package com.lorvizo.onlinehospital.app.inquirytable.service

import com.lorvizo.onlinehospital.app.inquirytable.bean.ExamineStatisticsBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.ExamineStatisticsListBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.InquiryTableBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.SendExamineListBean
import com.lorvizo.onlinehospital.app.inquirytable.bean.StatusInfo
import com.lorvizo.onlinehospital.app.inquirytable.bean.WriteTableBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Creating this interface from two differently configured Retrofit instances sends the same paths
 * to different servers, which is how the repository splits calls.
 */
interface InquiryTableApi {

    /**
     * 获取调查表列表
     */
    @GET("/consult/questionnaire/send-list")
    suspend fun getSendExamineList(@QueryMap map: Map<String, String>): HttpResponse<SendExamineListBean>

    /**
     * 获取调查表列表
     */
    @GET("/consult/questionnaire/my")
    suspend fun getMyInquiryTable(@QueryMap map: Map<String, String>): HttpResponse<InquiryTableBean>

    /**
     * 书写统计
     */
    @GET("/yl/questionnaire/submit-statistics")
    suspend fun getSubmitStatistics(@QueryMap map: Map<String, String>): HttpResponse<WriteTableBean>

    /**
     * 删除调查表
     */
    @GET("/consult/questionnaire/remove")
    suspend fun removeQuestionnaire(@QueryMap map: Map<String, String>): HttpResponse<Any>

    /**
     * 分析统计
     */
    @GET("/consult/questionnaire/get-doctor-statistics")
    suspend fun getDoctorStatistics(@QueryMap map: Map<String, String>): HttpResponse<ExamineStatisticsBean>

    /**
     * 分析列表
     */
    @GET("/consult/questionnaire/get-doctor-statistics-list")
    suspend fun getDoctorStatisticsList(@QueryMap map: Map<String, String>): HttpResponse<ExamineStatisticsListBean>

    /**
     * 调查表公告
     */
    @GET("/consult/questionnaire/notice")
    suspend fun getNotice(): HttpResponse<Any>

    /**
     * 查询调查表审核状态
     */
    @GET("/consult/questionnaire/audit-info")
    suspend fun getAuditInfo(@QueryMap map: Map<String, String>): HttpResponse<StatusInfo>
}
