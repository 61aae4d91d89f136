/*
 * Retrofit interface for the video consultation endpoints: fee update, consultation list, order
 * info, scheduling calendar, day detail, edit, save and the cyclic-scheduling switch. Instances
 * are created from RetrofitRegistry's base Retrofit, as VideoServiceActivity does. POST methods
 * are form-encoded and take their fields from a FieldMap; GET methods send the map as query
 * parameters. Each path starts with "/", so Retrofit resolves it against the host of the base URL.
 * Every call's payload is wrapped in HttpResponse.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.api;

import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoCalendarSchedulingBean;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoDetailBean;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoInterrogationBean;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoSchedulingDetailBean;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoSchedulingIsopencyclicBean;
import com.lorvizo.onlinehospital.app.videointerrogation.bean.VideoSchedulingPopuBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * des 视频问诊
 */
public interface VideoInterrogationApi {

    /**
     * VideoServiceActivity sends doctor_id and fee here. The body is typed Object because only
     * success or failure is used.
     */
    @FormUrlEncoded
    @POST("/v1/doctor/video-fee")
    Call<HttpResponse<Object>> updateVideoFee(@FieldMap Map<String, String> params);

    /**
     * Sends the given map as query parameters and returns a list of consultations.
     */
    @GET("/v1/consult-video/index")
    Call<HttpResponse<List<VideoInterrogationBean>>> fetchVideoInterrogations(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/videoscheduling")//请求视频排班数据
    Call<HttpResponse<List<VideoCalendarSchedulingBean>>> fetchVideoSchedulingCalendar(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/videoscheduling/detail")//请求选中的日视频排班详情数据
    Call<HttpResponse<List<VideoSchedulingDetailBean>>> fetchSchedulingDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/videoscheduling/edit")//编辑视频排班数据
    Call<HttpResponse<List<VideoSchedulingPopuBean>>> fetchSchedulingPopu(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/videoscheduling/save")//视频排班保存
    Call<HttpResponse<Object>> saveScheduling(@FieldMap Map<String, String> params);

    @GET("/v1/consult-video/orderinfo")
    Call<HttpResponse<VideoDetailBean>> fetchVideoOrderInfo(@QueryMap Map<String, String> params);

    /**
     * The response carries the is_open flag in VideoSchedulingIsopencyclicBean.
     */
    @FormUrlEncoded
    @POST("/v1/videoscheduling/isopencyclic")
    Call<HttpResponse<VideoSchedulingIsopencyclicBean>> fetchIsOpenCyclic(
            @FieldMap Map<String, String> params);

    /**
     * 设置循环日排班
     */
    @FormUrlEncoded
    @POST("/v1/videoscheduling/setcyclic")
    Call<HttpResponse<Object>> setCyclicScheduling(@FieldMap Map<String, String> params);
}
