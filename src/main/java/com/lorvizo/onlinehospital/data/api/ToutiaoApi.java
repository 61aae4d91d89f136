/*
 * Retrofit endpoints for news articles and news channels: keyword search, paged lists per channel,
 * view-count updates, and reading or changing a doctor's channel list. Most results decode into
 * ToutiaoBean or ToutiaoChannelResult inside HttpResponse. getChannelNewsResponse instead returns
 * the raw HTTP response, whose ResponseBody the caller must read and close.
 */
package com.lorvizo.onlinehospital.data.api;

import com.lorvizo.onlinehospital.app.home.model.ToutiaoBean;
import com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.bean.ToutiaoChannelResult;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.Response;

public interface ToutiaoApi {

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root. Page is an int here but a String in the list
     * calls.
     */
    @GET("news/search-news")
    Observable<HttpResponse<List<ToutiaoBean>>> searchNews(@Query("keyword") String keyword,
                                                     @Query("page") int page);

    @GET("/news/get-news-list")
    Observable<HttpResponse<List<ToutiaoBean>>> getNewsList(@Query("channel_id") String channelId,
                                                     @Query("page") String page,
                                                     @Query("pagesize") String pageSize);

    @GET("/news/get-news-list")
    Observable<HttpResponse<List<ToutiaoBean>>> getChannelNews(@Query("channel_id") String channelId,
                                                                          @Query("page") String page);

    /**
     * Same request as getChannelNews, but declared to return Response<ResponseBody> rather than HttpResponse, so
     * nothing is mapped to ToutiaoBean.
     */
    @GET("/news/get-news-list")
    Observable<Response<ResponseBody>> getChannelNewsResponse(@Query("channel_id") String channelId,
                                                                           @Query("page") String page);

    @GET("/news/update-news-views")
    Observable<HttpResponse<String>> updateNewsViews(@Query("news_id") String newsId,
                                              @Query("title") String title);

    @FormUrlEncoded
    @POST("/channel/update-my-channel")
    Observable<HttpResponse<String>> updateMyChannel(@Field("doctor_id") String doctorId,
                                              @Field("channel_id") String channelId);
    @GET("/channel/get-channel-list")
    Observable<HttpResponse<ToutiaoChannelResult>> getChannelList(@Query("doctor_id") String doctorId);



}
