package com.lorvizo.onlinehospital.app.face.api;

import com.lorvizo.onlinehospital.app.face.bean.FaceAuthBean;
import com.lorvizo.onlinehospital.app.face.bean.FaceCertifiedStatusBean;
import com.lorvizo.onlinehospital.app.face.bean.FaceSdkConfigBean;
import com.lorvizo.onlinehospital.app.face.bean.FaceVerifiedBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 人脸识别相关API
 */

public interface FaceApi {
    /** 人脸识别 */
    @POST("/v1/doctor/facerecognition")
    @FormUrlEncoded
    Call<HttpResponse<Object>> submitFaceRecognition(@FieldMap Map<String, String> params);

    /** 人脸认证完成后的回调 */
    @POST("/consult/doctor-face-verify/face-verifyed-call-back")
    @FormUrlEncoded
    Call<HttpResponse<Object>> faceVerifiedCallback(@FieldMap Map<String, String> params);

    /** 是否已进行过人脸识别认证 */
    @GET("/v1/doctor/getfacerecognition")
    Call<HttpResponse<FaceCertifiedStatusBean>> getFaceCertifiedStatus(@QueryMap HashMap<String, String> params);

    /** 是否已通过人脸认证 */
    @GET("/consult/doctor-face-verify/is-face-verifyed")
    Call<HttpResponse<FaceVerifiedBean>> isFaceVerified(@QueryMap HashMap<String, String> params);

    /** 获取人脸认证SDK配置 */
    @GET("/consult/doctor-face-verify/get-sdk-config")
    Call<HttpResponse<FaceSdkConfigBean>> getFaceSdkConfig(@QueryMap HashMap<String, String> params);

    /** 获取 E 签宝刷脸认证地址 */
    @GET("/consult/doctor-face-verify/get-face-auth")
    Call<HttpResponse<FaceAuthBean>> getFaceAuth(@QueryMap HashMap<String, String> params);
}
