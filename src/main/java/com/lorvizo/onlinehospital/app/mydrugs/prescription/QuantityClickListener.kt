/*
 * Applies quantity edits from a list of `MedicinesBean` to the activity's medicine list. Entries
 * are matched on `medicine_id` against each activity entry's `id`. The clicked view's id picks the
 * field to update. Any other view id does nothing.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean

class QuantityClickListener(private val medicines: ArrayList<MedicinesBean>, private val activity: MedicineSuggestActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        when (view.id) {
            R.id.edit_tv -> {
                // This is a nested scan, so every activity entry that shares an id is updated, not
                // just the first one.
                for (i in medicines.indices) {
                    for (j in activity.medicines.indices) {
                        if (medicines[i].medicine_id == activity.medicines[j].id) {
                            activity.medicines[j].current_quantity = medicines[i].current_quantity
                        }
                    }
                }
                activity.adapter?.notifyDataSetChanged()
            }

            // Here `current_quantity` is copied into `number` instead of `current_quantity`.
            R.id.max_tv -> {
                for (i in medicines.indices) {
                    for (j in activity.medicines.indices) {
                        if (medicines[i].medicine_id == activity.medicines[j].id) {
                            activity.medicines[j].number = medicines[i].current_quantity
                        }
                    }
                }
                activity.adapter?.notifyDataSetChanged()
                // The iterator allows removal during traversal without a
                // ConcurrentModificationException. The comparison is on strings, so "0" is removed
                // while "00" or "" stay.
                val iterator = activity.medicines.listIterator()
                while (iterator.hasNext()) {
                    if (iterator.next().current_quantity == "0") {
                        iterator.remove()
                    }
                }
                // The warning check runs after zero-quantity entries are removed, so its
                // parameters exclude them.
                activity.viewModel.loadWarmingMedicine(activity.buildSubmitParams())
            }
        }
    }
}
