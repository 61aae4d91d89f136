/*
 * Retrofit interface for complaint endpoints: a form-encoded POST submits a complaint, and two
 * GETs fetch the list and a single detail, each wrapped in HttpResponse inside Observable. All parameters
 * travel as a string map, sent as form fields or as query parameters, so callers build the keys
 * themselves.
 */
package com.lorvizo.onlinehospital.app.feedback.api;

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

public interface ComplaintApi {
    //投诉接口
    @FormUrlEncoded
    @POST("/other/complaint/complaint")
    Observable<HttpResponse<Object>> postComplaint(@FieldMap Map<String, String> param);
    //查看投诉列表
    @GET("/other/complaint/get-complaint-list")
    Observable<HttpResponse<ComPlaintFeedBackList>> getComplaintList(@QueryMap Map<String, String> param);
    //查看投诉详情
    @GET("/other/complaint/get-detail")
    Observable<HttpResponse<ComplaintFeedBackDetailBean>> getComplaintDetail(@QueryMap Map<String, String> param);
}
