/*
 * Supplies a new, default-constructed PhoneSettings every time it is invoked, as a no-argument
 * function object returning that type.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

internal object DefaultDetailBeanProvider : () -> InquirySettingsDetailActivity.PhoneSettings {

    override fun invoke(): InquirySettingsDetailActivity.PhoneSettings {
        return createDefaultDetailBean()
    }

    private fun createDefaultDetailBean(): InquirySettingsDetailActivity.PhoneSettings {
        return InquirySettingsDetailActivity.PhoneSettings()
    }
}
