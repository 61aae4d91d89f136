/*
 * Declares the HTTP endpoints behind HuiBaoRepository as Retrofit suspend functions, each
 * returning an HttpResponse around the parsed body. Catalogue, search and medicine chest lookups
 * are GET requests whose parameters come from a caller-built map, and drug search uses four fixed
 * query names. The medication check and recipe creation post form-encoded fields. Every path
 * starts with a slash, so Retrofit resolves it against the host root of the base URL and drops any
 * path the base URL has.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.api

import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugsClassBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineCheckReasonable
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMakePrescriptionBean
import com.lorvizo.onlinehospital.app.thirdparty.huibao.entity.HBNewSearchBean
import com.lorvizo.onlinehospital.app.thirdparty.huibao.entity.HBSearchBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HuiBaoRetrofitService {

    /* ---------- 基础药品 ---------- */
    
    @GET("/recipe/hui-bao/get-drug-store-category")
    suspend fun getDrugStoreCategories(@QueryMap map: HashMap<String, String>): HttpResponse<List<DrugsClassBean>>

    /**
     * The result is a list of DrugInfoBean filtered by the map's entries; an empty map sends no
     * query parameters.
     */
    @GET("/recipe/hui-bao/medicine-list")
    suspend fun getMedicineList(@QueryMap map: HashMap<String, String>): HttpResponse<List<DrugInfoBean>>

    /**
     * Unlike the list calls, the body here is a single HBNewSearchBean rather than a list.
     */
    @GET("/recipe/hui-bao/search-medicine")
    suspend fun searchMedicine(@QueryMap map: HashMap<String, String>): HttpResponse<HBNewSearchBean>

    @GET("/recipe/hui-bao/medicine-chest-list")
    suspend fun getMedicineChestList(@QueryMap map: HashMap<String, String>): HttpResponse<List<DrugInfoBean>>

    /**
     * This path uses the medicine-chest prefix rather than hui-bao, and the response carries one
     * DrugInfoBean.
     */
    @GET("/recipe/medicine-chest/add")
    suspend fun addMedicineChest(@QueryMap map: HashMap<String, String>): HttpResponse<DrugInfoBean>

    @GET("/recipe/medicine-chest/delete")
    suspend fun deleteMedicineChest(@QueryMap map: HashMap<String, String>): HttpResponse<DrugInfoBean>

    /* ---------- 处方核心 ---------- */

    @GET("/recipe/hui-bao/drug-list")
    suspend fun searchDrugList(
        @Query("user_id") userId: String,
        @Query("keywords") keywords: String,
        @Query("wait_type") waitType: String,
        @Query("consult_order_id") consultOrderId: String
    ): HttpResponse<HBSearchBean>

    @FormUrlEncoded
    @POST("/recipe/hui-bao/rational-medicine-check")
    suspend fun checkRationalMedicine(
        @Field("initial_diagnosis") initialDiagnosis: String,
        @Field("user_id") userId: String,
        @Field("patient") patient: String,
        @Field("medicines") medicines: String,
        @Field("consult_order_id") consultOrderId: String,
        @Field("store_id") storeId: String,
        @Field("store_name") storeName: String
    ): HttpResponse<MedicineCheckReasonable>

    /**
     * Uses the same form encoding as the check, plus rational_medicine_risk_level and advise. The
     * reply is parsed as AntMakePrescriptionBean.
     */
    @FormUrlEncoded
    @POST("/recipe/hui-bao/create-recipe")
    suspend fun createRecipe(
        @Field("initial_diagnosis") initialDiagnosis: String,
        @Field("user_id") userId: String,
        @Field("patient") patient: String,
        @Field("medicines") medicines: String,
        @Field("consult_order_id") consultOrderId: String,
        @Field("rational_medicine_risk_level") rationalMedicineRiskLevel: String,
        @Field("store_id") storeId: String,
        @Field("store_name") storeName: String,
        @Field("advise") advise: String
    ): HttpResponse<AntMakePrescriptionBean>
}
