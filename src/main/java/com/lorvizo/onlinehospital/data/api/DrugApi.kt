/*
 * Declares Retrofit endpoints for prescriptions, the medicine chest, diagnoses, pharmacies,
 * patient applications and Youxuan store settings; Retrofit generates the implementation at
 * runtime. Every method is a suspend call whose response body is converted into an HttpResponse
 * wrapping the named bean, so callers run it from a coroutine. GET methods put their map into the
 * URL query string, while @FormUrlEncoded POST methods send it as an
 * application/x-www-form-urlencoded body. The interface keeps no state, so calls are independent
 * and can be made in any order. Which keys each endpoint needs is decided by the callers.
 */
package com.lorvizo.onlinehospital.data.api

import com.lorvizo.onlinehospital.app.mydrugs.bean.AgentBindPharmacyListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChangeBind
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisUsedAdd
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisUsedBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisUsedDelete
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiseaseAdviseConfigBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugsClassBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchDate
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineCheckReasonable
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MyDrugRecordListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeDetailBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.StatusMessage
import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreCheckBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreSwitchBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.TemplateResultBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.VisitListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.WarmingMedicineData
import com.lorvizo.onlinehospital.app.mydrugs.prescription.MedicineAdviceBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.RecipeCountBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.ShipFeeBean
import com.lorvizo.onlinehospital.app.myoptimization.bean.OptimizationQRInfo
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean
import com.lorvizo.onlinehospital.data.bean.IsSetRXPwdResult
import com.lorvizo.onlinehospital.data.bean.VerificationRXpwdResult
import com.lorvizo.onlinehospital.http.HttpResponse
import com.selrero.perfectdoc.app.credentials.bean.CredentialsBean
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DrugApi {

    /**
     * Each map entry becomes one form field in the POST body, for example {"id" to "5"} is sent as
     * id=5. The data part is typed Any, so callers can only check the status of the wrapper.
     */
    @FormUrlEncoded
    @POST("/recipe/doctor-inventory-warn/add-warn")
    suspend fun addInventoryWarn(@FieldMap map: HashMap<String, String>): HttpResponse<Any>
    /**
     * Takes no arguments, so the request has no query parameters of its own.
     */
    @GET("/recipe/doctor-youxuan/youxuan-qr-code")
    suspend fun getYouxuanQrCode(): HttpResponse<OptimizationQRInfo>
    @GET("/other/patient-list/list")
    suspend fun getPatientList(@QueryMap map: HashMap<String, String>): HttpResponse<VisitListBean>
    @GET("/recipe/medicine/getcategory")
    suspend fun getDrugCategories(@QueryMap map: HashMap<String, String>): HttpResponse<List<DrugsClassBean>>
    @GET("/recipe/medicine-chest/list")
    suspend fun getMedicineChestList(@QueryMap map: HashMap<String, String>): HttpResponse<List<DrugInfoBean>>
    @GET("/recipe/doctor-youxuan/doctor-yx-list")
    suspend fun getYouxuanDoctorList(@QueryMap map: HashMap<String, String>): HttpResponse<List<DrugInfoBean>>
    @GET("/recipe/medicine/list")
    suspend fun getMedicineList(@QueryMap map: HashMap<String, String>): HttpResponse<List<DrugInfoBean>>
    /**
     * A change made through GET: the map is appended to the URL as query parameters, not sent as a
     * body, so its values appear in the request URL.
     */
    @GET("/recipe/medicine-chest/add")
    suspend fun addMedicineChestItem(@QueryMap map: HashMap<String, String>): HttpResponse<DrugInfoBean>
    /**
     * Also a GET, so the map travels in the query string like addMedicineChestItem. The removed
     * item comes back as a DrugInfoBean.
     */
    @GET("/recipe/medicine-chest/delete")
    suspend fun deleteMedicineChestItem(@QueryMap map: HashMap<String, String>): HttpResponse<DrugInfoBean>
    /**
     * Form POST whose reply is decoded as a single DrugInfoBean, the same bean the list endpoints
     * above return in lists.
     */
    @FormUrlEncoded
    @POST("/recipe/doctor-youxuan/change-youxuan-status")
    suspend fun changeYouxuanStatus(@FieldMap map: HashMap<String, String>): HttpResponse<DrugInfoBean>
    @GET("/recipe/doctor/doctor-change-bind")
    suspend fun getDoctorChangeBind(@QueryMap map: HashMap<String, String>): HttpResponse<ChangeBind>
    /**
     * Same path as getUsedDiseaseListForDiagnosis below. The two differ only in the bean the
     * response is decoded into (DiagnosisUsedBean here) and in needing a HashMap argument.
     */
    @GET("/consult/used-disease/list")
    suspend fun getUsedDiseaseList(@QueryMap map: HashMap<String, String>): HttpResponse<DiagnosisUsedBean>

    @GET("/v1/prescription/search-disease")
    suspend fun searchDisease(
        @QueryMap map: HashMap<String, String>,
    ) : HttpResponse<IcdSearchDate>
    /**
     * The data is a plain list of strings rather than beans. getMyYxList below has the same shape.
     */
    @GET("/recipe/medicine-chest/get-my-medicine-list")
    suspend fun getMyMedicineList(
        @QueryMap map: HashMap<String, String>,
    ) : HttpResponse<List<String>>
    @GET("/recipe/medicine-chest/get-my-yx-list")
    suspend fun getMyYxList(
        @QueryMap map: HashMap<String, String>,
    ) : HttpResponse<List<String>>
    @GET("/recipe/doctor/doctor-pharmacy-list")
    suspend fun getDoctorPharmacyList(@QueryMap map: HashMap<String, String>): HttpResponse<AgentBindPharmacyListBean>
    @GET("/recipe/doctor/change-pharmacy")
    suspend fun changePharmacy(@QueryMap map: HashMap<String, String>): HttpResponse<StatusMessage>
    /**
     * Form POST whose result is a StoreSwitchBean. checkStoreSwitched further down is a separate
     * path with its own StoreCheckBean.
     */
    @FormUrlEncoded
    @POST("/recipe/doctor-youxuan/switch-youxuan-store")
    suspend fun switchYouxuanStore(@FieldMap map: HashMap<String, String>): HttpResponse<StoreSwitchBean>
    /**
     * Its reply is decoded with the same ChangeBind bean as getDoctorChangeBind, so both need the
     * fields that bean expects.
     */
    @GET("/recipe/doctor-youxuan/get-product-top-num")
    suspend fun getProductTopNum(@QueryMap map: HashMap<String, String>): HttpResponse<ChangeBind>
    @FormUrlEncoded
    @POST("/recipe/doctor-youxuan/change-product-top")
    suspend fun changeProductTop(@FieldMap map: HashMap<String,String>): HttpResponse<Any>
    /**
     * Sends only doctor_id as a single query parameter, which Retrofit URL-encodes because encoded
     * is left false.
     */
    @GET("/v1/recipe-password/is-set") suspend fun isRxPasswordSet(@Query("doctor_id") doctorId: String): HttpResponse<IsSetRXPwdResult>
    /**
     * From here on, most methods accept any Map rather than a HashMap, so callers can pass
     * read-only maps.
     */
    @GET("/medicine/medicine-template/listv2") suspend fun getCommonPrescribeList(@QueryMap map: HashMap<String, String>): HttpResponse<CommonPrescribeListBean>
    @GET("/recipe/recipe/recipe-record") suspend fun getRecipeRecord(@QueryMap map: Map<String, String>): HttpResponse<List<MedicineAdviceBean>>
    /**
     * Form POST that creates an order and returns a PrescribeSignBean.
     */
    @FormUrlEncoded @POST("/recipe/order/create") suspend fun createOrder(@FieldMap map: Map<String, String>): HttpResponse<PrescribeSignBean>
    @GET("/patient/patient/patient-information") suspend fun getPatientInformation(@QueryMap map: Map<String, String>): HttpResponse<PatientCaseBean>
    @GET("/consult/used-disease/list") suspend fun getUsedDiseaseListForDiagnosis(@QueryMap map: Map<String, String>): HttpResponse<DiagnosisListBean>
    @GET("/recipe/disease-rx/get-product-by-disease-id") suspend fun getProductByDiseaseId(@QueryMap map: Map<String, String>): HttpResponse<ArrayList<DrugInfoBean>>
    /**
     * Two separate form POST checks: this one returns MedicineCheckReasonable, and the pharmacy
     * variant on the next line returns WarmingMedicineData.
     */
    @FormUrlEncoded @POST("/recipe/order/rational-medicine-check") suspend fun checkRationalMedicine(@FieldMap map: Map<String, String>): HttpResponse<MedicineCheckReasonable>
    @FormUrlEncoded @POST("/recipe/order/pharmacy-rational-medicine-check") suspend fun checkPharmacyRationalMedicine(@FieldMap map: Map<String, String>): HttpResponse<WarmingMedicineData>
    @FormUrlEncoded @POST("/recipe/order/submit-double-sign") suspend fun submitDoubleSign(@FieldMap map: Map<String, String>): HttpResponse<Any>
    /**
     * The data is a list of strings rather than medicine beans.
     */
    @GET("/recipe/ant-recipe/get-recipe-medicines") suspend fun getRecipeMedicines(@QueryMap map: Map<String, String>): HttpResponse<ArrayList<String>>
    @GET("/consult/disease-advise-config/detail") suspend fun getDiseaseAdviseConfig(@QueryMap map: Map<String, String>): HttpResponse<DiseaseAdviseConfigBean>
    @GET("/consult/prescription-apply/apply-list") suspend fun getApplyList(@QueryMap map: Map<String, String>): HttpResponse<PatientApplyBean>
    /**
     * Decodes into CredentialsBean, the same bean isMeetsCondition returns, although the paths
     * differ.
     */
    @GET("/other/followup/list-followup") suspend fun getFollowupList(@QueryMap map: Map<String, String>): HttpResponse<CredentialsBean>

    /**
     * Returns PatientApplyBean, the same type as getApplyList.
     */
    @FormUrlEncoded @POST("/consult/prescription-apply/del-apply-record") suspend fun deleteApplyRecord(@FieldMap map: Map<String, String>): HttpResponse<PatientApplyBean>
    @FormUrlEncoded @POST("/consult/prescription-apply/refuse-prescription-apply") suspend fun refusePrescriptionApply(@FieldMap map: Map<String, String>): HttpResponse<Any>
    @FormUrlEncoded @POST("/v1/frequentlyrecipe/add") suspend fun addFrequentlyRecipe(@FieldMap map: Map<String, String>): HttpResponse<TemplateResultBean>
    @FormUrlEncoded @POST("/v1/frequentlyrecipe/coverage") suspend fun coverFrequentlyRecipe(@FieldMap map: Map<String, String>): HttpResponse<Any>
    @GET("/other/interrogation/get-card-status") suspend fun getCardStatus(@QueryMap map: Map<String, String>): HttpResponse<PatientInfoBean>
    /**
     * Posts the map as form fields under the recipe-password path that isRxPasswordSet queries
     * with GET. The reply is a VerificationRXpwdResult.
     */
    @FormUrlEncoded @POST("/v1/recipe-password/check") suspend fun checkRxPassword(@FieldMap map: Map<String, String>): HttpResponse<VerificationRXpwdResult>
    /**
     * This method and getApplyMedicines on the next line read different paths but decode into the
     * same PrescribeDetailBean.
     */
    @GET("/recipe/recipe/recipe-detail") suspend fun getRecipeDetail(@QueryMap map: Map<String, String>): HttpResponse<PrescribeDetailBean>
    @GET("/consult/prescription-apply/apply-medicines") suspend fun getApplyMedicines(@QueryMap map: Map<String, String>): HttpResponse<PrescribeDetailBean>
    /**
     * No parameters, so the fee request sends nothing but the path.
     */
    @GET("/recipe/order/getshippingfee") suspend fun getShipFee(): HttpResponse<ShipFeeBean>
    @FormUrlEncoded @POST("/other/followup/is-meets-condition") suspend fun isMeetsCondition(@FieldMap map: Map<String, String>): HttpResponse<CredentialsBean>
    @FormUrlEncoded @POST("/recipe/doctor/store-switched") suspend fun checkStoreSwitched(@FieldMap map: Map<String, String>): HttpResponse<StoreCheckBean>

    /**
     * Form POST on the used-disease path family whose list is read by getUsedDiseaseList. It
     * returns DiagnosisUsedDelete, while create on the next method returns DiagnosisUsedAdd.
     */
    @FormUrlEncoded
    @POST("/consult/used-disease/delete")
    suspend fun deleteUsedDisease(@FieldMap map: Map<String, String>): HttpResponse<DiagnosisUsedDelete>

    @FormUrlEncoded
    @POST("/consult/used-disease/create")
    suspend fun createUsedDisease(@FieldMap map: Map<String, String>): HttpResponse<DiagnosisUsedAdd>

    @GET("/recipe/doctor/doctor-bind-pharmacy-list")  //获取医生绑定的药房列表
    suspend fun getDoctorBindPharmacyList(@QueryMap map: HashMap<String, String>): HttpResponse<List<DoctorBindPharmacyBean>>

    @GET("/recipe/recipe/recipe-record-count")  //获取处方记录数量
    suspend fun getRecipeRecordCount(@QueryMap map: HashMap<String, String>): HttpResponse<RecipeCountBean>

    @GET("/recipe/recipe/products-record-list")  //获取药品记录列表
    suspend fun getProductsRecordList(@QueryMap map: HashMap<String, String>): HttpResponse<MyDrugRecordListBean>

    /**
     * This method and getOrderMedicineInventory below are both form POSTs that return lists of
     * MedicinesBean, each list element decoded with the same bean.
     */
    @FormUrlEncoded
    @POST("/recipe/order/get-medicine-max-num-limit")
    suspend fun getMedicineMaxNumLimit(@FieldMap  map: HashMap<String, String>): HttpResponse<ArrayList<MedicinesBean>>


    @FormUrlEncoded
    @POST("/medicine/medicine/order-medicine-inventory")
    suspend fun getOrderMedicineInventory(@FieldMap  map: HashMap<String, String>): HttpResponse<ArrayList<MedicinesBean>>


    /**
     * The path has no leading slash, so Retrofit resolves it against the path of the base URL.
     * Paths starting with / replace any path in the base URL and resolve from the host root.
     */
    @GET("recipe/medicine/store-product-sales-info")
    suspend fun getStoreProductSalesInfo(@QueryMap map: HashMap<String, String>): HttpResponse<ArrayList<DrugBean>>

    /**
     * Form POST whose data is left untyped, so only the wrapper status is useful to callers.
     */
    @FormUrlEncoded
    @POST("/recipe/disease-alias-audit/add-disease-alias")
    suspend fun addDiseaseAlias(
        @FieldMap map: HashMap<String, String>,
    ) : HttpResponse<Any>
}
