/*
 * Chooses where to navigate once an ExpertBean has loaded: either MyOptimizationActivity or a web
 * page built on ApiUrls.OPTIMIZATION_URL.
 */
package com.lorvizo.onlinehospital.app.myoptimization

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.lorvizo.onlinehospital.app.mydata.bean.ExpertBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.WebViewActivity

internal class ExpertLoadedCallback(
    private val context: Context,
    private val doctorId: String?,
    private val chiefDoctorId: String?
) : (ExpertBean?) -> Unit {
    override fun invoke(bean: ExpertBean?) {
        // A non-null bean with a non-empty youxuan_url opens MyOptimizationActivity, carrying both
        // ids as extras even when they are null.
        if (bean != null && !TextUtils.isEmpty(bean.youxuan_url)) {
            val intent = Intent(context, MyOptimizationActivity::class.java)
            intent.putExtra("doctor_id", doctorId)
            intent.putExtra("chief_doctor_id", chiefDoctorId)
            context.startActivity(intent)
        } else if (TextUtils.isEmpty(chiefDoctorId)) {
            WebViewActivity.startWithUrl(
                context,
                ApiUrls.OPTIMIZATION_URL + "?doctor_id=" + LoginInfoHolder.getLoginInfo().doctor_id
            )
        } else {
            // Otherwise the chief doctor's id is sent, with is_team_doctor=1 appended.
            WebViewActivity.startWithUrl(
                context,
                ApiUrls.OPTIMIZATION_URL + "?doctor_id=" + chiefDoctorId + "&is_team_doctor=1"
            )
        }
    }
}
