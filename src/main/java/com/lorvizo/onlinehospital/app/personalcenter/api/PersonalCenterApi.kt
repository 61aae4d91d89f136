/*
 * Declares the personal-center calls as suspend functions for Retrofit, each returning its body
 * wrapped in HttpResponse. The two POST calls send form-encoded bodies to coursecenter paths, and
 * the GET calls pass their arguments as query strings. The role id is the shared key for the job,
 * organization list and organization detail lookups.
 */
package com.lorvizo.onlinehospital.app.personalcenter.api

import com.lorvizo.onlinehospital.app.personalcenter.bean.CertifiedErrorInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.CertifiedInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.IdentityBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.SelectJobBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PersonalCenterApi {

    /**
     * Retrofit requires FormUrlEncoded on any method that uses Field or FieldMap parameters.
     */
    @FormUrlEncoded
    @POST("/coursecenter/my/add-org")
    suspend fun addOrg(
        @Field("role_id") roleId: String,
        @Field("org_name") orgName: String,
    ): HttpResponse<SelectJobBean>

    /**
     * Each map entry becomes one form field, so the caller chooses every key and value sent.
     */
    @FormUrlEncoded
    @POST("/coursecenter/my/apply-no-doctor-auth")
    suspend fun applyNoDoctorAuth(
        @FieldMap map: HashMap<String, String>
    ):HttpResponse<Any>

    @GET("/public/get-job-list")
    suspend fun getJobList(@Query("role_id") role: String): HttpResponse<List<SelectJobBean>>

    /**
     * Sends both role_id and keyword as query parameters and returns a list of matches.
     */
    @GET("/public/get-org-list")
    suspend fun getOrgList(@Query("role_id") role: String, @Query("keyword") keyword: String): HttpResponse<List<SelectJobBean>>

    /**
     * Takes the same parameters as getOrgList but returns a single SelectJobBean.
     */
    @GET("/public/get-org-detail")
    suspend fun getOrgDetail(@Query("role_id") role: String, @Query("keyword") keyword: String): HttpResponse<SelectJobBean>

    @GET("/public/get-role-list")
    suspend fun getRoleList(): HttpResponse<List<IdentityBean>>

    @GET("/coursecenter/my/get-no-doctor-auth")
    suspend fun getNoDoctorAuth(): HttpResponse<CertifiedInfoBean>

    @GET("/coursecenter/my/get-no-doctor-auth-error-info")
    suspend fun getNoDoctorAuthErrorInfo(): HttpResponse<CertifiedErrorInfoBean>

}
