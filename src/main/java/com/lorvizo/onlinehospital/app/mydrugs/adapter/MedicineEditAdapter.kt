/*
 * Shows editable medicine rows in a RecyclerView, one per MedicinesBean, with image, name, price,
 * count, usage and usage days. After filling the count, binding reads it back from the view and
 * shows an out-of-stock overlay when it exceeds the item's quantity. Taps on any of the row's
 * buttons and areas go to the constructor's click callback with the tapped view, so one callback
 * handles add, reduce, delete and opening the row.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.databinding.AdapterMedicineEditLayoutBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class MedicineEditAdapter (val click: (View, MedicinesBean, Int) -> Unit) :
    ListAdapter<MedicinesBean, MedicineEditAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks return false, so on each submitted list DiffUtil matches no old row to a new
         * one and every row is replaced and rebound.
         */
        val diffCallback = object : DiffUtil.ItemCallback<MedicinesBean>() {
            override fun areContentsTheSame(oldItem: MedicinesBean, newItem: MedicinesBean): Boolean {
                return false
            }

            override fun areItemsTheSame(oldItem: MedicinesBean, newItem: MedicinesBean): Boolean {
                return false
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            //药图片
            ImageLoaderDispatcher.load(holder.itemView.context, ImageOptionPresets.drugDefaultOptions().withUrl(item.m_image).withImageView(itemDrugIv).build())
            //药品名称
            itemDrugName.text = item.name
            //药品价格
            itemDrugPrice.text = "￥" + item.price
            //总数
            itemDrugNum.setText(item.number)
            //用法用量
            itemUsageTv.text = item.indication
            //用药天数
            itemUsageDay.text = item.usage_day
            val drugNum = itemDrugNum.text.toString().toInt()  //药数量超过库存则标记为缺货状态
            // For example, a count of "5" with quantity "3" shows the overlay, and a count of "3"
            // with quantity "3" hides it, because only a strictly greater count counts.
            if (drugNum > item.quantity!!.toInt()) {
                shardowTv.visibility = View.VISIBLE
            } else {
                shardowTv.visibility = View.GONE
            }
            // Taps on the row's controls go to the caller, which tells them apart by the view.
            listOf(contentLay, reduceIv, addIv, isDelTv, shardowRl, itemDelCl).forEach { view ->
                view.setOnClickListener { click(it, item, position) }
            }
        }
    }

    class ViewHolder private constructor(val binding: AdapterMedicineEditLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(AdapterMedicineEditLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

}
