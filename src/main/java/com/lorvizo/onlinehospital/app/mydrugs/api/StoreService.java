/*
 * Declares the store-side Retrofit endpoints that RecipeModel wraps: store name, shipping info,
 * image upload and proxy order creation. Each returns an Observable of HttpResponse, so the
 * request is sent only when subscribed.
 */
package com.lorvizo.onlinehospital.app.mydrugs.api;

import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.UploadResultBean;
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

/**
 * Both upload methods take a prepared list of multipart parts, and Retrofit sends each list
 * element as its own part. They differ only in path and in response bean, CommonBean versus
 * UploadResultBean.
 */
public interface StoreService {

    //获取药店名称
    @GET("/v1/doctor/getstorename")
    Observable<HttpResponse<StoreInfoBean>> getStoreName(@Query("store_id") String store_id);

    /**
     * Takes no arguments, yet parses into StoreInfoBean, the same type getStoreName returns.
     */
    @GET("/v1/public/getshipping")
    Observable<HttpResponse<StoreInfoBean>> getShippingInfo();
    //图片上传
    @Multipart
    @POST("/v1/public/uploadimg")
    Observable<HttpResponse<CommonBean>> uploadImages(@Part List<MultipartBody.Part> imageFiles);
    //图片上传
    @Multipart
    @POST("/open/upload/image")
    Observable<HttpResponse<UploadResultBean>> uploadImage(@Part List<MultipartBody.Part> imageFiles);

    //创建代下单订单
    @FormUrlEncoded
    @POST("/v1/proxyorder/add")
    Observable<HttpResponse<String>> createProxyOrder(@FieldMap Map<String, String> map);
}
