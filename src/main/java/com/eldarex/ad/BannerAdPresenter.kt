package com.eldarex.ad

import com.eldarex.ads.BannerAdManager
import com.eldarex.http.data.BannerDataBean

/**
 * The home screen's name for BannerAdManager: loads the banners and reports their exposure and
 * clicks.
 */
class BannerAdPresenter {

    private val manager = BannerAdManager()

    fun loadBanners(type: String, skid: String, limit: String, banner: (List<BannerDataBean>?) -> Unit) =
        manager.loadBanners(type, skid, limit, banner)

    fun reportExposure(position: Int) = manager.onBannerClick(position)

    fun reportClick(adId: String) = manager.reportClick(adId)
}
