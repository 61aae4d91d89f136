/*
 * Shows patient prescription records in a RecyclerView, one row per MedicineAdviceBean, with name,
 * gender, age, diagnoses, medicines and time. The caller supplies the list and a click callback at
 * construction; the adapter never changes the list itself. onCreateViewHolder inflates a row and
 * ViewHolder caches its text views. onBindViewHolder fills those views from the bean at the bound
 * position and wires the row's selection view to the callback.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.prescription.MedicineAdviceBean
import com.lorvizo.onlinehospital.utils.DateTimeUtils

class PatientApplyCopyAdapter : RecyclerView.Adapter<PatientApplyCopyAdapter.ViewHolder> {
    /**
     * The list is held by reference, so the caller must call the RecyclerView notify methods after
     * changing its contents.
     */
    val data: List<MedicineAdviceBean>
    /**
     * Receives the clicked view, the bean and the adapter position captured when the row was
     * bound.
     */
    val itemClickListener: (View, MedicineAdviceBean, Int) -> Unit

    constructor(data: List<MedicineAdviceBean>, itemClick: (View, MedicineAdviceBean, Int) -> Unit) : super() {
        this.data = data
        this.itemClickListener = itemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_patient_apply_copy, parent, false))
    }

    override fun getItemCount(): Int = data.size

    /**
     * Every optional field first clears its view to "" and then fills it only when data exists,
     * because recycled holders would otherwise keep the previous row's text.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        item.run {
            holder.nameView.text = user_name
            // Only the code "1" maps to "男"; any other value, including null, shows "女".
            holder.sexView.text = if (gender == "1") "男" else "女"
            holder.ageView.text = ""
            age?.takeIf { it.isNotEmpty() }?.let {
                // An age that already has a unit (岁, 月 or 天) is shown as is, while a bare number
                // gets 岁 appended, e.g. "30" becomes "30岁".
                holder.ageView.text = if (it.contains("岁") || it.contains("月") || it.contains("天")) it
                else "$it" + "岁"
            }
            holder.diagnosisView.text = ""
            diagnosis_json?.takeIf { it.isNotEmpty() }?.let {
                var diagnosis = ""
                // Entries are joined with a space after each, so ["A", "B"] becomes "A B " with a
                // trailing space.
                it.forEach {
                    diagnosis = "$diagnosis$it "
                }
                holder.diagnosisView.text = diagnosis
            }
            holder.medicinesView.text = ""
            medicines_list?.takeIf { it.isNotEmpty() }?.let {
                var medicines = ""
                // Each medicine becomes "name *number", with a newline only between entries, e.g.
                // two entries give "X *2\nY *1".
                for (i in 0 until it.size) {
                    medicines = "${medicines}${it[i].name} *${it[i].number}${if (i < it.size - 1) "\n" else ""}"
                }
                holder.medicinesView.text = medicines
            }
            holder.timeView.text = ""
            time?.let {
                // The raw time value is converted with toLong and formatted by DateTimeUtils; a
                // null time leaves the view empty.
                holder.timeView.text = DateTimeUtils.formatDateTimeSecondSlashAlt(it.toLong())
            }
            // The listener is set again on every bind, replacing the one from the row previously
            // shown in this holder.
            holder.selectedView.setOnClickListener {
                itemClickListener(it, this, position)
            }
        }

    }

    /**
     * Looks up each view once at creation, so binding does no findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView = itemView.findViewById<TextView>(R.id.item_name_tv)
        val sexView = itemView.findViewById<TextView>(R.id.item_sex_tv)
        val ageView = itemView.findViewById<TextView>(R.id.item_age_tv)
        val diagnosisView = itemView.findViewById<TextView>(R.id.item_lczd_tv)
        val medicinesView = itemView.findViewById<TextView>(R.id.item_yyjl_tv)
        val timeView = itemView.findViewById<TextView>(R.id.item_kjsj_tv)
        val selectedView = itemView.findViewById<TextView>(R.id.item_selected_tv)
    }
}
