/*
 * Declares the complaint endpoints for Retrofit. Each method builds one HTTP request from a string
 * map and returns an RxJava Observable that emits the parsed HttpResponse once subscribed.
 */
package com.lorvizo.onlinehospital.app.feedback.complaint;

import com.lorvizo.onlinehospital.app.feedback.bean.ComPlaintFeedBackList;
import com.lorvizo.onlinehospital.app.feedback.bean.ComplaintFeedBackDetailBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The submit call sends its map as a form-encoded POST body, while the detail and list calls put
 * their maps into the URL query string. None of the maps are checked here.
 */
public interface ComplaintFeedBackApi {

    /**
     * 投诉建议
     *
     * @param map
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/other/complaint/complaint")
    Observable<HttpResponse<Object>> submitComplaint(@FieldMap Map<String, String> map);

    /**
     * 详情
     *
     * @param map
     *
     * @return
     */
    @GET("/other/complaint/get-detail")
    Observable<HttpResponse<ComplaintFeedBackDetailBean>> getComplaintDetail(@QueryMap Map<String, String> map);

    /**
     * 列表
     *
     * @param params
     */
    @GET("/other/complaint/get-complaint-list")
    Observable<HttpResponse<ComPlaintFeedBackList>> getComplaintList(@QueryMap Map<String, String> params);
}
