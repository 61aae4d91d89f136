/*
 * Handles clicks on two action views by copying values from a bean list into the activity's
 * medicines, matching product_id against medicine_id. The edit action copies each allowed maximum;
 * the max action sets each matched quantity to that maximum, refreshes the list and commits.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import android.view.View

class MedicineSuggestOnActionClick(
    private val list: ArrayList<MedicinesBean>,
    private val activity: MedicineSuggestActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (view.id) {
            R.id.edit_tv -> {

                // Every list entry is compared with every medicine, so all medicines sharing an id
                // get updated, and if the list repeats a product_id the later entry wins.
                for (i in list.indices) {
                    for (j in 0 until activity.medicines.size) {
                        if (list[i].product_id == activity.medicines[j].medicine_id) {
                            activity.medicines[j].max_appointment_number = list[i].max_appointment_number
                        }
                    }

                }
                activity.adapter?.notifyDataSetChanged()

            }
            R.id.max_tv -> {
                for (i in list.indices) {
                    for (j in 0 until activity.medicines.size) {
                        if (list[i].product_id == activity.medicines[j].medicine_id) {
                            activity.medicines[j].number = list[i].max_appointment_number
                        }
                    }
                }
                activity.adapter?.notifyDataSetChanged()
                // The continuation is rebuilt from the updated quantities before commit is called.
                activity.buildContinuationBean()
                activity.commit()
            }
        }
    }
}
