/*
 * Handles the result of a store check for the medicine suggestion screen. When no store is found,
 * the constructor flag decides the next step. If set, medicines are loaded for the configured or
 * current store. If not set, the pharmacy picker is opened. When a check returns a message, the
 * message is shown in a dialog whose confirm button resets the prescription.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.alibaba.fastjson.JSON
import com.lorvizo.onlinehospital.app.mydrugs.activity.MyPharmacyActivity
import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreCheckBean
import com.lorvizo.onlinehospital.app.mydrugs.usage.DrugUsageService
import com.lorvizo.onlinehospital.navigation.StoreSettings
import com.lorvizo.onlinehospital.utils.CommonDialog2
import debug.log.Logger

/**
 * 回调
 */
class PrescriptionCallback(private val isLoadMedicines: Boolean, private val activity: MedicineSuggestActivity) : DrugUsageService.StoreCheckCallback {
    override fun onStoreMissing() {
        if (isLoadMedicines) {
            // The pharmacy ID from `StoreSettings` wins when it is non-empty; otherwise
            // `activity.storeId` is used. The medicines travel as a fastjson string. Loading is
            // not dismissed on this path.
            activity.viewModel.loadMedicines(
                StoreSettings.pharmacyId.takeIf { it.isNotEmpty() } ?: activity.storeId,
                JSON.toJSONString(activity.medicines)
            )
        } else {
            activity.dismissLoading()
            activity.recipeInfo?.apply {
                // This is skipped when `recipeInfo` is null, and then only the loading indicator
                // is dismissed. Service permission is passed negated.
                MyPharmacyActivity.launcher.start(activity, "", chiefDoctorId, isChiefGroupDoctor, !isHaveServicePermission)
            }
            Logger.d("${StoreSettings.pharmacyId}")
        }
    }

    override fun onStoreChecked(storeCheckBean: StoreCheckBean) {
        activity.dismissLoading()
        // A null or empty `info` shows no dialog, so the only effect is dismissing the loading
        // indicator.
        storeCheckBean.info?.takeIf { it.isNotEmpty() }?.apply {
            CommonDialog2.showIconDialog(activity, content = this, title = "", onConfirm = ResetPrescriptionAction(activity))
        }
    }
}
