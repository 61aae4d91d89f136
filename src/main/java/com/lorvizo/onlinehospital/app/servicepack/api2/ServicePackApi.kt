/*
 * Declares the service pack endpoints as a Retrofit interface whose suspend functions must be
 * called from a coroutine and return the parsed body inside an HttpResponse wrapper. Reads are GET
 * calls that take their values as query parameters. Create, edit and recommend calls are form
 * posts whose fields come entirely from a map the caller builds. Several calls pass the user
 * access token as a plain query parameter.
 */
package com.lorvizo.onlinehospital.app.servicepack.api2

import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackItemBean
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackListBean
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackTobeConfirmBean
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackTobeConfirmCountBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ServicePackApi {
    /**
     * Paging takes the page number as an Int but the page size as a String, so callers format the
     * size themselves.
     */
    @GET("/api/pack/list")
    suspend fun getServicePackList(@Query("doctor_id") doctorId: String, @Query("status") status: String, @Query("page") page: Int, @Query("pagesize") pagesize: String): HttpResponse<ServicePackListBean>

    @GET("/api/pack/detail")
    suspend fun getServicePackDetail(@Query("id") id: String): HttpResponse<ServicePackItemBean>

    /**
     * Despite the download name, the response is parsed as a ServicePackItemBean rather than
     * returned as raw bytes.
     */
    @GET("/api/pack/downloadQrcode")
    suspend fun downloadServicePackQrcode(@Query("id") id: String): HttpResponse<ServicePackItemBean>

    /**
     * Retrofit rejects a FieldMap parameter unless the method is marked FormUrlEncoded, so every
     * map-based POST below keeps this annotation.
     */
    @FormUrlEncoded
    @POST("/api/pack/create")
    suspend fun createServicePack(@FieldMap params: Map<String, String>): HttpResponse<ServicePackItemBean>

    @FormUrlEncoded
    @POST("/api/pack/edit")
    suspend fun editServicePack(@FieldMap params: Map<String, String>): HttpResponse<Any>

    @FormUrlEncoded
    @POST("/recipe/service-pack/recommend")
    suspend fun recommendServicePack(@FieldMap params: Map<String, String>): HttpResponse<Any>

    @FormUrlEncoded
    @POST("/recipe/service-pack/broker-recommend")
    suspend fun recommendServicePackByBroker(@FieldMap params: Map<String, String>): HttpResponse<Any>

    @FormUrlEncoded
    @POST("/recipe/service-pack/batch-recommend")
    suspend fun batchRecommendServicePack(@FieldMap params: Map<String, String>): HttpResponse<Any>

    @FormUrlEncoded
    @POST("/recipe/service-pack/broker-batch-recommend")
    suspend fun batchRecommendServicePackByBroker(@FieldMap params: Map<String, String>): HttpResponse<Any>

    @GET("/consult/prescription-apply/service-pack-wait-audit-list")
    suspend fun getWaitAuditList(@Query("user_access_token") access_token: String, @Query("page") page: Int, @Query("pagesize") pagesize: String): HttpResponse<ServicePackTobeConfirmBean>

    @GET("/consult/prescription-apply/service-pack-wait-audit-total")
    suspend fun getWaitAuditTotal(@Query("user_access_token") access_token: String): HttpResponse<ServicePackTobeConfirmCountBean>

    /**
     * This endpoint names its size parameter page_size, unlike the pagesize used by the other list
     * calls.
     */
    @GET("/api/banner/createPacklist")
    suspend fun getBannerServicePackList(@Query("page") page: Int, @Query("page_size") pageSize: String): HttpResponse<ServicePackListBean>

    @GET("/api/pack/changeStatus")
    suspend fun changeServicePackStatus(@Query("id") id: String, @Query("status") status: String, @Query("broker_doctor_id") brokerDoctorId: String, @Query("user_access_token") access_token: String): HttpResponse<Any>

    /**
     * Only this call takes a nullable token, and Retrofit leaves a query parameter out of the URL
     * when its value is null.
     */
    @GET("/api/pack/delete")
    suspend fun deleteServicePack(@Query("id") id: String, @Query("chief_doctor_id") chiefDoctorId: String, @Query("user_access_token") access_token: String?): HttpResponse<Any>

    /**
     * All product ids are sent in one string value, not as repeated parameters.
     */
    @GET("/api/pack/prohibitionProduct")
    suspend fun getProhibitedProducts(@Query("product_ids") productIds: String, @Query("store_id") storeId: String): HttpResponse<List<MedicinesBean>>

}
