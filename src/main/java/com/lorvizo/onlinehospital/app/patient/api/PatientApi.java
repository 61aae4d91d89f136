/*
 * Declares the HTTP endpoints the patient screens call, as a Retrofit service interface: each
 * method only describes a request, and Retrofit builds the implementation. Methods returning Call
 * send nothing until the caller runs execute or enqueue. Methods returning Observable send when
 * subscribed and need an RxJava call adapter on the Retrofit instance. GET methods put their map
 * into the URL query, and the POST methods marked FormUrlEncoded send their map as a form body;
 * Retrofit rejects a null key or value in either map. Every response is wrapped in HttpResponse
 * around the typed payload.
 */
package com.lorvizo.onlinehospital.app.patient.api;

import com.lorvizo.onlinehospital.app.interrogation.history.bean.AskHistoryTotalBean;
import com.lorvizo.onlinehospital.app.patient.entity.AddPatientInfoBean;
import com.lorvizo.onlinehospital.app.patient.entity.AddPatientQrcodeBean;
import com.lorvizo.onlinehospital.app.patient.entity.AskRecordBean;
import com.lorvizo.onlinehospital.app.patient.entity.MassMessageHistoryBean;
import com.lorvizo.onlinehospital.app.patient.entity.MassMessageSendCountBean;
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean;
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroupName;
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroupResult;
import com.lorvizo.onlinehospital.app.medicalguide.search.bean.GuideAuthorBean;
import com.lorvizo.onlinehospital.app.patient.entity.PatientNumInfo;
import com.lorvizo.onlinehospital.app.patient.entity.QuePatientHistoryBean;
import com.lorvizo.onlinehospital.app.inquirytable.bean.WriteTablePatientBean;
import com.lorvizo.onlinehospital.app.patient.entity.QuestionnaireBean;
import com.lorvizo.onlinehospital.app.patient.entity.RecipePatientBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths that start with a slash resolve against the host of the Retrofit base URL and drop any
 * path the base URL carries, so changing the base URL path does not move them.
 */
public interface PatientApi {
    /**
     * Takes no parameters, so every caller gets the same request; getMyQuestionnaires and
     * searchQuestionnaires return the same QuestionnaireBean list type and take their filters in a
     * map.
     */
    @GET("/v1/questionnaire-api/index")
    Call<HttpResponse<List<QuestionnaireBean>>>  getQuestionnaireList();


    /**
     * 获取患者分组列表
     */
    @GET("/yl/patient-group/list")
    Observable<HttpResponse<PatientGroupResult>> getPatientGroupList(@Query("doctor_id") String user_id, @Query("last_date") String page);

    /**
     * 获取患者详情
     *
     * @param params
     * @return
     */
    @GET("/patient/patient/patient-detail")
    Call<HttpResponse<PatientCaseBean>> getPatientDetail(@QueryMap Map<String, String> params);

    /**
     * Unlike its neighbours this path has no leading slash, so Retrofit resolves it against the
     * base URL path: with a base path of /api/ it becomes /api/v1/patient/get-self, while
     * /v1/patient/update stays at /v1/patient/update.
     */
    @GET("v1/patient/get-self")
    Call<HttpResponse<PatientCaseBean>> getSelfPatient(@QueryMap Map<String, String> params);

    /**
     * 修改病人信息
     *
     * @param params
     * @return
     */
    @POST("/v1/patient/update")
    @FormUrlEncoded
    Call<HttpResponse<List<Object>>> updatePatient(@FieldMap Map<String, String> params);

    /**
     * 获取患者信息(用于开处方)
     *
     * @param params
     * @return
     */
    @GET("/v1/patient/infos")
    Call<HttpResponse<RecipePatientBean>> getPatientInfos(@QueryMap Map<String, String> params);

    /**
     * Returns the order list directly as a List, while getConsultOrdersByDoctor below wraps its
     * result in AskHistoryTotalBean and delivers it as an Observable.
     */
    @GET("/v1/consult/getdoctorconsultorderlist")
    Call<HttpResponse<List<AskRecordBean>>> getDoctorConsultOrderList(@QueryMap Map<String, String> params);

    @GET("/v1/consult/getconsultordersbydoctor")
    Observable<HttpResponse<AskHistoryTotalBean>> getConsultOrdersByDoctor(@QueryMap Map<String, String> params);

    //获取问卷列表
    @GET("/v1/questionnaire/my")
    Call<HttpResponse<List<QuestionnaireBean>>>  getMyQuestionnaires(@QueryMap Map<String, String> params);

    //搜索调查问卷
    @GET("/v1/questionnaire-api/search")
    Call<HttpResponse<List<QuestionnaireBean>>>  searchQuestionnaires(@QueryMap Map<String, String> params);

    //收藏问卷
    @POST("/v1/questionnaire/addmy")
    @FormUrlEncoded
    Call<HttpResponse<List<Object>>>  addMyQuestionnaire(@FieldMap Map<String,String> params);

    //根据uid 获取分组列表
    @GET("/yl/patient-group/getgroupbyuid")
    Call<HttpResponse<List<PatientGroupName>>>  getPatientGroupsByUid(@QueryMap Map<String, String> params);

    //问卷发送
    @POST("/v1/questionnaire-api/send")
    @FormUrlEncoded
    Call<HttpResponse<List<Object>>>  sendQuestionnaire(@FieldMap Map<String,String> params);

    //患者分享
    @POST("/v1/edupatient/share")
    @FormUrlEncoded
    Call<HttpResponse<Object>>  sharePatient(@FieldMap Map<String,String> params);

    //群发信息
    @POST("/v1/mass-message/send")
    @FormUrlEncoded
    Call<HttpResponse<Object>>  sendMassMessage(@FieldMap Map<String,String> params);

    //获取群发history
    @GET("/v1/mass-message/index")
    Call<HttpResponse<MassMessageHistoryBean>>  getMassMessageHistory(@QueryMap Map<String, String> params);

    //群发消息剩余次数接口
    @GET("/v1/mass-message/get-rest-times")
    Call<HttpResponse<MassMessageSendCountBean>>  getMassMessageSendCount(@QueryMap Map<String, String> params);

    //问卷记录接口
    @GET("/v1/questionnaire-api/send-log")
    Call<HttpResponse<List<QuePatientHistoryBean>>>  getQuestionnaireSendLog(@QueryMap Map<String, String> params);

    //问卷历史记录
    @GET("/v1/questionnaire-api/send-log-detail")
    Call<HttpResponse<WriteTablePatientBean>>  getQuestionnaireSendLogDetail(@QueryMap Map<String, String> params);

    /**
     * 获取指导作者列表
     */
    @GET("/v1/guide/authors")
    Observable<HttpResponse<List<GuideAuthorBean>>> getGuideAuthors(@QueryMap Map<String, String> params);

    /**
     * Its AddPatientInfoBean payload carries the integer is_existence value alongside the matching
     * patient record.
     */
    @POST("/yl/patient-group/is-existence")
    @FormUrlEncoded
    Observable<HttpResponse<AddPatientInfoBean>> checkPatientExistence(@FieldMap Map<String, String> params);

    @GET("/yl/doctor/business-card")
    Observable<HttpResponse<AddPatientQrcodeBean>> getDoctorBusinessCard(@QueryMap Map<String, String> params);

    /**
     * Shares its path with getSendMsgIndexAsync, and the two differ only in return type, so a
     * change to the path or parameters has to be made in both.
     */
    @GET("/v1/sendmsg/index")
    Call<HttpResponse<Object>>  getSendMsgIndex(@QueryMap Map<String, String> params);

    @GET("/v1/sendmsg/index")
    Observable<HttpResponse<Object>> getSendMsgIndexAsync(@QueryMap Map<String, String> params);

    @POST("/yl/pending/checkin")
    @FormUrlEncoded
    Observable<HttpResponse<Object>> checkInPending(@FieldMap Map<String,String> params);

    @GET("/v1/patient/number")
    Observable<HttpResponse<PatientNumInfo>> getPatientNumber(@Query("doctor_id") String doctorId);
}
