/*
 * Whenever invoked, and whatever Boolean it receives, builds an intent for
 * SearchDoctorByConditionActivity and launches it through the launcher the fragment supplies.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import android.content.Intent
import com.lorvizo.onlinehospital.app.newim.finddoctor.activity.SearchDoctorByConditionActivity

internal class SearchDoctorPermissionHandler(private val fragment: ChatFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onPermissionResult(p1)
    }

    fun onPermissionResult(z: Boolean) {
        val intent = Intent(fragment.requireContext(), SearchDoctorByConditionActivity::class.java)
        fragment.getSearchLauncher().launch(intent)
    }
}
