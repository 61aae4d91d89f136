/*
 * Passes each call unchanged to an AppealApi service and returns its HttpResponse as-is, adding no
 * caching, mapping or error handling, so failures reach the caller.
 */
package com.lorvizo.onlinehospital.app.home.order.appealapi

import com.lorvizo.onlinehospital.app.home.order.appeal.entity.OrderAppealDetailBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

class AppealRepository {
    /**
     * Built once per repository from the getRetrofit14 instance and shared by both methods.
     */
    private val api: AppealApi =
        RetrofitRegistry.getRetrofit14().create(AppealApi::class.java)

    suspend fun fetchAppealDetail(consultId: String?): HttpResponse<OrderAppealDetailBean> {
        return api.fetchAppealDetail(consultId)
    }

    suspend fun applyAppeal(
        consultId: String?,
        desc: String?,
        imgUrl: String?
    ): HttpResponse<Any> {
        return api.applyAppeal(consultId, desc, imgUrl)
    }
}
