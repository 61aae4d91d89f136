/*
 * Bridges the feature router's loading events to the home fragment's loading indicator. When
 * access is permitted, it hides the indicator and starts the certification check, with a
 * JumpCertifyCallback for the same fragment handling the result.
 */
package com.lorvizo.onlinehospital.app.home.view

import com.lorvizo.onlinehospital.app.face.api.FaceCertifyHelper
import com.lorvizo.onlinehospital.navigation.FeatureRouter

/**
 * 加载状态回调，通过后进入人脸认证检查
 */
class OpenFeatureLoadingCallback(
    private val fragment:TabHomeV2Fragment
) : FeatureRouter.LoadingCallback {
    override fun showLoading() {
        fragment.showLoading()
    }

    override fun hideLoading() {
        fragment.dismissLoading()
    }

    override fun onPermitted() {
        fragment.dismissLoading()
        FaceCertifyHelper.checkCertifiedWithCallback(
            fragment.requireActivity(),
            JumpCertifyCallback(fragment)
        )
    }
}
