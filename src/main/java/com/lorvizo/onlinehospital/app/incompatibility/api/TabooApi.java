/*
 * Retrofit declarations for four GET calls under /miniprogram/producttaboo. Each call sends its
 * map as query parameters and gets an HttpResponse wrapper, which holds a bean list for three
 * calls and an untyped Object for deleteTaboo.
 */
package com.lorvizo.onlinehospital.app.incompatibility.api;

import com.lorvizo.onlinehospital.app.incompatibility.bean.AnalysisInfoBean;
import com.lorvizo.onlinehospital.app.incompatibility.bean.RecordListBean;
import com.lorvizo.onlinehospital.app.incompatibility.bean.SelectedDrugsBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The paths start with "/", so Retrofit resolves them from the base URL's host root, and a null
 * key or value in a query map makes Retrofit throw.
 */
public interface TabooApi {

    //查询配伍禁忌记录
    @GET("/miniprogram/producttaboo/taboolog")
    Call<HttpResponse<List<RecordListBean>>> getTabooLog(@QueryMap Map<String, String> params);

    //删除配伍禁忌
    @GET("/miniprogram/producttaboo/deltaboo")
    Call<HttpResponse<Object>> deleteTaboo(@QueryMap Map<String, String> params);

    //搜索禁忌药物
    @GET("/miniprogram/producttaboo/searchtaboo")
    Call<HttpResponse<List<SelectedDrugsBean>>> searchTaboo(@QueryMap Map<String, String> params);

    //配伍禁忌分析结果
    @GET("/miniprogram/producttaboo/tabooanalysis")
    Call<HttpResponse<List<AnalysisInfoBean>>> getTabooAnalysis(@QueryMap Map<String, String> params);

}
