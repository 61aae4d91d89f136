/*
 * Lists the medicines used in a follow-up record, one row per content bean. Each row shows a
 * composed medicine description and a usage line. Rows are diffed by whole-bean equality through
 * the shared callback.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.newim.data.bean.FollowUpRecordContentBean
import com.lorvizo.onlinehospital.databinding.ItemUsedMedicineLayoutBinding

class UsedMedicineAdapter : ListAdapter<FollowUpRecordContentBean, UsedMedicineAdapter.ViewHolder>(itemCallback) {

    companion object {

        /**
         * Comparing whole beans means any field change makes DiffUtil treat the entry as a
         * different item, not an updated one.
         */
        val itemCallback =
            object : DiffUtil.ItemCallback<FollowUpRecordContentBean>() {
                override fun areItemsTheSame(
                    oldItem: FollowUpRecordContentBean,
                    newItem: FollowUpRecordContentBean
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: FollowUpRecordContentBean,
                    newItem: FollowUpRecordContentBean
                ): Boolean {
                    return oldItem == newItem
                }
            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Unlike the other adapters here, the item is used as returned, with no null guard.
        val item = getItem(position)
        val binding = holder.binding

        // Name, format and business name are joined by spaces, then a star. The sum and cover
        // follow with no separator, so a sum of 2 and a cover of "box" read "*2box".
        binding.tvMedicineInfo.text =
            item.cn_comm_name + " " + item.product_format + " " + item.business_name + "*" + item.product_sum + item.cover
        // The fixed label is prepended to usage_frequency only; no other bean field appears on
        // this line.
        binding.tvUsageDosage.text = "用法用量：" + item.usage_frequency

    }

    class ViewHolder private constructor(val binding: ItemUsedMedicineLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemUsedMedicineLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

}
