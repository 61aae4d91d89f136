/*
 * Wraps the advertising endpoints so callers pass only a callback. Each method builds a call on
 * the lazily created service and enqueues it, then returns at once while the response goes to the
 * callback. The list methods fetch fullscreen, alert and resource entries. The report methods send
 * one id back as a click or view event.
 */
package com.eldarex.http

import com.eldarex.http.api.AdService
import com.eldarex.http.data.AdData
import com.eldarex.http.data.BannerDataBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry

/**
 * 广告请求类
 */
class AdApi {
    /**
     * Built on first use, so the registry is not touched until an ad method runs.
     */
    private val repository: AdService by lazy {
        RetrofitRegistry.getInstance().create(AdService::class.java)
    }

    //获取全屏广告
    fun fetchAdList(callback: RetrofitCallback<HttpResponse<List<AdData>>>) {
        repository.listFullscreenAds().enqueue(callback)
    }

    //上报点击
    fun reportClick(adId: String, callback: RetrofitCallback<HttpResponse<Any>>) {
        repository.clickFullscreenAd(adId).enqueue(callback)
    }

    /**
     * Same endpoint family as reportClick, but records a view of the fullscreen ad instead of a
     * click.
     */
    fun reportView(adId: String, callback: RetrofitCallback<HttpResponse<Any>>) {
        repository.viewFullscreenAd(adId).enqueue(callback)
    }

    //提醒广告
    fun fetchAlertList(callback: RetrofitCallback<HttpResponse<List<AdData>>>) {
        repository.listAlertAds().enqueue(callback)
    }

    //资源广告
    fun fetchBanners(
        type: String,
        skid: String,
        limit: String,
        callback: RetrofitCallback<HttpResponse<List<BannerDataBean>>>
    ) {
        repository.listResources(type,skid, limit).enqueue(callback)
    }

    //资源广告
    fun reportResourceClick(
        adId: String,
        callback: RetrofitCallback<HttpResponse<Any>>
    ) {
        repository.clickResource(adId).enqueue(callback)
    }

    fun reportResourceView(
        adId: String,
        callback: RetrofitCallback<HttpResponse<Any>>
    ) {
        repository.viewResource(adId).enqueue(callback)
    }

}
