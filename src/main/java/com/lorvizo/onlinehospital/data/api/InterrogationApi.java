/*
 * Retrofit declaration of one form-encoded POST that returns an InterrogationInfoBean wrapped in
 * HttpResponse.
 */
package com.lorvizo.onlinehospital.data.api;

import com.lorvizo.onlinehospital.data.bean.InterrogationInfoBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InterrogationApi {

    @FormUrlEncoded
    @POST("v1/interrogation/new-detail")
    Observable<HttpResponse<InterrogationInfoBean>> getInterrogationDetail(@Field("id") String scriptId);

}
