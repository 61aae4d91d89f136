/*
 * Opens the Flutter follow-up main page for one patient; invoke delegates straight to
 * openFollowUpMainPage.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.flutter.enginecache.YXFlutterActivity

/**
 * Lambda 表达式类：打开随访主页面
 */
internal class OpenFollowUpMainPage(
    private val fragment: FollowUpTreatmentFragment,
    private val patientId: String
) : (Boolean) -> Unit {
    override fun invoke(openType: Boolean) {
        openFollowUpMainPage(openType)
    }


    fun openFollowUpMainPage(openType: Boolean) {
        // When openType is true, the chief doctor id and name are sent as empty strings.
        if (openType) {
            YXFlutterActivity.startWithChief(
                fragment.requireContext(), "FollowUpMainPage", patientId, "", ""
            )
        } else {
            // When false, groupMembersInfo must already be loaded or the !! throws; a missing
            // chief doctor or name becomes an empty string.
            YXFlutterActivity.startWithChief(
                fragment.requireContext(),
                "FollowUpMainPage",
                patientId,
                fragment.chatViewModel.getChiefDoctorID(),
                fragment.chatViewModel.groupMembersInfo!!.chiefDoctor?.doctorName ?: ""
            )
        }
    }
}
