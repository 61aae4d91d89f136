/*
 * Creates a fresh BannerAdManager on every invocation, never reusing one instance.
 */
package com.lorvizo.onlinehospital.app.home.view

import com.eldarex.ads.BannerAdManager

internal object BannerAdManagerSupplier : () -> BannerAdManager {
    override fun invoke(): BannerAdManager =  BannerAdManager()
}
