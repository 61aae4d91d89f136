/*
 * Declares the Retrofit endpoints for medical guides, departments, authors, favourites and
 * statistics. Most return a Call that callers enqueue, while getLatelyGuides and markGuide return
 * an RxJava Observable. The department search screen uses searchGuides with sort_type, skeshi_id,
 * page and pageSize parameters. It calls getKeshiList twice: with an empty map for first-level
 * departments and with a kid entry for a department's children.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.api;

import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.KeshiBean;
import com.lorvizo.onlinehospital.app.medicalguide.search.bean.GuideAuthorBean;
import com.lorvizo.onlinehospital.app.study.bean.MedicalGuideItemBean;
import com.lorvizo.onlinehospital.app.medicalguide.index.bean.MedicalGuideDetailsBean;
import com.lorvizo.onlinehospital.data.bean.MedicalGuideLatelyBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths begin with a slash, so Retrofit resolves them against the host of the base URL and drops
 * any path it carries. getLatelyGuides and getNewGuides share one path, as do getAuthors and
 * searchAuthors, and differ only in return type or caller-supplied parameters.
 */
public interface GuideService {
    /**
     * 最近更新
     */
    @GET("/v1/guide/new-guides")
    Observable<HttpResponse<List<MedicalGuideLatelyBean>>>
    getLatelyGuides(@Query("page") String page, @Query("pagesize") String pageSize);

    /**
     * 收藏\取消收藏
     *
     * @param id 医学指南id
     */
    @GET("/v1/guide/mark")
    Observable<HttpResponse<String>> markGuide(@Query("doctor_id") String doctor_id, @Query("id") String id, @Query("type") String type);

    /**
     * 医学指南科室列表
     */
    @GET("/v1/guide/keshi")
    Call<HttpResponse<List<KeshiBean>>>
    getKeshiList(@QueryMap Map<String, String> paramMap);

    /**
     * 医学指南作者列表
     */
    @GET("/v1/guide/authors")
    Call<HttpResponse<List<GuideAuthorBean>>>
    getAuthors(@QueryMap Map<String, String> paramMap);

    /**
     * 列表指南
     */
    @GET("/v1/guide/new-guides")
    Call<HttpResponse<List<MedicalGuideItemBean>>>
    getNewGuides(@QueryMap Map<String, String> paramMap);

    /**
     * 搜索医学指南作者
     */
    @GET("/v1/guide/authors")
    Call<HttpResponse<List<GuideAuthorBean>>>
    searchAuthors(@QueryMap Map<String, String> paramMap);

    /**
     * 收藏列表
     */
    @GET("/v1/guide/mark-list")
    Call<HttpResponse<List<MedicalGuideItemBean>>>
    getMarkList(@QueryMap Map<String, String> paramMap);

    /**
     * 医学指南详情
     */
    @GET("/v1/guide/detail")
    Call<HttpResponse<MedicalGuideDetailsBean>>
    getGuideDetail(@QueryMap Map<String, String> paramMap);

    /**
     * 添加医学指南统计
     */
    @GET("/v1/guide/statistics")
    Call<HttpResponse<Object>>
    getStatistics(@QueryMap Map<String, String> paramMap);

    /**
     * 按科室查询医学指南
     */
    @GET("/v1/guide/search")
    Call<HttpResponse<List<MedicalGuideItemBean>>>
    searchGuides(@QueryMap Map<String, String> paramMap);
}
