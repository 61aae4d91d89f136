/*
 * Declares home-screen endpoints for pennant photos and marks, service-user read reports, and the
 * special-zone list that SpecialZoneRepository loads. The pennant photo lookup sends the login key
 * as a uc_login_key query parameter, so it appears in the request URL.
 */
package com.lorvizo.onlinehospital.data.api;

import com.lorvizo.onlinehospital.data.bean.HomeSpcialZoneBean;
import com.lorvizo.onlinehospital.data.bean.PennantIBean;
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

/**
 * The pennant and read-report calls return Call, which the caller executes or enqueues. Only
 * getSpecialZone returns an Observable for chained use.
 */
public interface HomeApi {

    /**
     * 获取锦旗照片信息
     */
    @GET("/yl/gifts-pennant/get-photo-info")
    Call<HttpResponse<PennantIBean>> getPennantPhotoInfo(@Query("uc_login_key") String loginKey,
                                                         @Query("give_log_id") String giveLogId);


    @FormUrlEncoded
    @POST("/yl/gifts-pennant/mark-pennant")
    Call<HttpResponse<Object>> markPennant(@FieldMap Map<String, String> params);


    /*
    上报服务用户已读
     */
    @FormUrlEncoded
    @POST("/yl/doctor/service-user-read")
    Call<HttpResponse<Object>> serviceUserRead(@FieldMap Map<String, String> params);

    /**
     * 特色专区
     */
    @GET("/v1/resource/special-zone")
    Observable<HttpResponse<List<HomeSpcialZoneBean>>> getSpecialZone(@Query("skid") String skid
    );
}
