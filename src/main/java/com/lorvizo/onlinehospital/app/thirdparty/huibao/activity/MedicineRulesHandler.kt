/*
 * Handles a medicine-rules result: without reminders it moves straight to the usage-and-dosage
 * step, with reminders it first lists them in a DrugCheckDialog whose click listener runs that
 * same step. The step opens HBEditMedicineUsageAndDosageDialog for the activity's
 * clickAntMedicineBean only if the suggestion result is a success, and otherwise just calls
 * loadSuggest.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.activity

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lorvizo.onlinehospital.app.thirdparty.ant.dialog.DrugCheckDialog
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.MedicineRulesBean
import com.lorvizo.onlinehospital.app.thirdparty.huibao.dialog.HBEditMedicineUsageAndDosageDialog
import com.lorvizo.onlinehospital.utils.ext.EsignAuthHelper

class MedicineRulesHandler(private val thiz: HBPharmacyActivity) : (MedicineRulesBean) -> Unit {
    override fun invoke(p1: MedicineRulesBean) {
        val rules = p1

        // Null and empty reminder lists are treated alike and skip the check dialog.
        if (rules.reminders.isNullOrEmpty()) {//为null或空
            if (EsignAuthHelper.isSuccess(thiz.suggestViewModel.suggestResult)) {
                HBEditMedicineUsageAndDosageDialog.show(
                    thiz.supportFragmentManager, thiz.clickAntMedicineBean
                )
            } else {
                thiz.suggestViewModel.loadSuggest()
            }
        } else {
            DrugCheckDialog().showDialog(
                thiz,
                rules.reminders,
                View.OnClickListener {
                    // The suggestion result is checked at click time, so a load that finished
                    // while the check dialog was open is used.
                    if (EsignAuthHelper.isSuccess(thiz.suggestViewModel.suggestResult)) {
                        HBEditMedicineUsageAndDosageDialog.show(
                            thiz.supportFragmentManager,
                            thiz.clickAntMedicineBean
                        )
                    } else {
                        thiz.suggestViewModel.loadSuggest()
                    }
                },
                thiz as LifecycleOwner,
                thiz.mAntChatRoomViewModel
            )
        }
    }
}
