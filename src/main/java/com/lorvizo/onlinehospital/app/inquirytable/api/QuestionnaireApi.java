/*
 * Declares the Retrofit HTTP calls behind the questionnaire screens: listing keshi groups with
 * counts, searching and listing questionnaires, sending, removing and adding them to the doctor's
 * own set, reading submissions, statistics and audit status, sending reminders, and updating the
 * doctor's nickname. Each method returns a Call whose body is an HttpResponse wrapping the typed
 * data. Callers build the interface from a Retrofit instance and enqueue the Call. GET methods put
 * their map entries into the query string. POST methods are form-encoded, so their map entries go
 * into the request body as fields.
 */
package com.lorvizo.onlinehospital.app.inquirytable.api;

import com.lorvizo.onlinehospital.app.inquirytable.bean.AddMyTableBean;
import com.lorvizo.onlinehospital.app.inquirytable.bean.ClassGroupBean;
import com.lorvizo.onlinehospital.app.inquirytable.bean.ExamineSearchListBean;
import com.lorvizo.onlinehospital.app.inquirytable.bean.StatusInfo;
import com.lorvizo.onlinehospital.app.inquirytable.bean.TableListBean;
import com.lorvizo.onlinehospital.app.inquirytable.bean.WriteTableBean;
import com.lorvizo.onlinehospital.app.inquirytable.bean.WriteTablePatientBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Every path begins with "/", so Retrofit resolves it against the host root of the base URL and
 * drops any path segment the base URL carries. The endpoints fall under three prefixes, /consult,
 * /yl and /followup, on that same host. Parameters are untyped String maps, so the caller must
 * supply the exact keys each endpoint expects. Two removal calls exist: removeQuestionnaire posts
 * form fields to /yl, while removeConsultQuestionnaire sends query parameters with GET to
 * /consult.
 */
public interface QuestionnaireApi {
    
    /**
     * 展示科室及数量
     */
    @GET("/consult/questionnaire/keshi")
    Call<HttpResponse<List<ClassGroupBean>>> listDepartments();
    
    /**
     * 搜索审核结果
     */
    @GET("/consult/questionnaire/search-doctor")
    Call<HttpResponse<ExamineSearchListBean>> searchDoctors(
            @QueryMap Map<String, String> map);
    
    
    /**
     * 删除问卷
     */
    @FormUrlEncoded
    @POST("/yl/questionnaire/remove")
    Call<HttpResponse<Object>> removeQuestionnaire(
            @FieldMap Map<String, String> map);
    
    
    /**
     * 全部问卷
     */
    @GET("/yl/questionnaire/all")
    Call<HttpResponse<List<TableListBean>>> listQuestionnaires(
            @QueryMap Map<String, String> map);
    
    /**
     * 搜索问卷
     */
    @GET("/consult/questionnaire/search-all")
    Call<HttpResponse<ExamineSearchListBean>> searchAllQuestionnaires(
            @QueryMap Map<String, String> map);
    
    /**
     * 我的随访科室及数量
     */
    @GET("/followup/keshi-list")
    Call<HttpResponse<List<ClassGroupBean>>> listFollowupDepartments(
            @QueryMap Map<String, String> map);
    
    /**
     * 催办提醒
     */
    @FormUrlEncoded
    @POST("/yl/questionnaire/notice")
    Call<HttpResponse<Object>> sendNotice(
            @FieldMap Map<String, String> map);
    
    /**
     * 获取提交详情
     */
    @GET("/yl/questionnaire/get-submits")
    Call<HttpResponse<List<WriteTableBean>>> getSubmits(
            @QueryMap Map<String, String> map);
    
    /**
     * 问卷发送记录的患者列表
     */
    @GET("/yl/questionnaire/send-log-patients")
    Call<HttpResponse<WriteTablePatientBean>> getSendLogPatients(
            @QueryMap Map<String, String> map);
    
    
    /**
     * 更新昵称
     */
    @FormUrlEncoded
    @POST("/yl/doctor/update-nickname")
    Call<HttpResponse<Object>> updateNickname(
            @FieldMap Map<String, String> map);
    
    /**
     * 问卷提交统计
     */
    @GET("/yl/questionnaire/submit-statistics")
    Call<HttpResponse<WriteTableBean>> getSubmitStatistics(
            @QueryMap Map<String, String> map);
    
    /**
     * 加入到我的
     */
    @FormUrlEncoded
    @POST("/yl/questionnaire/add-to-my")
    Call<HttpResponse<AddMyTableBean>> addToMy(
            @FieldMap Map<String, String> map);
    
    /**
     * 发送问卷
     */
    @FormUrlEncoded
    @POST("/yl/questionnaire/send")
    Call<HttpResponse<Object>> sendQuestionnaire(@FieldMap Map<String, String> map);
    
    /**
     * 查询审核状态
     */
    @GET("/consult/questionnaire/audit-info")
    Call<HttpResponse<StatusInfo>> getAuditInfo(
            @QueryMap Map<String, String> map);
    
    /**
     * 删除问卷
     */
    @GET("/consult/questionnaire/remove")
    Call<HttpResponse<Object>> removeConsultQuestionnaire(
            @QueryMap Map<String, String> map);
    
}
