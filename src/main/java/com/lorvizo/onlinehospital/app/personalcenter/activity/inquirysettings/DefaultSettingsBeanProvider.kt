/*
 * Supplies a new, default-constructed PicTextSettings every time it is invoked, as a no-argument
 * function object returning that type.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

internal object DefaultSettingsBeanProvider : () -> InquirySettingsDetailActivity.PicTextSettings {

    override fun invoke(): InquirySettingsDetailActivity.PicTextSettings {
        return createDefaultSettingsBean()
    }

    private fun createDefaultSettingsBean(): InquirySettingsDetailActivity.PicTextSettings {
        return InquirySettingsDetailActivity.PicTextSettings()
    }
}
