/*
 * Retrofit endpoints for the live-preview list. The reserve list is a GET with query parameters,
 * returned as an RxJava Observable that the presenter subscribes to. A reservation is a
 * form-encoded POST, returned as a Call that the caller enqueues.
 */
package com.lorvizo.onlinehospital.app.live.morelive.api;

import com.lorvizo.onlinehospital.app.live.morelive.bean.MoreLiveBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MoreLiveApi {

    /**
     * 获取视频列表
     */
    @GET("/v1/videolive/reserve-list")
    Observable<HttpResponse<List<MoreLiveBean>>> fetchReserveList(@QueryMap Map<String, String> params);

    /**
     * Each map entry is sent as a form field in the request body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("/v1/videoreserve/live-reserve")
    Call<HttpResponse<Object>> submitReserve(@FieldMap Map<String, String> params);
}
