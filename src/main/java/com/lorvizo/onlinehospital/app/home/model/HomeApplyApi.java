/*
 * Reactive Retrofit calls for the apply module. The GET to /v1/apply/index sends the doctor id as
 * the doctorId query parameter and yields a HomeAppResult. The form-encoded POST to /v1/apply/save
 * sends the map as fields and yields a list of strings.
 */
package com.lorvizo.onlinehospital.app.home.model;

import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeApplyApi{

    /**
     * 应用首页
     */
    @GET("/v1/apply/index")
    Observable<HttpResponse<HomeAppResult>> getApplyIndex(@Query("doctorId") String doctorId);

    /**
     * 保存应用
     */
    @FormUrlEncoded
    @POST("/v1/apply/save")
    Observable<HttpResponse<List<String>>> saveApplyRecord(@FieldMap Map<String, String> params);


}
