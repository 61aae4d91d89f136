package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean

class QuantityClickListener(private val medicines: ArrayList<MedicinesBean>, private val activity: MedicineSuggestActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        when (view.id) {
            R.id.edit_tv -> {
                for (i in medicines.indices) {
                    for (j in activity.drugList.indices) {
                        if (medicines[i].medicine_id == activity.drugList[j].id) {
                            activity.drugList[j].setCurrent_quantity(medicines[i].getCurrent_quantity())
                        }
                    }
                }
                activity.drugAdapter?.notifyDataSetChanged()
            }

            R.id.max_tv -> {
                for (i in medicines.indices) {
                    for (j in activity.drugList.indices) {
                        if (medicines[i].medicine_id == activity.drugList[j].id) {
                            activity.drugList[j].setNumber(medicines[i].getCurrent_quantity())
                        }
                    }
                }
                activity.drugAdapter?.notifyDataSetChanged()
                val iterator = activity.drugList.listIterator()
                while (iterator.hasNext()) {
                    if (iterator.next().current_quantity == "0") {
                        iterator.remove()
                    }
                }
                activity.medicineViewModel.loadWarmingMedicine(activity.buildRequestParams())
            }
        }
    }
}
