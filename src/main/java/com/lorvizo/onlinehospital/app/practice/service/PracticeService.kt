/*
 * Thin pass-through layer: the view model calls these suspend methods, which forward their
 * arguments unchanged to a PracticeApi proxy and return its HttpResponse as is.
 */
package com.lorvizo.onlinehospital.app.practice.service

import com.lorvizo.onlinehospital.app.practice.api.PracticeApi
import com.lorvizo.onlinehospital.app.practice.bean.PracticeAchieveBean
import com.lorvizo.onlinehospital.app.practice.bean.PracticeAchieveIsShowBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

class PracticeService {

    /**
     * The Retrofit proxy is built from getRetrofit14 on first use and reused for every later call.
     */
    private val repository by lazy { RetrofitRegistry.`getRetrofit14`().create(PracticeApi::class.java) }

    suspend fun getAchieveInfo(params: Map<String, String>): HttpResponse<PracticeAchieveBean> =
        repository.getAchieveInfo(params)

    suspend fun getAchieveIsShow() = repository.getAchieveIsShow()
}
