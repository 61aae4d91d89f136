/*
 * Callback that ignores the received binding bean and asks the pharmacy activity to reset its
 * pharmacy.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity

import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean

class ResetPharmacyCallback(private val activity: MyPharmacyActivity) :
    Function1<DoctorBindPharmacyBean, Unit> {
    override fun invoke(p1: DoctorBindPharmacyBean) {
        activity.resetPharmacy()
    }

}
