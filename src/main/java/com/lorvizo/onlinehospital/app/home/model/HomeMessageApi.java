/*
 * Declares the Retrofit endpoints behind the home screen and its related lists. Only
 * getHomeMessageInfo returns an RxJava Observable, and every other method returns a Call that the
 * caller must execute or enqueue itself. Most methods take a caller-built query map, so parameter
 * names are not checked here, while the two doctor_id methods name their parameter explicitly.
 */
package com.lorvizo.onlinehospital.app.home.model;

import com.lorvizo.onlinehospital.app.live.eclassroom.bean.EClassroomWheelBean;
import com.lorvizo.onlinehospital.app.live.morelive.bean.MoreLiveBean;
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean;
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.MorePlaybackBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The /v1/apply/index path is also declared in HomeAppApi, where it returns an Observable and
 * takes a doctorId query.
 */
public interface HomeMessageApi {

    /**
     * 系统信息
     */
    @GET("/v1/message/homemessageinfo")
    Observable<HttpResponse<NewsListBean>> getHomeMessageInfo(@Query("doctor_id") String doctor_id);

    /**
     * The response list is typed as Object, so callers get untyped elements.
     */
    @GET("/v1/message/messagereadbinding")
    Call<HttpResponse<List<Object>>> getMessageReadBinding(@QueryMap Map<String, String> map);

    /**
     * Returns a list of the same NewsListBean type that getHomeMessageInfo returns singly.
     */
    @GET("/v1/message/messagelist")
    Call<HttpResponse<List<NewsListBean>>> getMessageList(@Query("doctor_id") String doctor_id);

    /**
     * 分享
     */
    @GET("/v1/public/share")
    Call<HttpResponse<ShareBean>> getShareInfo(@QueryMap Map<String, String> map);

    /**
     * 服务人数
     */
    @GET("/v1/index/index-num")
    Call<HttpResponse<ServiceNumBean>> getIndexNum(@QueryMap Map<String, String> map);

    /**
     * 班级联盟
     */
    @GET("/v1/alliance/get-alliance-list")
    Call<HttpResponse<List<ClassUnionBean>>> getAllianceList(@QueryMap Map<String, String> map);

    /**
     * 医生工具首页
     */
    @GET("/v1/apply/index")
    Call<HttpResponse<HomeAppResult>> getApplyIndex(@QueryMap Map<String, String> map);

    /**
     * 在线课堂轮播
     */
    @GET("/v1/advert/homemessageinfo")
    Call<HttpResponse<List<EClassroomWheelBean>>> getAdvertInfo(@QueryMap Map<String, String> mStringStringHashMap);

    /**
     * 更多直播
     */
    @GET("/v1/videolive/reserve-list")
    Call<HttpResponse<List<MoreLiveBean>>> getReserveList(@QueryMap Map<String, String> mStringStringHashMap);

    /**
     * 更多回看
     */
    @GET("/v1/videolive/review")
    Call<HttpResponse<List<MorePlaybackBean>>> getReviewList(@QueryMap Map<String, String> mStringStringHashMap);

    /**
     * 在线课程
     */
    @GET("/v1/course-channel/get-channel-content")
    Call<HttpResponse<List<ChannelContentBean>>> getChannelContent(@QueryMap Map<String, String> mStringStringHashMap);

}
