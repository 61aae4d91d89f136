/*
 * Fetches banner lists and reports banner clicks through AdApi, giving every request its own
 * RetrofitCallback subclass. Only the load callback passes data on: it hands the response's data
 * to the caller's lambda. The close and click callbacks ignore their results.
 */
package com.eldarex.ads

import com.eldarex.http.AdApi
import com.eldarex.http.data.BannerDataBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback

class BannerAdManager {

    private val httpService: AdApi by lazy { AdApi() }

    private var bannerList: List<BannerDataBean>? = null

    private class BannerLoadCallback(
        private val banner: (List<BannerDataBean>?) -> Unit
    ) : RetrofitCallback<HttpResponse<List<BannerDataBean>>>() {
        override fun onRequestEnd() {}
        override fun onSuccess(response: HttpResponse<List<BannerDataBean>>?) {
            // The lambda receives null when the response or its data is null, so callers must
            // accept a missing list.
            banner.invoke(response?.data as List<BannerDataBean>?)
        }
        override fun isResponseErrorHandled(response: HttpResponse<List<BannerDataBean>>?): Boolean =
            super.isResponseErrorHandled(response)
    }

    /**
     * The lambda runs from BannerLoadCallback.onSuccess, not from this method, so it is not
     * invoked for outcomes that the base callback handles.
     */
    fun loadBanners(type: String, skid: String, limit: String, banner: (List<BannerDataBean>?) -> Unit) {
        val callback = BannerLoadCallback(banner)
        httpService.fetchBanners(type, skid, limit, callback)
    }

    private class BannerCloseCallback : RetrofitCallback<HttpResponse<Any>>() {
        override fun onRequestEnd() {}
        override fun onSuccess(response: HttpResponse<Any>) {}
    }

    fun closeBanner(adId: String) {
        val callback = BannerCloseCallback()
        httpService.reportResourceClick(adId, callback)
    }

    private class BannerClickCallback : RetrofitCallback<HttpResponse<Any>>() {
        override fun onRequestEnd() {}
        override fun onSuccess(response: HttpResponse<Any>) {}
    }

    fun onBannerClick(position: Int) {
        // A null list makes this do nothing, and a position outside a non-null list makes get
        // throw.
        val banner = bannerList?.get(position)
        banner?.let {
            reportClick(it.id)
        }

    }

    fun reportClick(adId: String) {
        val callback = BannerClickCallback()
        httpService.reportResourceClick(adId, callback)
    }
}
