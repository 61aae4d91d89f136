/*
 * Starts a QR scan from the home fragment through the view model's qrManager. Each result opens
 * QRResultActivity with the broker_id and pharmacy_id parameters read from the scanned content.
 */
package com.lorvizo.onlinehospital.app.home.view

import cn.bertsir.zbar.Qr.ScanResult
import com.lorvizo.onlinehospital.app.home.activity.QRResultActivity
import com.lorvizo.onlinehospital.utils.CommonUtils

/**
 * 处理扫描二维码的逻辑。
 */
internal class ScanHandler(private val fragment: TabHomeV2Fragment) : () -> Unit {
    /**
     * Invoking the handler as a plain function, for example as a click action, is the same as
     * calling startQrScan.
     */
    override fun invoke() {
        startQrScan()
    }

    fun startQrScan() {
        fragment.tabHomeViewModel.qrManager
            .startScan(fragment.requireActivity()) { result ->
                handleScanResult(fragment, result)
            }
    }

    companion object {
        private fun handleScanResult(fragment: TabHomeV2Fragment, result: ScanResult) {
            QRResultActivity.start(
                fragment.requireActivity(),
                CommonUtils.getUrlParam(result.content, "broker_id"),
                CommonUtils.getUrlParam(result.content, "pharmacy_id")
            )
        }
    }
}
