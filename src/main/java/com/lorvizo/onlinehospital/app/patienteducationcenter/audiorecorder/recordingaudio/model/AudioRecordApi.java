/*
 * Retrofit endpoint definitions that return RxJava Observables wrapping HttpResponse: a
 * form-encoded PUT sends field pairs to drop a recommended recording, and a GET sends parameters
 * to fetch power data.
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

public interface AudioRecordApi {

    /**
     * 移除推荐音频
     */
    @FormUrlEncoded
    @PUT("/recrecord/drop")
    Observable<HttpResponse<RecommendAudoBeanResult>> dropRecord(@FieldMap Map<String, String> bodyMap);

    /**
     * Each map entry becomes a URL query parameter, because this GET has no form-encoded body.
     */
    @GET("/doctor/power")
    Observable<HttpResponse<AudioPowerBean>> getAudioPower(@QueryMap Map<String,String> bodyMap);
}
