/*
 * Retrofit service for the find-doctor screens: each method issues a GET and emits the parsed
 * HttpResponse list through an RxJava Observable, which sends the request only when subscribed.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.api;

import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.CityBean;
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorInfoV2Bean;
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.HotCityBean;
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.KeshiBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface DoctorApi {
    @GET("v1/public/getcity")
    Observable<HttpResponse<List<CityBean>>> getCityList(@QueryMap Map<String, String> params);

    @GET("v1/public/getkeshi")
    Observable<HttpResponse<List<KeshiBean>>> getKeshiList(@QueryMap Map<String, String> params);

    /**
     * Paths starting with a slash resolve against the host root and drop any path in the Retrofit
     * base URL, unlike the two relative paths above; the Object query values here are turned into
     * strings.
     */
    @GET("/yl/doctor/list")
    Observable<HttpResponse<List<DoctorInfoV2Bean>>> getDoctorList(@QueryMap Map<String, Object> params);
    /**
     * 获取热门城市列表
     */
    @GET("/yl/public/hot-city")
    Observable<HttpResponse<List<HotCityBean>>> getHotCityList();
}
