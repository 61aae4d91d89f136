/*
 * Passes collect-status queries, collect and cancel-collect requests to the collect API with their
 * parameter maps unchanged. There are four lazily created CollectApi proxies on different Retrofit
 * instances, but every method here uses only repositoryCdit. The other proxies are therefore never
 * built.
 */
package com.lorvizo.onlinehospital.app.collect

import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

class CollectRepository {

    private val repositoryMedicalChainApi: CollectApi by lazy { RetrofitRegistry.getRetrofit14().create(CollectApi::class.java) }

    private val repositoryNews: CollectApi by lazy { RetrofitRegistry.getRetrofit01().create(CollectApi::class.java) }

    private val repositoryIHS: CollectApi by lazy { RetrofitRegistry.getRetrofitBase().create(CollectApi::class.java) }

    private val repositoryCdit: CollectApi by lazy { RetrofitRegistry.getRetrofit17().create(CollectApi::class.java) }

    /**
     * Each method is a plain suspend pass-through and returns the HttpResponse as it comes back.
     */
    suspend fun getCollectResult(params: Map<String, String>): HttpResponse<CollectBean> {
        return repositoryCdit.getCollectResult(params)
    }

    suspend fun collect(params: Map<String, String>): HttpResponse<Any> {
        return repositoryCdit.collect(params)
    }

    suspend fun cancelCollect(params: Map<String, String>): HttpResponse<Any> {
        return repositoryCdit.cancelCollect(params)
    }
}
