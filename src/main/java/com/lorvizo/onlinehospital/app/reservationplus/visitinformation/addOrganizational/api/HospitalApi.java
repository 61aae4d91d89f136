/*
 * Retrofit declarations of three hospital endpoints, each returning an Observable of an
 * HttpResponse wrapper: a hospital search by query parameters, a form-encoded POST that adds a
 * hospital, and a check of whether a doctor is already linked to a hospital. The presenter fills
 * the maps with keyword, name and address, or doctor_id and hospital_id.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.api;

import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.bean.AddHospitalBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.bean.CheckDockerHospitgalResult;
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.HospitalInfo;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HospitalApi {

    @GET("/v1/visithospital/gethospital")
    Observable<HttpResponse<List<HospitalInfo>>> getHospitals(
            @QueryMap Map<String, String> map);

    /**
     * Retrofit requires FormUrlEncoded for FieldMap, and each map entry is sent as one form field.
     */
    @FormUrlEncoded
    @POST("/v1/visithospital/addhospital")
    Observable<HttpResponse<AddHospitalBean>> postHospital(
            @FieldMap Map<String, String> map);

    @GET("/v1/visithospital/checkdoctorhospital")
    Observable<HttpResponse<CheckDockerHospitgalResult>> getDoctorHospitalStatus(
            @QueryMap Map<String, String> map);
}
