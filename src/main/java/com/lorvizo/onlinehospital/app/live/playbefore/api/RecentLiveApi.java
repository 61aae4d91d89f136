/*
 * Retrofit endpoint for recent live broadcasts; callers pass every query parameter in one map and
 * get an RxJava Observable of the wrapped response.
 */
package com.lorvizo.onlinehospital.app.live.playbefore.api;

import com.lorvizo.onlinehospital.app.live.playbefore.bean.RecentLiveBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RecentLiveApi {
    @GET("/v1/videolive/recentlive")
    Observable<HttpResponse<RecentLiveBean>> fetchRecentLives(@QueryMap Map<String, String> map);
}
