/*
 * Declares the Retrofit endpoints for a user's live-course data: study info, reserved courses and
 * watched courses. Each is a GET whose parameters come from a query map the caller builds. The
 * study-info and watched-list calls return RxJava Observables, while the reserve list returns a
 * Call that the caller must enqueue or execute.
 */
package com.lorvizo.onlinehospital.app.live.mylive.api;

import com.lorvizo.onlinehospital.app.live.mylive.bean.MyLiveListBean;
import com.lorvizo.onlinehospital.app.live.mylive.bean.MyLiveTimeBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MyLiveApi {

    /**
     * 获取直播已学习,计划学习时长
     * */
    @GET("/v1/videolive/studyinfo")
    Observable<HttpResponse<MyLiveTimeBean>> getStudyInfo(@QueryMap Map<String, String> query);

    /**
     * 获取我的预约课程列表
     * */
    @GET("/v1/videolive/my-reserve")
    Call<HttpResponse<List<MyLiveListBean>>> getMyReserveList(@QueryMap Map<String, String> query);

    /**
     * 获取我的观看课程列表
     * */
    @GET("/v1/videolive/my")
    Observable<HttpResponse<List<MyLiveListBean>>> getMyLiveList(@QueryMap Map<String,String> query);

}
