/*
 * Opens the Flutter page FollowUpListPage for the target id given at construction. A true argument
 * sends an empty doctor id and name. A false argument sends the chief doctor's id and name, and a
 * missing name is sent as an empty string.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.flutter.enginecache.YXFlutterActivity

// 随访列表
internal class FollowUpListHandler(
    private val fragment: ChatFragment,
    private val targetId: String
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onPermissionResult(p1)
    }

    fun onPermissionResult(z: Boolean) {
        if (z) {
            YXFlutterActivity.start(
                fragment.requireContext(),
                "FollowUpListPage", targetId, "", ""
            )
        } else {
            // There is no loading guard on this branch, so the view model and group members info
            // must already be non-null or the assertions throw.
            YXFlutterActivity.start(
                fragment.requireContext(), "FollowUpListPage", targetId,
                fragment.getChatViewModel()!!.getChiefDoctorID(),
                fragment.getChatViewModel()!!.getGroupMembersInfo()!!.chiefDoctor?.doctorName ?: ""
            )
        }
    }
}
