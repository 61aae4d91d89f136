/*
 * Retrofit suspend GET to /content/content-drug-list that sends each map entry as a query
 * parameter and returns an HttpResponse of drug notice beans.
 */
package com.lorvizo.onlinehospital.app.drug.api

import com.lorvizo.onlinehospital.app.drug.bean.NewDrugNoticeDrugBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface DrugNoticeService {

    @GET("/content/content-drug-list")
    suspend fun fetchDrugNotices(@QueryMap params: Map<String, String>): HttpResponse<List<NewDrugNoticeDrugBean>>
}
