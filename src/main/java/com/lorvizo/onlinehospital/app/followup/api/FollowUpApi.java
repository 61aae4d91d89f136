/*
 * Declares the Retrofit service for the follow-up screens; each method returns a Call that the
 * caller enqueues, and the reply is wrapped in HttpResponse. Reads pass their parameters as a
 * query map, form posts as a field map, and the file upload as multipart parts. Callers build a
 * fresh map for each request; the patient list fragment, for example, creates this service and
 * calls getProgramUsers and getDoctorStatus.
 */
package com.lorvizo.onlinehospital.app.followup.api;

import com.lorvizo.onlinehospital.app.followup.bean.DoctorQrInfoBean;
import com.lorvizo.onlinehospital.app.followup.bean.FollowPatientBean;
import com.lorvizo.onlinehospital.app.followup.bean.FollowPatientDetailBean;
import com.lorvizo.onlinehospital.app.followup.bean.FollowRecordDetailBean;
import com.lorvizo.onlinehospital.app.followup.bean.FollowSchemeBean;
import com.lorvizo.onlinehospital.app.followup.bean.FollowSchemeDetailBean;
import com.lorvizo.onlinehospital.app.followup.bean.FollowUpDetailBean;
import com.lorvizo.onlinehospital.app.followup.bean.FollowUpPatientBean;
import com.lorvizo.onlinehospital.app.followup.bean.MyFollowBean;
import com.lorvizo.onlinehospital.app.followup.bean.MyFollowUpBean;
import com.lorvizo.onlinehospital.app.followup.bean.SingleFollowUpData;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AppealUploadBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface FollowUpApi {

    /**
     * Paths with a leading slash, like this one, are resolved by Retrofit from the host root and
     * drop any path in the base URL. The relative "app/follow-up/..." paths below are appended to
     * the base URL, so changing the base URL affects the two groups differently.
     */
    @GET("/v1/follow/index")
    Call<HttpResponse<List<MyFollowUpBean>>> getMyFollowUps(@QueryMap Map<String, String> followUpParams);

    @GET("app/follow-up/index")
    Call<HttpResponse<List<MyFollowBean>>> getMyFollows(@QueryMap Map<String, String> followParams);

    @GET("app/follow-up/get-subject-list")
    Call<HttpResponse<FollowPatientBean>> getSubjectList(@QueryMap Map<String, String> patientParams);

    /**
     * Returns one SingleFollowUpData holding a date, a total and a list, not a bare list as the
     * two index endpoints above do.
     */
    @GET("/v1/follow/get-programs")
    Call<HttpResponse<SingleFollowUpData>> getPrograms(@QueryMap HashMap<String, String> followParams);

    /**
     * The patient list fragment calls this once per page with doctor_id, project_id, status, page
     * and pagesize, adding program_id and user_name only when they are non-empty.
     */
    @GET("/v1/follow/program-users")
    Call<HttpResponse<FollowUpPatientBean>> getProgramUsers(@QueryMap HashMap<String, String> patientParams);

    @GET("/v1/follow-up/get-cases")
    Call<HttpResponse<FollowUpDetailBean>> getCases(@QueryMap HashMap<String, String> csResponseParams);

    @GET("/v1/follow/get-invite")
    Call<HttpResponse<DoctorQrInfoBean>> getInviteQr(@QueryMap HashMap<String, String> qrParams);


    /**
     * Declared as GET, but the patient list fragment uses it only for its side effect: it sends
     * the tapped user's id and ignores the Object body.
     */
    @GET("/v1/follow/doctor-status")
    Call<HttpResponse<Object>> getDoctorStatus(@QueryMap HashMap<String, String> csParams);


    /**
     * Retrofit requires FormUrlEncoded for a FieldMap parameter; each map entry becomes one form
     * field in the request body.
     */
    @FormUrlEncoded
    @POST("/v1/follow/send-program")
    Call<HttpResponse<Object>> sendProgram(@FieldMap HashMap<String, String> spParams);


    @FormUrlEncoded
    @POST("app/follow-up/edit-subject")
    Call<HttpResponse<Object>> editSubject(@FieldMap HashMap<String, String> editParams);


    @GET("app/follow-up/get-subject")
    Call<HttpResponse<FollowPatientDetailBean>> getSubject(@QueryMap HashMap<String, String> subjectParams);


    @GET("app/follow-up/subject-archives")
    Call<HttpResponse<FollowRecordDetailBean>> getSubjectArchives(@QueryMap HashMap<String, String> spParams);


    @GET("app/follow-up/get-scheme")
    Call<HttpResponse<List<FollowSchemeBean>>> getSchemes(@QueryMap HashMap<String, String> schemeParams);


    @GET("app/follow-up/get-archives")
    Call<HttpResponse<FollowSchemeDetailBean>> getArchives(@QueryMap HashMap<String, String> medParams);

    @FormUrlEncoded
    @POST("app/follow-up/edit-archives")
    Call<HttpResponse<Object>> editArchives(@FieldMap HashMap<String, String> editParams);


    /**
     * The parameter is a list of MultipartBody.Part, so the Part annotation must carry no name;
     * each part brings its own Content-Disposition header.
     */
    @Multipart
    @POST("app/follow-up/file-up")
    Call<HttpResponse<AppealUploadBean>> uploadFile(@Part(
    ) List<MultipartBody.Part> parts);

}
