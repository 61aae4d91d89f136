/*
 * Opens SearchDoctorByConditionActivity through the fragment's activityLauncher rather than
 * startActivity; the Boolean argument does not change the intent.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import android.content.Intent
import com.lorvizo.onlinehospital.app.newim.finddoctor.activity.SearchDoctorByConditionActivity

internal class LaunchDoctorSearchAction(private val fragment: ChatFragment) : (Boolean) -> Unit {
    override fun invoke(isPatientSide: Boolean) = launchDoctorSearch(isPatientSide)

    fun launchDoctorSearch(isPatientSide: Boolean) {
        val i = Intent(fragment.requireContext(), SearchDoctorByConditionActivity::class.java)
        fragment.activityLauncher.launch(i)
    }
}
