/*
 * Declares a Retrofit form-encoded POST that submits the given fields as a new diagnosis case and
 * returns the untyped wrapped response as a Call.
 */
package com.lorvizo.onlinehospital.app.diagnosedcase.api;

import com.lorvizo.onlinehospital.http.HttpResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CreateCaseApi {

    @FormUrlEncoded
    @POST("/yl/diagnosis-case/create-case")
    Call<HttpResponse<Object>> createCase(@FieldMap Map<String, String> params);
}
