/*
 * Retrofit declaration of the GET request that fetches the latest release description.
 */
package com.lorvizo.onlinehospital.app.update;

import com.lorvizo.onlinehospital.http.HttpResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface UpdateApi {
    @GET("v1/public/checkupdate")
    Call<HttpResponse<UpdateBean>> checkUpdate();

}
