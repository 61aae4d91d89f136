/*
 * Declares Retrofit calls for an order appeal: a GET that loads its details by consult id, and a
 * form POST that submits a description and image URL; both suspend and return HttpResponse.
 */
package com.lorvizo.onlinehospital.app.home.order.appealapi

import com.lorvizo.onlinehospital.app.home.order.appeal.entity.OrderAppealDetailBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AppealApi {

    @GET("/consult/consult-order-appeal/detail")
    suspend fun fetchAppealDetail(
        @Query("consult_id") consultId: String?
    ): HttpResponse<OrderAppealDetailBean>

    @FormUrlEncoded
    @POST("/consult/consult-order-appeal/apply")
    suspend fun applyAppeal(
        @Field("consult_id") consultId: String?,
        @Field("description") desc: String?,
        @Field("img_url") imgUrl: String?
    ): HttpResponse<Any>
}
