/*
 * Declares the Retrofit endpoints behind the drug and prescription screens: medicine chest, drug
 * search and details, prescriptions and their orders, frequent recipes and medicine templates,
 * diagnoses, pharmacy binding, patients and the recipe password. Every method returns its data
 * wrapped in HttpResponse. It comes either as a Call that the caller must enqueue or execute
 * itself, or as an RxJava Observable that sends the request on each subscription and needs an
 * RxJava call adapter on the Retrofit instance. GET methods put their parameters in the query
 * string, and @FormUrlEncoded POST methods send them as a form body. Several paths are reached by
 * more than one method, differing only in return type or in how parameters are passed.
 */
package com.lorvizo.onlinehospital.app.mydrugs.api;

import com.lorvizo.onlinehospital.app.mydrugs.bean.BindingStoreBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.CameraListBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.CameraPrescribeBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChangeBind;
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisListBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorStoreBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DosageBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugDetailBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugQrcodeBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugStoreBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugsClassBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugsRecordDataBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchDate;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ImageUrlBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MYDrugsListBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicationApplyBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.NewDrugDetailIsMyDrugsBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeDetailBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.SmsCodeBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreCheckBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.TemplateResultBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.UsageAndDosageAdviceBean;
import com.lorvizo.onlinehospital.data.bean.IsSetRXPwdResult;
import com.lorvizo.onlinehospital.data.bean.StatusResult;
import com.lorvizo.onlinehospital.data.bean.VerificationRXpwdResult;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MyDrugsService {
    //我的药箱
    @GET("/v1/drugs/listminemedicinechest")
    Call<HttpResponse<List<DrugInfoBean>>> listMedicineChest(@QueryMap Map<String, String> map);
    //优选好药
    @GET("/v1/drugs/youxuan-list")
    Call<HttpResponse<List<DrugInfoBean>>> getYouxuanDrugs(@QueryMap Map<String, String> map);
    //药品详情
    @GET("/v1/drugs/getmedicineinfo")
    Call<HttpResponse<DrugDetailBean>> getMedicineInfo(@QueryMap Map<String, String> map);
    /**
     * Parses into the same DrugDetailBean as getMedicineInfo, though it is a separate endpoint
     * under /medicine.
     */
    @GET("/medicine/medicine/doctor-medicine-detail")
    Call<HttpResponse<DrugDetailBean>> getDoctorMedicineDetail(@QueryMap Map<String, String> map);
    /**
     * Sends no parameters at all; getDrugClassificationByQuery hits this same path with
     * caller-supplied query parameters.
     */
    @GET("/v1/drugs/drugclassification")
    Call<HttpResponse<List<DrugsClassBean>>> getDrugClassifications();
    /**
     * Sends no query parameters, so nothing in this request itself selects which advice comes
     * back.
     */
    @GET("/v1/prescription/getadvice")
    Call<HttpResponse<UsageAndDosageAdviceBean>> getUsageAdvice();
    @GET("/v1/drugs/expert")
    Call<HttpResponse<List<DrugInfoBean>>> getExpertDrugs(@QueryMap Map<String, String> map);
    //添加,更新常用处方
    @FormUrlEncoded
    @POST("/v1/frequentlyrecipe/add")
    Call<HttpResponse<Object>> addFrequentRecipe(@FieldMap Map<String, String> map);
    /**
     * Update counterpart of addFrequentRecipe; both post a form and declare the response data as
     * Object, so callers can only check the wrapper, not a typed result.
     */
    @FormUrlEncoded
    @POST("/v1/frequentlyrecipe/update")
    Call<HttpResponse<Object>> updateFrequentRecipe(@FieldMap Map<String, String> map);

    //处方单详情图片
    @GET("/v1/prescription/getimage")
    Call<HttpResponse<ImageUrlBean>> getPrescribeImage(@QueryMap Map<String, String> map);

    /**
     * createContinuationOrder posts to this same path; the only difference is that this method
     * parses the data as PrescribeSignBean, so pick the method whose bean matches the fields the
     * caller reads.
     */
    @FormUrlEncoded
    @POST("/recipe/order/create")
    Call<HttpResponse<PrescribeSignBean>> createRecipeOrder(@FieldMap Map<String, String> map);
    //创建续方订单
    @FormUrlEncoded
    @POST("/recipe/order/create")
    Call<HttpResponse<ContinuationBean>> createContinuationOrder(@FieldMap Map<String, String> map);

    //处方单签名
    @FormUrlEncoded
    @POST("/v1/prescription/sign")
    Call<HttpResponse<PrescribeSignBean>> signPrescribe(@FieldMap Map<String, String> map);
    //处方详情
    @GET("/recipe/recipe/recipe-detail")
    Call<HttpResponse<PrescribeDetailBean>> getPrescribeDetail(@QueryMap Map<String, String> map);
    //发送验证码
    @FormUrlEncoded
    @POST("/v1/prescription/sendmsgcode")
    Call<HttpResponse<SmsCodeBean>> sendSmsCode(@FieldMap Map<String, String> map);
    //获取续方
    @GET("/v1/prescription/getrecipeincludeorder")
    Call<HttpResponse<ContinuationBean>> getRecipeWithOrder(@QueryMap Map<String, String> map);
    /**
     * Same path as getContinuationList, but with the four parameters fixed. Retrofit turns the int
     * page and limit into decimal strings, and a null doctorId or userId is left out of the URL.
     */
    @GET("/v1/prescription/getrecipelist")
    Observable<HttpResponse<List<ContinuationBean>>> getRecipeList(@Query("doctor_id") String doctorId,
                                                                   @Query("user_id") String userId,
                                                                   @Query("page") int page,
                                                                   @Query("limit") int limit);
    //医生取消处方单
    @FormUrlEncoded
    @POST("/v1/prescription/cancel")
    Observable<HttpResponse<StatusResult>> cancelPrescribe(
            @Field("doctor_id") String doctorId,
            @Field("recipe_sn") String recipeSn);
    /**
     * Parses into the same IcdSearchDate type as getDiagnosisHistory below, so one result handler
     * can serve both the search and the history list.
     */
    @GET("/recipe/disease-alias-audit/search-disease")
    Observable<HttpResponse<IcdSearchDate>> searchDisease(@QueryMap Map<String,String> map);
    @GET("/recipe/ant-recipe/diagnosis-history")
    Observable<HttpResponse<IcdSearchDate>> getDiagnosisHistory(@QueryMap Map<String,String> map);
    /**
     * 获取二维码
     */
    @GET("/v1/doctor/qrcode")
    Observable<HttpResponse<DrugQrcodeBean>> getDoctorQrcode(@QueryMap Map<String,String> map);
    /**
     * Unlike most list endpoints here, the data is a single MedicationApplyBean rather than a
     * List.
     */
    @GET("/v1/prescribe/list")
    Call<HttpResponse<MedicationApplyBean>> getPrescribeList(@QueryMap Map<String, String> map);
    /**
     * Marking as read goes through a GET, so its parameters travel in the URL query string.
     */
    @GET("/v1/prescribe/update-read")
    Call<HttpResponse<Object>> markPrescribeRead(@QueryMap Map<String, String> map);
    @FormUrlEncoded
    @POST("/v1/drugs/replenishment-remind")
    Call<HttpResponse<Object>> sendReplenishmentRemind(@FieldMap Map<String, String> map);
    @GET("/v1/drugs/save-mark")
    Call<HttpResponse<Object>> saveDrugMark(@QueryMap Map<String, String> map);
    @GET("/v1/drugs/whetherexisted")
    Call<HttpResponse<NewDrugDetailIsMyDrugsBean>> checkDrugExisted(@QueryMap Map<String, String> map);
    @GET("/v1/drugs/expert-list")
    Call<HttpResponse<List<DrugInfoBean>>> getExpertDrugList(@QueryMap Map<String, String> map);
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path
     * instead of the host root.
     */
    @GET("miniprogram/search/doctorstore")
    Call<HttpResponse<DoctorStoreBean>> getDoctorStore(@QueryMap Map<String, String> map);
    /**
     * A search sent as a POST form, whose results parse into MYDrugsListBean rather than the
     * DrugInfoBean used by the other drug searches.
     */
    @FormUrlEncoded
    @POST("/v1/drugs/searchmayidrug")
    Call<HttpResponse<List<MYDrugsListBean>>> searchMayiDrugs(@FieldMap Map<String, String> map);
    /**
     * Also has no leading slash, so it resolves relative to the base URL's path like
     * getDoctorStore.
     */
    @GET("miniprogram/store/nearbystore")
    Call<HttpResponse<DrugStoreBean>> getNearbyStore(@QueryMap Map<String, String> map);
    @GET("/v1/doctor/bind-time")
    Call<HttpResponse<BindingStoreBean>> getBindTime(@QueryMap Map<String, String> map);
    @FormUrlEncoded
    @POST("/medicine/medicine/save-medicine-usage")
    Call<HttpResponse<Object>> saveMedicineUsage(@FieldMap Map<String, String> map);
    //常用处方列表
    @GET("/v1/frequentlyrecipe/list")
    Call<HttpResponse<List<CommonPrescribeBean>>> getFrequentRecipeList(@QueryMap Map<String, String> map);
    //添加常用处方
    @FormUrlEncoded
    @POST("/v1/frequentlyrecipe/add")
    Observable<HttpResponse<TemplateResultBean>> addFrequentRecipeRx(@FieldMap Map<String, String> map);
    //添加药方模板
    @FormUrlEncoded
    @POST("/medicine/medicine-template/add")
    Observable<HttpResponse<TemplateResultBean>> addMedicineTemplate(@FieldMap Map<String, String> map);
    //更新药方模板
    @FormUrlEncoded
    @POST("/medicine/medicine-template/update")
    Observable<HttpResponse<TemplateResultBean>> updateMedicineTemplate(@FieldMap Map<String, String> map);
    /**
     * A null label is omitted from the query string, so the request then reaches the server with
     * no search term.
     */
    @GET("/v1/prescription/searchicds")
    Observable<HttpResponse<List<IcdSearchBean>>> searchIcds(@Query("label") String label);
    //新增常用诊断
    @FormUrlEncoded
    @POST("/consult/used-disease/create")
    Observable<HttpResponse<Object>> createUsedDisease(@FieldMap Map<String, String> map);
    /**
     * The access token travels as a plain query parameter rather than inside a map; either
     * argument left null is omitted.
     */
    @GET("/consult/used-disease/list")
    Observable<HttpResponse<DiagnosisListBean>> getUsedDiseaseList(@Query("user_access_token") String userAccessToken, @Query("chief_doctor_id") String chiefDoctorId);
    @FormUrlEncoded
    @POST("/consult/used-disease/delete")
    Observable<HttpResponse<Object>> deleteUsedDisease(@FieldMap Map<String, String> map);
    //覆盖药方模板
    @GET("/medicine/medicine-template/cover")
    Observable<HttpResponse<Object>> coverMedicineTemplate(@QueryMap Map<String, String> params);
    /**
     * Removal is a GET with the parameters in the query string, unlike deleteUsedDisease, which
     * posts a form.
     */
    @GET("/medicine/medicine-template/remove")
    Observable<HttpResponse<Object>> removeMedicineTemplate(@QueryMap Map<String, String> params);
    //获取续方
    @GET("/v1/prescription/getrecipelist")
    Call<HttpResponse<List<ContinuationBean>>> getContinuationList(@QueryMap Map<String, String> map);
    @GET("/v1/prescription/buyrecipelist")
    Call<HttpResponse<DrugsRecordDataBean>> getBuyRecipeList(@QueryMap Map<String, String> map);
    //获取代下单列表
    @GET("/v1/proxyorder/list")
    Call<HttpResponse<CameraPrescribeBean>> getProxyOrderList(@QueryMap Map<String, String> map);
    //获取自购药列表
    @GET("/v1/medicalrecord/independentbuymedicine")
    Call<HttpResponse<List<CameraListBean>>> getIndependentBuyMedicine(@QueryMap Map<String, String> map);
    /**
     * Returns ContinuationBean items like the continuation lists, filtered by whatever name
     * parameter the caller puts in the map.
     */
    @GET("/v1/prescription/querybyname")
    Call<HttpResponse<List<ContinuationBean>>> queryRecipeByName(@QueryMap Map<String, String> map);
    /**
     * Same path as getDrugClassifications, with caller-supplied query parameters added.
     */
    @GET("/v1/drugs/drugclassification")
    Call<HttpResponse<List<DrugsClassBean>>> getDrugClassificationByQuery(@QueryMap Map<String, String> map);
    @GET("/v1/drugs/searchallmedicine")
    Call<HttpResponse<List<DrugInfoBean>>> searchAllMedicine(@QueryMap Map<String, String> map);
    //搜索药品
    @GET("/recipe/medicine/search")
    Call<HttpResponse<List<DrugInfoBean>>> searchMedicine(@QueryMap Map<String, String> map);
    //添加到我的药箱
    @GET("/v1/drugs/addminemedicinechest")
    Call<HttpResponse<Object>> addMineMedicineChest(@QueryMap Map<String, String> map);
    //添加到药箱
    @GET("/recipe/medicine-chest/add")
    Call<HttpResponse<Object>> addMedicineChest(@QueryMap Map<String, String> map);
    //从我的药箱中删除
    @GET("/v1/drugs/delminemedicinechest")
    Call<HttpResponse<Object>> deleteMineMedicineChest(@QueryMap Map<String, String> map);
    //从药箱删除
    @GET("/recipe/medicine-chest/delete")
    Call<HttpResponse<Object>> deleteMedicineChest(@QueryMap Map<String, String> map);
    //药店列表
    @GET("/recipe/doctor/doctor-bind-pharmacy-list")
    Call<HttpResponse<List<DoctorBindPharmacyBean>>> getDoctorBindPharmacyList(@QueryMap Map<String, String> map);
    //是否可以修改绑定
    @GET("/recipe/doctor/doctor-change-bind")
    Call<HttpResponse<ChangeBind>> getDoctorChangeBind( @QueryMap Map<String, String> map);
    //修改优选好药状态
    @FormUrlEncoded
    @POST("/recipe/doctor-youxuan/change-youxuan-status")
    Call<HttpResponse<Object>> changeYouxuanStatus(@FieldMap Map<String, String> map);
    //修改优选好药状态
    @FormUrlEncoded
    @POST("/v1/drugs/change-youxuan-status")
    Observable<HttpResponse<Object>> changeYouxuanStatusRx(@FieldMap Map<String, String> map);
    //删除处方模板
    @GET("/v1/frequentlyrecipe/remove")
    Call<HttpResponse<Object>> removeFrequentRecipe(@QueryMap Map<String, String> map);
    //获取用药建议
    @GET("/medicine/medicine/medicine-usage")
    Call<HttpResponse<DosageBean>> getMedicineUsage(@QueryMap Map<String, String> map);
    //切换店铺
    @FormUrlEncoded
    @POST("/recipe/doctor/store-switched")
    Call<HttpResponse<StoreCheckBean>> switchStore(@FieldMap Map<String,String> map);
    //诊断结果别名
    @GET("/recipe/disease-alias-audit/get-disease-alias")
    Observable<HttpResponse<DiagnosisListBean.DiagnosisBean>> getDiseaseAlias(@QueryMap Map<String,String> diseaseName);
    /**
     * 禁售提示
     */
    @GET("/api/pack/prohibitionProduct")
    Call<HttpResponse<List<MedicinesBean>>> getProhibitedProducts(@QueryMap Map<String,String> map);
    /**
     * One POST serves both adding and updating a patient; the response parses into
     * PatientInfoBean, the same type getCardStatus returns.
     */
    @FormUrlEncoded
    @POST("/other/patient-list/add-or-update")
    Observable<HttpResponse<PatientInfoBean>> addOrUpdatePatient(@FieldMap Map<String,String> map);
    /**
     * Each of the five arguments becomes a query parameter under the name shown, and any passed as
     * null is omitted rather than sent empty.
     */
    @GET("/other/interrogation/get-card-status")
    Observable<HttpResponse<PatientInfoBean>> getCardStatus(@Query("realname") String realname,
                                                            @Query("id_card") String id_card,
                                                            @Query("is_real") String is_real,
                                                            @Query("user_id") String user_id,
                                                            @Query("doctor_id") String doctor_id);

    /**
     * 获取常用处方列表
     */
    @GET("/v1/frequentlyrecipe/list")
    Observable<HttpResponse<List<CommonPrescribeBean>>> getFrequentRecipePage(@Query("doctor_id") String doctorID, @Query("page") int page, @Query("limit") int limit);

    /**
     * 获取用户设置RX密码信息
     */
    @GET("/v1/recipe-password/is-set")
    Observable<HttpResponse<IsSetRXPwdResult>> isRecipePasswordSet(@Query("doctor_id") String doctorID);
    /**
     * 提交RX密码验证信息
     */
    @FormUrlEncoded
    @POST("/v1/recipe-password/check")
    Observable<HttpResponse<VerificationRXpwdResult>> checkRecipePassword(@Field("doctor_id") String doctorID, @Field("recipe_password") String password);

    /**
     * Sends only dp_recipe_id, in contrast to signPrescribe, which posts a full parameter map;
     * both parse into PrescribeSignBean.
     */
    @FormUrlEncoded
    @POST("/recipe/order/sign-auto")
    Observable<HttpResponse<PrescribeSignBean>> signRecipeAuto(@Field("dp_recipe_id") String dpRecipeId);
    }
