package com.lorvizo.onlinehospital.app.home.model;

import com.lorvizo.onlinehospital.app.home.SpecialtyUnionDetailBean;
import com.lorvizo.onlinehospital.app.live.eclassroom.bean.EClassroomWheelBean;
import com.lorvizo.onlinehospital.app.live.morelive.bean.MoreLiveBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Methods returning Observable are reactive, while those returning Call must be run with enqueue or
 * execute, and a Call runs only once unless cloned. Paths with a leading "/" resolve from the host
 * root, while the "v1/..." ones resolve relative to the base URL's path. Marking messages as read
 * is sent as a GET. The doctor id key here is doctor_id, not the doctorId used by HomeApplyApi.
 */
public interface HomeApi {

    /**
     * 获取首页消息
     */
    @GET("/v1/message/homemessageinfo")
    Observable<HttpResponse<NewsListBean>> getHomeMessageInfo(@Query("doctor_id") String doctorId);

    /**
     * 获取消息列表
     */
    @GET("/v1/message/messagelist")
    Call<HttpResponse<List<NewsListBean>>> getMessageList(@Query("doctor_id") String doctorId);

    /**
     * 获取首页数量信息
     */
    @GET("/v1/index/index-num")
    Call<HttpResponse<ServiceNumBean>> getIndexNum(@QueryMap Map<String, String> paramsMap);

    /**
     * 获取联盟列表
     */
    @GET("/v1/alliance/get-alliance-list")
    Call<HttpResponse<List<ClassUnionBean>>> getAllianceList(@QueryMap Map<String, String> paramsMap);

    /**
     * 应用首页
     */
    @GET("/v1/apply/index")
    Call<HttpResponse<HomeAppResult>> getHomeApplyIndex(@QueryMap Map<String, String> paramsMap);

    /**
     * 获取滚动消息
     */
    @GET("/v1/advert/homemessageinfo")
    Call<HttpResponse<List<EClassroomWheelBean>>> getHomeMessageInfoList(@QueryMap Map<String, String> paramsMap);

    /**
     * 获取预约直播列表
     */
    @GET("/v1/videolive/reserve-list")
    Call<HttpResponse<List<MoreLiveBean>>> getLiveReserveList(@QueryMap Map<String, String> paramsMap);

    /**
     * 获取经纪人所属药房
     */
    @GET("v1/broker/get-pharmacy-info")
    Call<HttpResponse<HomePharmacyBean>> getPharmacyInfo(@QueryMap Map<String, String> paramsMap);

    /**
     * 获取经纪人信息
     */
    @GET("v1/broker/get-broker-info")
    Call<HttpResponse<HomeDrokerBean>> getBrokerInfo(@QueryMap Map<String, String> paramsMap);

    /**
     * 获取医生绑定的当前状态信息
     */
    @GET("v1/doctor/bind-relation")
    Call<HttpResponse<HomeBindBean>> getBindRelation(@QueryMap Map<String, String> paramsMap);

    /**
     * 获取公共的share
     */
    @GET("/v1/public/share")
    Call<HttpResponse<ShareBean>> getPublicShare(@QueryMap Map<String, String> paramsMap);

    /**
     * 获取新闻的share
     */
    @GET("/news/share-times")
    Call<HttpResponse<ShareBean>> getNewsShareTimes(@QueryMap Map<String, String> paramsMap);

    /**
     * 将消息标记为已读
     */
    @GET("/v1/message/messagereadbinding")
    Call<HttpResponse<List<Object>>> getMessageReadBinding(@QueryMap Map<String, String> paramsMap);

    /**
     * 获取专业联盟详情
     */
    @GET("/v1/alliance/detail")
    Observable<HttpResponse<SpecialtyUnionDetailBean>> getAllianceDetail(@Query("id") String id);

}
