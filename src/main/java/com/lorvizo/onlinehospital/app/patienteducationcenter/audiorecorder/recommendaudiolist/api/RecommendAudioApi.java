/*
 * Declares the Retrofit endpoints for the recommended-audio screens and related doctor pages. Each
 * method sends its map entries as query parameters, except the two POST methods, which send them
 * as a form-encoded body. Every reply is wrapped in HttpResponse. The first six methods return
 * RxJava Observables, and those are the ones the presenter subscribes to. The rest return Retrofit
 * Calls, which the caller must execute or enqueue.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.api;

import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.AudioAskInfo;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.AudioTitleBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.DiseaseBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.FeedBackBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.MyFeedBackBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.PatientResult;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.RecommendAudioBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.RecommendAudoBeanResult;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.SelectTopicResult;
import com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean.TodayIncomeBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AnswerTabBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ReplyContentBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Every method takes a String-to-String map, so callers convert numbers to text first. Retrofit
 * rejects the request if the map is null or holds a null key or value. Paths start with a slash,
 * so they resolve against the host root of the base URL instead of being appended to its path.
 */
public interface RecommendAudioApi {

    //语音推荐列表
    @GET("/recrecord/wait")
    Observable<HttpResponse<RecommendAudoBeanResult>> getWaitRecommendList(@QueryMap Map<String, String> params);

    //选择标签列表
    @GET("/threadtag/subject")
    Observable<HttpResponse<SelectTopicResult>> getTopicList(@QueryMap Map<String, String> params);

    //患者标签列表
    @GET("/threadtag/tags")
    Observable<HttpResponse<PatientResult>> getPatientTags(@QueryMap Map<String, String> params);

    //删除推荐音频
    @GET("/recrecord/delete")
    Observable<HttpResponse<List<RecommendAudioBean>>> deleteRecommendAudio(@QueryMap Map<String, String> params);

    //音频详情
    @GET("/recrecord/detail")
    Observable<HttpResponse<RecommendAudioBean>> getRecommendDetail(@QueryMap Map<String, String> jsonObject);

    //搜索推荐音频
    @GET("/recrecord/search")
    Observable<HttpResponse<RecommendAudoBeanResult>> searchRecommendAudio(@QueryMap Map<String, String> jsonObject);

    /**
     * Unlike the Observable methods above, nothing is sent until the returned Call is executed or
     * enqueued. A Call can run only once unless it is cloned, so a retry needs a clone or a new
     * call to this method.
     */
    @GET("/doctor/statistic")
    Call<HttpResponse<AudioAskInfo>> getDoctorStatistic(@QueryMap Map<String, String> map);

    //意见反馈类型
    @GET("/appeal/term")
    Call<HttpResponse<List<FeedBackBean>>> getFeedBackTerms(@QueryMap Map<String, String> map);

    //提交意见反馈
    @FormUrlEncoded
    @POST("/appeal/create")
    Call<HttpResponse<List<Object>>> createAppeal(@FieldMap Map<String, String> map);

    //查看我的意见反馈列表
    @GET("/appeal/list")
    Call<HttpResponse<List<MyFeedBackBean>>> getAppealList(@QueryMap Map<String, String> map);

    /**
     * 医生当日收入
     */
    @GET("/doctor/doctor-today-answer")
    Call<HttpResponse<TodayIncomeBean>> getTodayAnswer(@QueryMap Map<String, String> params);

    /**
     * 待回复 tab列表
     */
    @GET("/wait-answer/tab")
    Call<HttpResponse<List<AnswerTabBean>>> getWaitAnswerTabs(@QueryMap Map<String, String> params);

    /**
     * 指定回复标题
     */
    @GET("/recommend-title/assign-title")
    Call<HttpResponse<List<AudioTitleBean>>> assignTitles(@QueryMap Map<String, String> params);

    //搜索标题
    @GET("/recommend-title/search")
    Call<HttpResponse<List<AudioTitleBean>>> searchTitles(@QueryMap Map<String, String> params);

    //待回复列表--自动分配列表
    @GET("/wait-answer/list-auto")
    Call<HttpResponse<ReplyContentBean>> getAutoAnswerList(@QueryMap Map<String, String> params);

    //擅长标签搜索标题列表
    @GET("/recommend-title/adept-tag-search")
    Call<HttpResponse<List<AudioTitleBean>>> searchTitlesByTag(@QueryMap Map<String, String> params);

    /**
     * 获取疾病
     */
    @GET("/doctor/jibing")
    Call<HttpResponse<DiseaseBean>> getDisease(@QueryMap Map<String, String> map);

    /**
     * 删除疾病
     */
    @GET("/doctor/deljibing")
    Call<HttpResponse<List<Object>>> deleteDisease(@QueryMap Map<String, String> map);

    /**
     * 添加疾病
     */
    @FormUrlEncoded
    @POST("/doctor/addjibing")
    Call<HttpResponse<List<Object>>> addDisease(@FieldMap Map<String, String> map);

    /**
     * 音频详情
     */
    @GET("/recrecord/info")
    Call<HttpResponse<RecommendAudioBean>> getRecommendInfo(@QueryMap Map<String, String> map);
}
