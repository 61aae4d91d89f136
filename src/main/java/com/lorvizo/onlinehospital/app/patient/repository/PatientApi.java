/*
 * Declares the Retrofit endpoints for patient data, and every response body is parsed into an
 * HttpResponse wrapper. Only the patient list and check-in count queries return RxJava
 * Observables, which PatientRepository chains. The other endpoints return Call objects that the
 * caller must execute or enqueue itself.
 */
package com.lorvizo.onlinehospital.app.patient.repository;

import com.lorvizo.onlinehospital.app.patient.entity.AskRecordBean;
import com.lorvizo.onlinehospital.app.patient.entity.CaseDetailBean;
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean;
import com.lorvizo.onlinehospital.app.patient.entity.PatientListInfo;
import com.lorvizo.onlinehospital.app.patient.entity.PatientNumInfo;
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

public interface PatientApi {

    @GET("/v1/patient/infos")
    Observable<HttpResponse<PatientListInfo>> getPatientList(@QueryMap Map<String, String> params);

    /**
     * getPatientInfo and getCaseDetail request the same path and differ only in the type the body
     * is parsed into.
     */
    @GET("/v1/patient/info")
    Call<HttpResponse<PatientCaseBean>> getPatientInfo (@QueryMap Map<String, String> params);

    @GET("/v1/patient/info")
    Call<HttpResponse<CaseDetailBean>> getCaseDetail(@QueryMap Map<String, String> params);

    /**
     * The map is sent as a form-encoded POST body, not as a query string.
     */
    @FormUrlEncoded
    @POST("/v1/patient/update")
    Call<HttpResponse<List<Object>>> updatePatient(@FieldMap Map<String, String> field);

    @GET("/v1/patient/number")
    Observable<HttpResponse<PatientNumInfo>> getCheckInNumber(@Query("doctor_id") String doctorId);

    /**
     * This is the same path as getPatientList, but the body is parsed as RecipePatientBean and
     * returned as a Call.
     */
    @GET("/v1/patient/infos")
    Call<HttpResponse<RecipePatientBean>> getRecipePatients(@QueryMap Map<String, String> params);

    @GET("/v1/consult/getdoctorconsultorderlist")
    Call<HttpResponse<List<AskRecordBean>>> getAskRecords(@QueryMap Map<String, String> params);

}
