/*
 * Switches picture-text consultation off on the given activity, sets its consult fee to "0", then
 * refreshes the activity.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

/**
 * 图文问诊数字 0。
 */
class ResetConsultFeeAction(
    private val activity: InquirySettingsDetailActivity,
) : () -> Unit {

    override fun invoke() {
        activity.run {
            picTextSettings.isOpen = "0"
            inquirySettingsBean.set_consult_fee("0")
            refresh()
        }
    }
}
