/*
 * Retrofit declaration of two GET endpoints. Each takes all query parameters as a string map and
 * emits the server's HttpResponse wrapper around a list through an RxJava Observable.
 */
package com.lorvizo.onlinehospital.app.live.moreplayback.api;

import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean;
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.MorePlaybackBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface PlaybackApi
{
	@GET("/v1/videolive/review")
	Observable<HttpResponse<List<MorePlaybackBean>>> getReviewList(@QueryMap Map<String, String> params);

	@GET("/v1/course-channel/get-channel-content")
	Observable<HttpResponse<List<ChannelContentBean>>> getChannelContent(@QueryMap Map<String, String> params);
}
