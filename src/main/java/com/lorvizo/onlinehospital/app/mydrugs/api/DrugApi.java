/*
 * Declares the Retrofit endpoints for the drug features: the drug catalog and search, the doctor's
 * own medicine chest, frequently used prescriptions, continuation prescriptions, proxy and
 * independent dispensing orders, and prescription signing with an SMS code. Each method returns a
 * Retrofit Call of HttpResponse wrapping the bean type, and no request is sent until the caller
 * executes or enqueues that Call. Reads, and also the chest add and delete and the prescription
 * removal, send their arguments as GET query parameters from a map. Creating and updating
 * prescriptions, signing and sending SMS codes post form-encoded field maps instead. The parameter
 * keys are not fixed here, so the caller must supply them in the map.
 */
package com.lorvizo.onlinehospital.app.mydrugs.api;

import com.lorvizo.onlinehospital.app.mydrugs.bean.CameraListBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.CameraPrescribeBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DosageBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugDetailBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugsClassBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ImageUrlBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeDetailBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.SmsCodeBean;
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
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries. addPrescribe and addPrescribeContinuation both post to the
 * same add path; the only difference is the bean the response data is parsed into,
 * PrescribeSignBean or ContinuationBean. getProxyOrderList parses one CameraPrescribeBean, while
 * getIndependentBuyList parses a list. getDrugClassList and getDosage send a bare GET. Calls typed
 * with Object bind no specific bean shape to the returned data.
 */
public interface DrugApi {

    //获取药品分类列表
    @GET("/v1/drugs/drugclassification")
    Call<HttpResponse<List<DrugsClassBean>>> getDrugClassList();

    //获取我的药品列表
    @GET("/v1/drugs/listminemedicinechest")
    Call<HttpResponse<List<DrugInfoBean>>> listMineDrugs(@QueryMap Map<String, String> params);

    //获取药品用量数据
    @GET("/v1/prescription/dosage")
    Call<HttpResponse<DosageBean>> getDosage();

    //获取医生常用处方
    @GET("/v1/frequentlyrecipe/list")
    Call<HttpResponse<List<CommonPrescribeBean>>> getCommonPrescribeList(@QueryMap Map<String, String> params);

    //获取所有续方列表
    @GET("/v1/prescription/getrecipelist")
    Call<HttpResponse<List<ContinuationBean>>> getContinuationList(@QueryMap Map<String, String> params);

    //获取代配药订单列表
    @GET("/v1/proxyorder/list")
    Call<HttpResponse<CameraPrescribeBean>> getProxyOrderList(@QueryMap Map<String, String> params);

    //获取独立配药列表
    @GET("/v1/medicalrecord/independentbuymedicine")
    Call<HttpResponse<List<CameraListBean>>> getIndependentBuyList(@QueryMap Map<String, String> params);

    //根据名称查询续方列表
    @GET("/v1/prescription/querybyname")
    Call<HttpResponse<List<ContinuationBean>>> searchPrescribeByName(@QueryMap Map<String, String> params);

    //搜索所有药品
    @GET("/v1/drugs/searchallmedicine")
    Call<HttpResponse<List<DrugInfoBean>>> searchAllMedicine(@QueryMap Map<String, String> params);

    //添加我的药品
    @GET("/v1/drugs/addminemedicinechest")
    Call<HttpResponse<Object>> addMineMedicine(@QueryMap Map<String, String> params);

    //删除我的药品
    @GET("/v1/drugs/delminemedicinechest")
    Call<HttpResponse<Object>> deleteMineMedicine(@QueryMap Map<String, String> params);

    //移除常用处方
    @GET("/v1/frequentlyrecipe/remove")
    Call<HttpResponse<Object>> removeCommonPrescribe(@QueryMap Map<String, String> params);

    //获取药品详情
    @GET("/v1/drugs/getmedicineinfo")
    Call<HttpResponse<DrugDetailBean>> getMedicineDetail(@QueryMap Map<String, String> params);

    //添加常用处方
    @FormUrlEncoded
    @POST("/v1/frequentlyrecipe/add")
    Call<HttpResponse<Object>> addCommonPrescribe(@FieldMap Map<String, String> params);

    //修改常用处方
    @FormUrlEncoded
    @POST("/v1/frequentlyrecipe/update")
    Call<HttpResponse<Object>> updateCommonPrescribe(@FieldMap Map<String, String> params);

    //获取处方图片
    @GET("/v1/prescription/getimage")
    Call<HttpResponse<ImageUrlBean>> getPrescribeImage(@QueryMap Map<String, String> params);

    //添加新处方
    @FormUrlEncoded
    @POST("/v1/prescription/add")
    Call<HttpResponse<PrescribeSignBean>> addPrescribe(@FieldMap Map<String, String> params);

    //添加续方
    @FormUrlEncoded
    @POST("/v1/prescription/add")
    Call<HttpResponse<ContinuationBean>> addPrescribeContinuation(@FieldMap Map<String, String> params);

    //处方单签名
    @FormUrlEncoded
    @POST("/v1/prescription/sign")
    Call<HttpResponse<PrescribeSignBean>> signPrescribe(@FieldMap Map<String, String> params);

    //获取处方详情
    @GET("/v1/prescription/getrecipedetail")
    Call<HttpResponse<PrescribeDetailBean>> getPrescribeDetail(@QueryMap Map<String, String> params);

    //处方单发送验证码
    @FormUrlEncoded
    @POST("/v1/prescription/sendmsgcode")
    Call<HttpResponse<SmsCodeBean>> sendSmsCode(@FieldMap Map<String, String> params);

    //获取包含订单的处方单
    @GET("/v1/prescription/getrecipeincludeorder")
    Call<HttpResponse<ContinuationBean>> getPrescribeWithOrder(@QueryMap Map<String, String> params);
}
