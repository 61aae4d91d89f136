/*
 * Declares the guide endpoints as a Retrofit interface, where each method returns a Call wrapping
 * HttpResponse that the caller must execute or enqueue. GET methods put the entries of their map
 * into the URL query string, while sendMail sends its map as form-encoded fields in a POST body.
 * The paths start with a slash, so Retrofit resolves them from the host root of the base URL.
 */
package com.lorvizo.onlinehospital.app.medicalguide.search.api;

import com.lorvizo.onlinehospital.app.medicalguide.search.bean.GuideAuthorBean;
import com.lorvizo.onlinehospital.app.home.model.ShareBean;
import com.lorvizo.onlinehospital.app.study.bean.MedicalGuideBean;
import com.lorvizo.onlinehospital.app.study.bean.MedicalGuideItemBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The search, mark and share calls take their parameters as a string map, so key names and value
 * formats are set entirely by the caller.
 */
public interface GuideApi {

    /**
     * 获取热搜词
     *
     *
     * @return
     */
    @GET("/v1/guide/hotsearch")
    Call<HttpResponse<List<String>>> getHotSearchWords();

    /**
     * 获取作者列表
     *
     *
     * @return
     */
    @GET("/v1/guide/authors")
    Call<HttpResponse<List<GuideAuthorBean>>> getGuideAuthors();

    /**
     * 搜索指南
     *
     * @param params
     * @return
     */
    @GET("/v1/guide/search")
    Call<HttpResponse<List<MedicalGuideItemBean>>> searchGuides(@QueryMap Map<String, String> params);

    /**
     * 指南收藏
     *
     * @param params
     * @return
     */
    @GET("/v1/guide/mark")
    Call<HttpResponse<Object>> markGuide(@QueryMap Map<String, String> params);

    /**
     * 指南分享
     *
     * @param params
     * @return
     */
    @GET("/v1/guide/share")
    Call<HttpResponse<ShareBean>> getShareInfo(@QueryMap Map<String, String> params);

    /**
     * 分享指南邮箱
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/v1/guide/send-mail")
    Call<HttpResponse<Object>> sendMail(@FieldMap Map<String, String> params);

    /**
     * 搜索指南列表
     *
     * @return
     */
    @GET("/doctorapi/xueyuan/guide/search")
    Call<HttpResponse<MedicalGuideBean>> searchXueyuanGuides(@QueryMap Map<String, String> params);
}
