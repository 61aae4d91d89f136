/*
 * Gives callers one entry point for the medicine-record endpoints of TakeMedicalApi. Each suspend
 * method passes its arguments unchanged to the Retrofit proxy and returns the HttpResponse as it
 * is. The proxy is built from RetrofitRegistry.getRetrofit14() on first use and is then reused by
 * that service instance.
 */
package com.lorvizo.onlinehospital.app.newim.takemedical.service

import com.lorvizo.onlinehospital.app.newim.takemedical.api.TakeMedicalApi
import com.lorvizo.onlinehospital.app.newim.takemedical.bean.TakeMedicalDetailBean
import com.lorvizo.onlinehospital.app.newim.takemedical.bean.TakeMedicalHistoryBean
import com.lorvizo.onlinehospital.app.newim.takemedical.bean.TakeMedicalIsHasPermissionBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

/**
 * 取药单模块服务
 */
class TakeMedicalService {

    /**
     * Implements the function type () -> TakeMedicalApi so that it can be handed to lazy as its
     * initializer.
     */
    private object TakeMedicalRepositoryProvider : () -> TakeMedicalApi {
        override operator fun invoke(): TakeMedicalApi = createRepository()

        fun createRepository(): TakeMedicalApi {
            return RetrofitRegistry.getRetrofit14().create(TakeMedicalApi::class.java)
        }
    }

    /**
     * With Kotlin's default synchronized lazy, the proxy is created once per service instance, on
     * the first request rather than at construction.
     */
    private val repository by lazy(TakeMedicalRepositoryProvider)

    /**
     *检查是否有权限上传处方单
     */
    suspend fun checkPermission(accessToken: String): HttpResponse<TakeMedicalIsHasPermissionBean> {
        return repository.checkPermission(accessToken)
    }

    /**
     *添加取药单
     */
    suspend fun addRecipe(map: Map<String, String>): HttpResponse<Any> {
        // The map is sent as form fields exactly as given, so the caller decides every key.
        return repository.addRecipe(map)
    }

    /**
     *获取取药单列表
     */
    suspend fun getMedicineList(map: Map<String, String>): HttpResponse<TakeMedicalHistoryBean> {
        // The map becomes query parameters, and the caller must include any token the endpoint
        // needs.
        return repository.getMedicineList(map)
    }

    /**
     * 获取取药单详情
     */
    suspend fun getMedicineDetail(
        accessToken: String,
        id: String
    ): HttpResponse<TakeMedicalDetailBean> {
        return repository.getMedicineDetail(accessToken, id)
    }

    /**
     * 重新提交取药单
     */
    suspend fun resubmitRecipe(
        map: Map<String, String>
    ): HttpResponse<Any> {
        // Like addRecipe, the map is sent as form fields unchanged.
        return repository.resubmitRecipe(map)
    }
}
