/*
 * Declares the Retrofit endpoints for visit scheduling. Two of them fetch an empty schedule
 * template and conflict reminders by query string, and one posts a schedule as form fields. Each
 * returns an RxJava Observable of the wrapped HttpResponse.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.api;

import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.bean.CheckConflictBean;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.bean.VisitInfoBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface VisitApi {
    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the other two paths resolve from the host root.
     */
    @GET("v1/visit/emptytemplate")
    Observable<HttpResponse<List<VisitInfoBean>>> getEmptyTemplate(
            @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v1/visit/setvisitscheduling")
    Observable<HttpResponse<String>> setVisitScheduling(
            @FieldMap Map<String, String> params);

    @GET("/v1/visit/conflictremind")
    Observable<HttpResponse<CheckConflictBean>> getConflictRemind(
            @QueryMap Map<String, String> params);
}
