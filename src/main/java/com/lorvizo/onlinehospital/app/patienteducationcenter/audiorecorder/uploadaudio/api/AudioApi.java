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

/**
 * Describe：录音上传和删除相关API
 */

public interface AudioApi {

    //上传录音
    @Multipart
    @POST("/recrecord/create")
    Observable<HttpResponse<UploadAudioResult>> createRecord(@Part List<MultipartBody.Part> files);

    //删除录音
    @PUT("/recrecord/drop")
    @FormUrlEncoded
    Observable<HttpResponse<RecommendAudoBeanResult>> dropRecord(@FieldMap Map<String,String> map);
}
