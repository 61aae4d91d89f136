/*
 * Declares Retrofit suspend endpoints for HuiBao prescribing: a drug search by keyword, a
 * rational-medicine check and recipe creation. Each returns the server's HttpResponse wrapper for
 * the caller to inspect. The check and creation send the same diagnosis, patient, medicine, order
 * and store fields, and creation also sends a risk level. The patient and medicines go as single
 * strings, so callers must serialize them first.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.api

import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineCheckReasonable
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMakePrescriptionBean
import com.lorvizo.onlinehospital.app.thirdparty.huibao.entity.HBSearchBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HuiBaoApi {


    /**
     * The leading slash makes Retrofit resolve each path from the base URL's host root, which
     * drops any path segment in the base URL.
     */
    @GET("/recipe/hui-bao/drug-list")
    suspend fun searchDrugList(
        @Query("user_id") user_id: String,
        @Query("keywords") keywords: String,
        @Query("wait_type") wait_type: String,
        @Query("consult_order_id") consult_order_id: String,
    ): HttpResponse<HBSearchBean>

    /**
     * The fields are sent form-encoded in the POST body, not as query parameters.
     */
    @FormUrlEncoded
    @POST("/recipe/hui-bao/rational-medicine-check")
    suspend fun checkRationalMedicine(
        @Field("initial_diagnosis") initial_diagnosis: String,
        @Field("user_id") user_id: String,
        @Field("patient") patient: String,
        @Field("medicines") medicines: String,
        @Field("consult_order_id") consult_order_id: String,
        @Field("store_id") store_id: String,
        @Field("store_name") store_name: String
    ): HttpResponse<MedicineCheckReasonable>

    /**
     * This takes the check's fields plus rational_medicine_risk_level, which the caller passes as
     * a string.
     */
    @FormUrlEncoded
    @POST("/recipe/hui-bao/create-recipe")
    suspend fun createRecipe(
        @Field("initial_diagnosis") initial_diagnosis: String,
        @Field("user_id") user_id: String,
        @Field("patient") patient: String,
        @Field("medicines") medicines: String,
        @Field("consult_order_id") consult_order_id: String,
        @Field("rational_medicine_risk_level") rational_medicine_risk_level: String,
        @Field("store_id") store_id: String,
        @Field("store_name") store_name: String
    ): HttpResponse<AntMakePrescriptionBean>

}
