/*
 * Retrofit interface returning RxJava Observables: one GET fetches home app data with the id sent
 * as doctorId, and one form-encoded POST sends a caller-built field map and gets back a list of
 * strings.
 */
package com.lorvizo.onlinehospital.app.home.model;

import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeAppApi {

    @GET("/v1/apply/index")
    Observable<HttpResponse<HomeAppResult>> getHomeApps(@Query("doctorId") String id);

    @FormUrlEncoded
    @POST("/v1/apply/save")
    Observable<HttpResponse<List<String>>> saveApply(@FieldMap Map<String, String> param);

}
