package com.lorvizo.onlinehospital.app.mydrugs.api;

import com.lorvizo.onlinehospital.app.mydrugs.bean.DxRxStatisticsBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The doctor's most used diagnoses and drugs, shown as quick picks on the medicine search pages.
 */
public interface DrugService {
    @GET("/recipe/doctor/dx-rx-statistics")
    Observable<HttpResponse<DxRxStatisticsBean>> getDxRxStatistics(@Query("user_access_token") String userAccessToken);
}
