/*
 * Shows a RecyclerView list of MedicinesBean rows, one row per medicine. ListAdapter diffs each
 * submitted list with DIFF_CALLBACK, onCreateViewHolder inflates a row through ViewHolder.create,
 * and onBindViewHolder fills in the row's image, name, prescription icon, usage text, indication,
 * price and quantity. submitList copies the caller's list before handing it to ListAdapter.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.databinding.AdapterMedicineListLayoutBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class MedicineListAdapter(val click: (view: View, bean: MedicinesBean, position: Int) -> Unit) :
    ListAdapter<MedicinesBean, MedicineListAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Both checks use the equals that MedicinesBean defines, so a bean whose fields change
         * counts as one item removed and another inserted, not as the same row with new contents.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MedicinesBean>() {
            override fun areItemsTheSame(oldItem: MedicinesBean, newItem: MedicinesBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: MedicinesBean,
                newItem: MedicinesBean,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The private constructor forces callers through create, which inflates with attachToRoot
     * false because RecyclerView attaches the item view itself.
     */
    class ViewHolder private constructor(
        val binding: AdapterMedicineListLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterMedicineListLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val itemBinding = holder.binding
        // The image is requested again on every bind with the drugsMiddleOptions preset, loading
        // m_image into itemDrugIv.
        ImageLoaderDispatcher.load(
            holder.itemView.context,
            ImageOptionPresets.drugsMiddleOptions()
                .imageView(itemBinding.itemDrugIv)
                .url(item.m_image).build()
        )

        // Only the first row hides its line1 divider, so there is no separator above the top item.
        itemBinding.line1.visibility = if (position == 0) View.GONE else View.VISIBLE

        // 药品名称 开处方和没开处方展示是不一样的
        if (item.chufang_type.isNullOrEmpty() || item.chufang_type == "3"||item.chufang_type == "0") {
            // Holders are recycled, so the icon must be cleared here, or a row without an icon
            // would show the one left by a previous row.
            itemBinding.itemChufangIv.setImageDrawable(null)
            itemBinding.itemDrugName.text =
                "${item.name} ${item.specification}${item.business_name}"
        }else{
            // Only "1", "2" and "4" set an icon in this branch.
            when(item.chufang_type){
                "1"->{
                    itemBinding.itemChufangIv.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon)
                }
                "2"->{
                    itemBinding.itemChufangIv.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon)
                }
                "4"->{
                    itemBinding.itemChufangIv.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon)
                }
            }
            // Whenever this branch runs, the drugs_first_line_space string resource is put before
            // the name, so the name text starts with that prefix.
            itemBinding.itemDrugName.text=
                holder.itemView.context.resources.getString(R.string.drugs_first_line_space)+"${item.name} ${item.specification}${item.business_name}"
        }

        // 用法用量 根据 drugType 判断
        if (item.drug_type == 0) {
            // For example, a frequency of "每日3次", a dosage of 2 and a unit of "片" produce
            // "每日3次，每次2片，" followed by drug_time and drug_form.
            itemBinding.view1.text = "用法用量："
            itemBinding.itemUsageTv.text =
                "${item.medicine_freq_name}，每次${item.dosage}${item.dosage_unit}，${item.drug_time}${item.drug_form}"
        } else {
            itemBinding.view1.text = "使用说明"
            itemBinding.itemUsageTv.text = item.remark
        }

        // 适应症
        itemBinding.itemIndicationTv.text = item.indication?.let {
            "适应症：$it"
        } ?: ""

        // Price and number are inserted as they are, so a price of 12.5 and a number of 2 show as
        // "￥12.5" and "x2".
        itemBinding.itemDrugPrice.text = "￥${item.price}"
        itemBinding.itemDrugNum.text = "x${item.number}"


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * Copying gives ListAdapter a new list instance each time. ListAdapter ignores a resubmit of
     * the same instance, so resubmitting a caller list that was changed in place would otherwise
     * not refresh the rows.
     */
    override fun submitList(list: MutableList<MedicinesBean>?) {
        super.submitList(list?.let { ArrayList(it) })
    }
}
