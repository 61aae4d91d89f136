/*
 * Starts the Flutter route "FollowUpListPage" through YXFlutterActivity.startWithChief, using the
 * patientId given to the constructor. The patient side passes an empty chief doctor ID and name.
 * The other side passes the view model's chief doctor ID and the chief doctor's name.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.flutter.enginecache.YXFlutterActivity

internal class OpenFollowUpListPageAction(
    private val fragment: ChatFragment,
    private val patientId: String,
) : (Boolean) -> Unit {
    override fun invoke(isPatientSide: Boolean) = openFollowUpListPage(isPatientSide)

    fun openFollowUpListPage(isPatientSide: Boolean) {
        if (isPatientSide) {
            YXFlutterActivity.startWithChief(
                fragment.requireContext(), "FollowUpListPage",
                patientId, "", "",
            )
        } else {
            // No membersInfo check on this side; members not loaded or a null
            // doctor name becomes "".
            YXFlutterActivity.startWithChief(
                fragment.requireContext(), "FollowUpListPage",
                patientId, fragment.viewModel!!.getChiefDoctorID(),
                fragment.viewModel!!.getMembersInfo()?.chiefDoctor?.doctorName ?: "",
            )
        }
    }
}
