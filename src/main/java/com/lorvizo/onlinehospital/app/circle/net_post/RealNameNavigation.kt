/*
 * Each call starts RealNameBasicInfoActivity from the post detail activity through a plain
 * explicit intent with no extras attached.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import android.content.Intent
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity

class RealNameNavigation(private val activity: NetPostDetailActivity) : () -> Unit {
    override fun invoke() = openRealNameActivity()
    private fun openRealNameActivity() {
        val intent = Intent(activity, RealNameBasicInfoActivity::class.java)
        activity.startActivity(intent)
    }
}
