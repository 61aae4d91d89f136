/*
 * Handles a doctor–pharmacy binding result by refreshing the activity's store info.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean

class DoctorBindCallback(private val activity: MedicineSuggestActivity) : (DoctorBindPharmacyBean) -> Unit {
    /**
     * The bean's contents are ignored; any completed binding triggers the same refresh.
     */
    override fun invoke(result: DoctorBindPharmacyBean) {
        activity.refreshStoreInfo()
    }
}
