/*
 * Wraps HuiBaoRetrofitService in suspend calls. Drug catalogue and medicine chest calls pass a
 * caller-built query map straight through, and prescription calls forward named values in the same
 * order as the service's query or form fields. Each call returns the service's HttpResponse
 * unchanged, and anything the service call throws reaches the caller.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.api

import com.lorvizo.onlinehospital.http.RetrofitManager
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class HuiBaoRepository {

    /**
     * Created once per repository from the shared RetrofitManager instance; every method delegates
     * to it.
     */
    private val api = RetrofitManager.getInstance().create(HuiBaoRetrofitService::class.java)

    /* ===================== 基础药品 ===================== */

    suspend fun getDrugStoreCategories(map: HashMap<String, String>) =
        api.getDrugStoreCategories(map)

    /**
     * The map's entries become query parameters as given, so the caller decides the parameter
     * names.
     */
    suspend fun getMedicineList(map: HashMap<String, String>) =
        api.getMedicineList(map)

    suspend fun searchMedicine(map: HashMap<String, String>) =
        api.searchMedicine(map)

    suspend fun getMedicineChestList(map: HashMap<String, String>) =
        api.getMedicineChestList(map)

    /**
     * Adding and deleting chest entries are sent as GET requests with the map as query parameters.
     */
    suspend fun addMedicineChest(map: HashMap<String, String>) =
        api.addMedicineChest(map)

    suspend fun deleteMedicineChest(map: HashMap<String, String>) =
        api.deleteMedicineChest(map)

    /* ===================== 处方核心 ===================== */

    suspend fun searchDrugs(
        userId: String,
        keywords: String,
        waitType: String,
        consultOrderId: String,
        extra: String
    ) = api.searchDrugList(userId, keywords, waitType, consultOrderId)

    /**
     * Arguments are passed by position, so their order must match the service's fields:
     * initial_diagnosis, user_id, patient, medicines, consult_order_id, store_id, store_name.
     */
    suspend fun checkRationalMedicine(
        initialDiagnosis: String,
        userId: String,
        patient: String,
        medicines: String,
        consultOrderId: String,
        storeId: String,
        storeName: String
    ) = api.checkRationalMedicine(
        initialDiagnosis,
        userId,
        patient,
        medicines,
        consultOrderId,
        storeId,
        storeName
    )

    /**
     * Forwards to the service's create-recipe call. rationalMedicineRiskLevel sits between
     * consultOrderId and storeId in both parameter lists, so reordering one list without the other
     * sends values under the wrong field names.
     */
    @FormUrlEncoded
    @POST("/recipe/hui-bao/create-recipe")
    suspend fun createRecipe(
        initialDiagnosis: String,
        userId: String,
        patient: String,
        medicines: String,
        consultOrderId: String,
        rationalMedicineRiskLevel: String,
        storeId: String,
        storeName: String,
        advise: String
    ) = api.createRecipe(
        initialDiagnosis,
        userId,
        patient,
        medicines,
        consultOrderId,
        rationalMedicineRiskLevel,
        storeId,
        storeName,
        advise
    )
}
