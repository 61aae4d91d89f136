/*
 * Shows patient tags as a DiffUtil-backed ListAdapter, one row per tag with only its name bound.
 * New lists go through submitList, and DIFF_CALLBACK decides which rows change.
 */
package com.lorvizo.onlinehospital.app.patient.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.patient.entity.PatientTagBean
import com.lorvizo.onlinehospital.databinding.ItemPatientTagBinding

class PatientTagAdapter : ListAdapter<PatientTagBean, PatientTagAdapter.ViewHolder>(DIFF_CALLBACK) {
    
    /**
     * 创建ViewHolder
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Holders are only made through the factory, because the constructor is private.
        return ViewHolder.create(parent)
    }

    /**
     * 绑定数据到ViewHolder
     */
    public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val patientTag = getItem(position)
        holder.binding.tagText.text = patientTag.name
    }



    class ViewHolder private constructor(val binding: ItemPatientTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view itself.
                val binding = ItemPatientTagBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PatientTagBean> =
            object : DiffUtil.ItemCallback<PatientTagBean>() {
                // Both checks use equals, so a tag whose fields change counts as a different item.
                // DiffUtil then treats it as a removal plus an insertion, not an in-place change.
                override fun areItemsTheSame(
                    oldTag: PatientTagBean,
                    newTag: PatientTagBean
                ): Boolean {
                    return oldTag == newTag
                }

                override fun areContentsTheSame(
                    oldTag: PatientTagBean,
                    newTag: PatientTagBean
                ): Boolean {
                    return oldTag == newTag
                }
            }
    }
}
