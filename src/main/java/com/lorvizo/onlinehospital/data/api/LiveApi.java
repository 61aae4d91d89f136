package com.lorvizo.onlinehospital.data.api;

import com.lorvizo.onlinehospital.app.live.channelmanager.bean.LiveChannelBean;
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean;
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.MorePlaybackBean;
import com.lorvizo.onlinehospital.app.live.play.LiveInfoBean;
import com.lorvizo.onlinehospital.app.live.playback.PlayBackRecordBean;
import com.lorvizo.onlinehospital.app.live.playback.bean.ChannelCourseCommentBean;
import com.lorvizo.onlinehospital.app.live.playback.bean.CourseInfoBean;
import com.lorvizo.onlinehospital.app.live.watch.ShareDetailBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Mixes two return styles: Call methods are run by the caller directly, and Observable methods are
 * chained. Most calls take a map of raw query or form parameters, so key names are the caller's
 * job. Channel endpoints use different naming. saveChannels and getAllChannels send doctorId,
 * while getChannels sends doctor_id. They also sit under different prefixes: /v1/course-channel
 * versus /yike/course. watchEnd's payload is a raw List with no element type.
 */
public interface LiveApi {

    /**
     * 保存频道
     */
    @FormUrlEncoded
    @POST("/v1/course-channel/channel-save")
    Observable<HttpResponse<String>> saveChannels(@Field("doctorId") String doctorId,
                                          @Field("channelIds") String channelIds);

    /**
     * 获取课程档案
     */
    @GET("/yike/course/course-archives")
    Call<HttpResponse<Object>> getCourseArchives(@QueryMap Map<String, String> params);

    /**
     * 开始观看
     */
    @FormUrlEncoded
    @POST("/v1/videolive/watchstart")
    Observable<HttpResponse<PlayBackRecordBean>> watchStart(@FieldMap Map<String, String> params);

    /**
     * 结束观看
     */
    @FormUrlEncoded
    @POST("/v1/videolive/watchend")
    Observable<HttpResponse<List>> watchEnd(@FieldMap Map<String, String> params);

    /**
     * 直播分享
     */
    @FormUrlEncoded
    @POST("/v1/videolive/share")
    Call<HttpResponse<ShareDetailBean>> shareVideo(@FieldMap Map<String, String> params);

    /**
     * 添加课程评论
     */
    @FormUrlEncoded
    @POST("/yike/course/add-course-comments")
    Call<HttpResponse<Object>> addCourseComment(@FieldMap Map<String, String> params);

    /**
     * 点播内页查询加载
     */
    @GET("/v1/videolive/review")
    Observable<HttpResponse<List<MorePlaybackBean>>> getPlaybackReview(@QueryMap Map<String, String> params);

    /**
     * 点播列表加载点播item
     */
    @GET("/yike/course/get-channel-content")
    Observable<HttpResponse<List<ChannelContentBean>>> getChannelContent(@QueryMap Map<String, String> params);

    /**
     * 获取直播详情
     */
    @GET("/v1/videolive/detail")
    Observable<HttpResponse<LiveInfoBean>> getLiveDetail(@QueryMap Map<String, String> params);

    /**
     * 获取课程tab信息
     */
    @GET("/yike/course/get-course-tab")
    Call<HttpResponse<CourseInfoBean>> getCourseTab(@QueryMap Map<String, String> params);

    /**
     * 获取课程评论
     */
    @GET("/yike/course/get-course-comments")
    Call<HttpResponse<ChannelCourseCommentBean>> getCourseComments(@QueryMap Map<String, String> params);

    /**
     * 获取课程分享信息
     */
    @GET("/yike/course/course-share")
    Call<HttpResponse<ShareDetailBean>> getCourseShare(@QueryMap Map<String, String> params);

    /**
     * 获取所有频道
     */
    @GET("/v1/course-channel/get-all-channel")
    Observable<HttpResponse<List<LiveChannelBean>>> getAllChannels(@Query("doctorId") String doctorId);

    /**
     * 获取频道列表
     */
    @GET("/yike/course/get-channel")
    Observable<HttpResponse<List<LiveChannelBean>>> getChannels(@Query("doctor_id") String doctorId);
}
