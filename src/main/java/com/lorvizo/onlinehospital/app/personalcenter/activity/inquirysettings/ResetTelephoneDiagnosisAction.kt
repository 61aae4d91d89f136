/*
 * Switches phone consultation off on the given activity, sets telephone diagnosis to "0", then
 * refreshes the activity.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

/**
 * 电话问诊数字 0。
 */
class ResetTelephoneDiagnosisAction(
    private val activity: InquirySettingsDetailActivity,
) : () -> Unit {

    override fun invoke() {
        activity.run {
            phoneSettings.isOpen = "0"
            inquirySettingsBean.set_telephone_diagnosis("0")
            refresh()
        }
    }
}
