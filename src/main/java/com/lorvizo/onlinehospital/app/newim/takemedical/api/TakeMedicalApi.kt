package com.lorvizo.onlinehospital.app.newim.takemedical.api

import com.lorvizo.onlinehospital.app.newim.takemedical.bean.TakeMedicalDetailBean
import com.lorvizo.onlinehospital.app.newim.takemedical.bean.TakeMedicalHistoryBean
import com.lorvizo.onlinehospital.app.newim.takemedical.bean.TakeMedicalIsHasPermissionBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 取药接口
 */
interface TakeMedicalApi {

    /**
     * 检测有无权限开处方接口
     */
    @GET("/consult/chinese-medicine/is-take-medicine")
    suspend fun checkPermission(@Query("user_access_token")accessToken: String):HttpResponse<TakeMedicalIsHasPermissionBean>

    /**
     *添加取药单;
     */
    @FormUrlEncoded
    @POST("/consult/chinese-medicine/doctor-add-recipe")
    suspend fun addRecipe(@FieldMap map:Map<String,String>):HttpResponse<Any>

    /**
     *获取取药单列表
     */
    @GET("/consult/chinese-medicine/my-medicine-list")
    suspend fun getMedicineList(@QueryMap map:Map<String,String>):HttpResponse<TakeMedicalHistoryBean>

    /**
     * 获取取药单详情
     */
    @GET("/consult/chinese-medicine/medicine-detail")
    suspend fun getMedicineDetail(@Query("user_access_token")accessToken: String,
                                  @Query("id")id: String):HttpResponse<TakeMedicalDetailBean>

    /**
     * 重新提交取药单
     */
    @FormUrlEncoded
    @POST("/consult/chinese-medicine/resubmit-medicine")
    suspend fun resubmitRecipe(@FieldMap map:Map<String,String>):HttpResponse<Any>

}
