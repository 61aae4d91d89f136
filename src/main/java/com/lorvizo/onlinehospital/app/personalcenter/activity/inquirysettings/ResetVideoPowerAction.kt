/*
 * Switches video consultation off on the given activity, sets video power to "0", then refreshes
 * the activity.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings

/**
 * 视频问诊数字 0。
 */
class ResetVideoPowerAction(
    private val activity: InquirySettingsDetailActivity,
) : () -> Unit {

    override fun invoke() {
        activity.run {
            videoSettings.isOpen = "0"
            inquirySettingsBean.set_video_power("0")
            refresh()
        }
    }
}
