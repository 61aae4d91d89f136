/*
 * Declares Retrofit calls for audio records, each returning an RxJava Observable of HttpResponse:
 * a multipart POST creates a record, a form-encoded PUT drops one.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.api;

import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.RecommendAudoBeanResult;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.bean.UploadAudioResult;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;

public interface UploadAudioApi {
    /**
     * Every element of partList is sent as its own part, so callers build the file and field parts
     * themselves.
     */
    @Multipart
    @POST("/recrecord/create")
    Observable<HttpResponse<UploadAudioResult>> createRecord(@Part List<MultipartBody.Part> partList);

    /**
     * Each map entry becomes one form field of the PUT body.
     */
    @FormUrlEncoded
    @PUT("/recrecord/drop")
    Observable<HttpResponse<RecommendAudoBeanResult>> dropRecord(@FieldMap Map<String, String> fieldMap);
}
