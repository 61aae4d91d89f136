/*
 * Retrofit service declaring two calls, each returned as an RxJava Observable of an HttpResponse:
 * a form-encoded PUT to /recrecord/drop and a GET to /doctor/power.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.model;

import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.RecommendAudoBeanResult;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface RecordAudioApi {

    /**
     * Each map entry becomes one form field in the request body; Retrofit requires FormUrlEncoded
     * on any method that uses FieldMap.
     */
    @PUT("/recrecord/drop")
    @FormUrlEncoded
    Observable<HttpResponse<RecommendAudoBeanResult>> dropRecord(@FieldMap Map<String, String> params);

    /**
     * Map entries are appended to the URL as query parameters.
     */
    @GET("/doctor/power")
    Observable<HttpResponse<AudioPowerBean>> getDoctorPower(@QueryMap Map<String, String> params);
}
