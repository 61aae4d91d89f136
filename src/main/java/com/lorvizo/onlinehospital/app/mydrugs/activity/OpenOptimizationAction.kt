/*
 * Action that opens the optimization screen with loading, passing the logged-in doctor's id and
 * the pharmacy activity's chief doctor id.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity

import com.lorvizo.onlinehospital.app.myoptimization.MyOptimizationActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder

class OpenOptimizationAction(private val activity: MyPharmacyActivity) : Function0<Unit> {
    override fun invoke() {
        MyOptimizationActivity.launchWithLoading(
            activity,
            LoginInfoHolder.getLoginInfo().doctor_id, activity.getChiefDoctorId()
        )
    }

}
