/*
 * Shows medical records as rows with a formatted creation date, the patient name, and a line
 * joining doctor_name, hospital and skeshi_text, and hands a tapped record to itemClickListener.
 * ListAdapter diffs submitted lists with DIFF_CALLBACK. Rows are inflated by the ViewHolder
 * factory, and bindViewHolder fills each row and sets its click handler.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.newim.bean.MedicalRecordBean.MedicalRecordList
import com.lorvizo.onlinehospital.databinding.ItemMedicalRecordLayoutBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class MedicalRecordAdapter(val itemClickListener: (MedicalRecordList) -> Unit) :
    ListAdapter<MedicalRecordList, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks compare whole records with equality, so a record whose fields changed is
         * replaced as a new row instead of being rebound.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<MedicalRecordList> = object : DiffUtil.ItemCallback<MedicalRecordList>() {
            override fun areItemsTheSame(oldItem: MedicalRecordList, newItem: MedicalRecordList): Boolean {
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: MedicalRecordList, newItem: MedicalRecordList): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindViewHolder(holder as ViewHolder, position)

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    fun bindViewHolder(holder: ViewHolder, position: Int) {
        val medicalRecordList = getItem(position)
        holder.binding.apply {
            date.text = DateTimeUtils.formatDateCn(medicalRecordList.create_time)
            patientName.text = medicalRecordList.interrogation_name
            // The fields are joined in the order doctor_name, hospital, skeshi_text, with a single
            // space between each pair.
            doctorInfo.text =
                medicalRecordList.doctor_name + " " + medicalRecordList.hospital + " " + medicalRecordList.skeshi_text
            // The handler captures the record bound to this row, so a tap hands over that record
            // without looking up the position again.
            root.setNoFastClickListener {
                itemClickListener.invoke(medicalRecordList)
            }
        }
    }

    class ViewHolder private constructor(val binding: ItemMedicalRecordLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object ViewHolderFactory {
            fun create(parent: ViewGroup): ViewHolder {
                val binding =
                    ItemMedicalRecordLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

}
