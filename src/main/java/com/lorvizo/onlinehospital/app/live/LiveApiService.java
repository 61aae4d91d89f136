package com.lorvizo.onlinehospital.app.live;

import com.lorvizo.onlinehospital.app.live.channelmanager.bean.LiveChannelBean;
import com.lorvizo.onlinehospital.app.live.play.LiveInfoBean;
import com.lorvizo.onlinehospital.app.live.playback.PlayBackRecordBean;
import com.lorvizo.onlinehospital.app.live.playback.bean.ChannelCourseCommentBean;
import com.lorvizo.onlinehospital.app.live.playback.bean.CourseInfoBean;
import com.lorvizo.onlinehospital.app.live.watch.ShareDetailBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 直播接口
 */
public interface LiveApiService {
    /**
     * 获取当前医生所有频道信息
     */
    @GET("/v1/course-channel/get-all-channel")
    Observable<HttpResponse<List<LiveChannelBean>>> getAllChannels(@Query("doctorId") String doctor_id);

    /**
     * 获取医生已选频道信息
     */
    @GET("/v1/course-channel/get-doctor-channel")
    Observable<HttpResponse<List<LiveChannelBean>>> getDoctorChannels(@Query("doctorId") String doctor_id);


    /**
     * 频道保存
     */
    @FormUrlEncoded
    @POST("/v1/course-channel/channel-save")
    Observable<HttpResponse<String>> saveChannels(@Field("doctorId") String doctor_id, @Field("channelIds") String channel_ids);

    /**
     * 获取直播详情
     */
    @GET("/v1/videolive/detail")
    Observable<HttpResponse<LiveInfoBean>> getLiveDetail(@QueryMap Map<String, String> params);

    /**
     * 记录观看直播开始情况
     */
    @FormUrlEncoded
    @POST("/v1/videolive/watchstart")
    Observable<HttpResponse<PlayBackRecordBean>> startWatch(@FieldMap Map<String, String> params);

    /**
     * 记录观看直播结束情况
     */
    @FormUrlEncoded
    @POST("/v1/videolive/watchend")
    Observable<HttpResponse<List>> endWatch(@FieldMap Map<String, String> params);

    /**
     * 视频回放详情
     */
    @GET("/v1/course-channel/get-course")
    retrofit2.c_2<HttpResponse<CourseInfoBean>> getCourse(@QueryMap Map<String, String> params);

    /**
     * 视频回放评论列表
     */
    @GET("/v1/course-channel/get-course-comments")
    retrofit2.c_2<HttpResponse<ChannelCourseCommentBean>> getCourseComments(@QueryMap Map<String, String> params);

    /**
     * 视频回放页分享数据
     */
    @GET("/v1/course-channel/course-share")
    retrofit2.c_2<HttpResponse<ShareDetailBean>> getCourseShare(@QueryMap Map<String, String> params);

    /**
     * 视频回放页资料数据
     */
    @GET("/v1/course-channel/course-archives")
    retrofit2.c_2<HttpResponse<Object>> getCourseArchives(@QueryMap Map<String, String> params);

    /**
     * 分享数据
     */
    @FormUrlEncoded
    @POST("/v1/videolive/share")
    retrofit2.c_2<HttpResponse<ShareDetailBean>> shareLive(@FieldMap Map<String, String> params);

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("/v1/course-channel/add-course-comments")
    retrofit2.c_2<HttpResponse<Object>> addCourseComment(@FieldMap Map<String, String> params);

}
