/*
 * Declares the Retrofit endpoints behind RecipeRepository: store-name lookup, multipart image
 * upload and proxy-order submission. They return RxJava Observables, which needs an RxJava call
 * adapter on the Retrofit instance.
 */
package com.lorvizo.onlinehospital.app.mydrugs.api;

import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface RecipeService {
    @GET("/v1/doctor/getstorename")
    Observable<HttpResponse<StoreInfoBean>> getStoreName(@Query("store_id") String store_id);

    /**
     * Each MultipartBody.Part is sent as built, so field and file names come from the parts
     * themselves.
     */
    @Multipart
    @POST("/v1/public/uploadimg")
    Observable<HttpResponse<CommonBean>> uploadImages(
            @Part List<MultipartBody.Part> files);

    //提交代配药订单
    @FormUrlEncoded
    @POST("/v1/proxyorder/add")
    Observable<HttpResponse<String>> addProxyOrder(@FieldMap Map<String, String> params);
}
