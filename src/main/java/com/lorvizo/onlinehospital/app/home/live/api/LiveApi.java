package com.lorvizo.onlinehospital.app.home.live.api;

import com.lorvizo.onlinehospital.app.home.live.bean.DoctorIsExistence;
import com.lorvizo.onlinehospital.app.home.live.bean.DoctorLiveDataBean;
import com.lorvizo.onlinehospital.app.home.live.bean.LiveIndexBean;
import com.lorvizo.onlinehospital.app.home.live.bean.LiveNoticeBean;
import com.lorvizo.onlinehospital.app.home.live.bean.LiveTrailerBean;
import com.lorvizo.onlinehospital.app.home.live.bean.OtherDoctorLiveBean;
import com.lorvizo.onlinehospital.app.home.live.bean.ReleaseTrailerIsLiveNowBean;
import com.lorvizo.onlinehospital.app.home.live.bean.ReleaseTrailerNowLiveBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Each call returns an Observable wrapping HttpResponse. GET calls send the map as query parameters, and
 * the FormUrlEncoded POST calls send it as form fields, which Retrofit requires for FieldMap.
 * Paths without a leading slash resolve relative to the base URL's path, while "/pat/illegal/nape"
 * resolves from the host root. live-detail is declared twice: the same endpoint is parsed as
 * DoctorLiveDataBean or LiveNoticeBean, depending on which method is called. Deleting a notice is
 * sent as a GET.
 */
public interface LiveApi {

    /**
     * 上报给后台，非法码记录
     */
    @FormUrlEncoded
    @POST("pat/illegal/put")
    Observable<HttpResponse<Object>> submitIllegalRecord(@FieldMap Map<String, String> parmsMap);

    /**
     * 检查医生是否存在
     */
    @GET("app/dapp/is-existence")
    Observable<HttpResponse<List<DoctorIsExistence>>> checkDoctorExistence(@QueryMap Map<String, String> paramsMap);

    /**
     * 其他医生的直播（直播中，有预告）列表
     */
    @GET("app/dapp/top-list")
    Observable<HttpResponse<List<OtherDoctorLiveBean>>> getTopDoctorLives(@QueryMap Map<String, String> paramsMap);

    /**
     * 发布预告
     */
    @FormUrlEncoded
    @POST("app/dapp/release-notice")
    Observable<HttpResponse<Object>> releaseNotice(@FieldMap Map<String, String> paramsMap);

    /**
     * 发布直播
     */
    @FormUrlEncoded
    @POST("app/dapp/live-now")
    Observable<HttpResponse<ReleaseTrailerNowLiveBean>> releaseLiveNow(@FieldMap Map<String, String> paramsMap);

    /**
     * 获取预告列表
     */
    @GET("app/dapp/notice-list")
    Observable<HttpResponse<List<LiveTrailerBean>>> getLiveTrailerList(@QueryMap Map<String, String> paramsMap);

    /**
     * 执行直播
     */
    @GET("app/dapp/go-live")
    Observable<HttpResponse<Object>> goLive(@QueryMap Map<String, String> paramsMap);

    /**
     * 刪除预告
     */
    @GET("app/dapp/del-notice")
    Observable<HttpResponse<Object>> deleteNotice(@QueryMap Map<String, String> paramsMap);

    /**
     * 发送预告通知粉丝
     */
    @GET("app/dapp/notice-fans")
    Observable<HttpResponse<Object>> getNoticeFans(@QueryMap Map<String, String> paramsMap);

    /**
     * 根据直播状态查看直播内容信息
     */
    @GET("app/live/index")
    Observable<HttpResponse<LiveIndexBean>> getLiveIndex(@QueryMap Map<String, String> paramsMap);

    /**
     * 获取直播详情
     */
    @GET("app/dapp/live-detail")
    Observable<HttpResponse<DoctorLiveDataBean>> getLiveDetailData(@QueryMap Map<String, String> paramsMap);

    /**
     * 获取预告详情
     */
    @GET("app/dapp/live-detail")
    Observable<HttpResponse<LiveNoticeBean>> getLiveNotice(@QueryMap Map<String, String> paramsMap);


    /**
     * 请求非法码状态
     */
    @GET("/pat/illegal/nape")
    Observable<HttpResponse<Map<String, String>>> getIllegalStatus();

    /**
     * 批量查询正在进行的直播id
     */
    @GET("app/dapp/is-live-now")
    Observable<HttpResponse<List<ReleaseTrailerIsLiveNowBean>>> getLiveNowStatus(@QueryMap Map<String, String> paramsMap);

}
