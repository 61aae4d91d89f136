/*
 * Declares one Retrofit GET with no parameters that fetches the playback authorization key wrapped
 * in HttpResponse; callers enqueue or execute the returned Call.
 */
package com.lorvizo.onlinehospital.app.live.playback.api;

import com.lorvizo.onlinehospital.app.live.playback.bean.PolyvkeyBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PlaybackApi {

    /**
     * 获取回放鉴权
     * */
    @GET("/yike/course/polyvkey")
    Call<HttpResponse<PolyvkeyBean>> getPolyvKey();
}
