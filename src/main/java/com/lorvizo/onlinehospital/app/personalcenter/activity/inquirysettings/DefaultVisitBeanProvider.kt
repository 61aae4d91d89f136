/*
 * Supplies a new, default-constructed VideoSettings every time it is invoked, as a no-argument
 * function object returning that type.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

internal object DefaultVisitBeanProvider : () -> InquirySettingsDetailActivity.VideoSettings {

    override fun invoke(): InquirySettingsDetailActivity.VideoSettings {
        return createDefaultVisitBean()
    }

    private fun createDefaultVisitBean(): InquirySettingsDetailActivity.VideoSettings {
        return InquirySettingsDetailActivity.VideoSettings()
    }
}
