/*
 * Shows the medicines already added to a suggestion as rows with image, name, usage text, a
 * quantity stepper, and edit and delete actions. The adapter only draws rows. Every tap goes to
 * one of the four constructor callbacks, and those callbacks decide what changes and submit a new
 * list. Diffing depends on an isChange flag on each bean, and onBindViewHolder clears that flag. A
 * caller that changes a bean in place must set isChange to true before submitting, or the row is
 * not redrawn.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.databinding.ItemAntMedicineSuggestAddedMedicineBinding

import debug.log.Logger as AppLogger

class AntMedicineSuggestAdapter(
    val minusMedicineNumClick: (View, AntMedicineBean, Int) -> Unit, // 点击减药物数量
    val addMedicineNumClick: (View, AntMedicineBean, Int) -> Unit, // 点击加药物数量
    val editMedicineClick: (View, AntMedicineBean, Int) -> Unit,// 点击编辑
    val deleteClick: (View, AntMedicineBean, Int) -> Unit // 点击删除
) : ListAdapter<AntMedicineBean, AntMedicineSuggestAdapter.ViewHolder>(
    itemCallback
) {

    companion object {
        /**
         * Shared by all instances of the adapter. ListAdapter uses it to compare the old and new
         * lists whenever submitList is called.
         */
        val itemCallback = object : DiffUtil.ItemCallback<AntMedicineBean>() {
            override fun areItemsTheSame(
                oldItem: AntMedicineBean,
                newItem: AntMedicineBean
            ) = isSameItem(oldItem, newItem)

            override fun areContentsTheSame(
                oldItem: AntMedicineBean,
                newItem: AntMedicineBean
            ) = isSameContent(oldItem, newItem)

            fun isSameItem(
                oldItem: AntMedicineBean,
                newItem: AntMedicineBean
            ): Boolean {
                // Two rows count as the same when their beans are equal by AntMedicineBean's own
                // equals.
                return oldItem == newItem
            }

            fun isSameContent(
                oldItem: AntMedicineBean,
                newItem: AntMedicineBean
            ): Boolean {
                // oldItem is ignored. Contents count as unchanged unless the new bean has isChange
                // = true. For example, a bean whose sellNum goes from 2 to 3 is only redrawn if
                // isChange was also set.
                return ! newItem.isChange
            }
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        AppLogger.d("vTag2 onBindViewHolder $position")
        // Cleared once the row is drawn, so the next diff treats this row as unchanged until a
        // caller marks it again.
        item.isChange = false
        holder.binding.apply {
            // Swiping is turned off for every row, whatever the item's state.
            swipeLayout.setSwipeEnable(false)
            // 药物
            title.text = item.uIShowName
            // 销售数量
            medicineNumInput.setText(item.sellNum.toString())
            // Product types 0 and 3 show the free-text remark under a usage-instructions label.
            // All other types build a usage line from frequency, dosage, unit and route, such as
            // 每日3次,每次2片,口服.
            if (item.productType == "0" ||
                item.productType == "3"
            ) {
                val priceText = "使用说明"
                usageAndDosageTitle.text = priceText
                usageAndDosage.text = item.remark
            } else {
                usageAndDosageTitle.text = "用法用量"
                usageAndDosage.text =
                    "${item.usageFrequency},每次${item.usageDosage}${item.usageUnit},${item.usageWay}"
            }
            // Each handler gets the clicked view, this bean and the row's current adapter position.
            // Both deleteMedicineText and menuDeleteText go to deleteClick.
            minusMedicineNumIcon.setOnClickListener {
                minusMedicineNumClick(it, item, holder.adapterPosition)
            }
            addMedicineNumIcon.setOnClickListener {
                addMedicineNumClick(it, item, holder.adapterPosition)
            }
            editMedicineText.setOnClickListener {
                editMedicineClick(it, item, holder.adapterPosition)
            }
            deleteMedicineText.setOnClickListener {
                deleteClick(it, item, holder.adapterPosition)
            }
            menuDeleteText.setOnClickListener {
                deleteClick(it, item, holder.adapterPosition)
            }

            // 如果销售数量<=1，减少销售数量按钮显示灰色图标
            // 如果销售数量>=库存数量，增加销售数量按钮显示灰色图标
            if (item.sellNum.toString().toIntOrNull() ?: 0 <= 1) {
                minusMedicineNumIcon.setImageResource(R.drawable.minus_gray_icon)
            } else {
                minusMedicineNumIcon.setImageResource(R.drawable.minus_icon)
            }
            // Missing or non-numeric stock counts as 1. With sellNum 3 and stock 5 the plus icon
            // stays active; with sellNum 5 and stock 5 it is greyed. Only the icon changes: the
            // tap is still forwarded, so the callback has to enforce the limit itself.
            if ((item.sellNum.toString().toIntOrNull() ?: 0) >= (item.productQuantityStoreQuantity.toString().toIntOrNull() ?: 1)) {
                addMedicineNumIcon.setImageResource(R.drawable.plus_gray_icon)
            } else {
                addMedicineNumIcon.setImageResource(R.drawable.plus_icon)
            }

            // 加载图片
            Glide.with(MSApplication.mContext).load(item.productHeadPic)
                .placeholder(R.drawable.ic_drugs_middle_icon_new)  // 占位图
                .into(drugHead)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: ItemAntMedicineSuggestAddedMedicineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflated with the parent so it gets layout params, but not attached, because
                // RecyclerView adds the view itself.
                val binding =
                    ItemAntMedicineSuggestAddedMedicineBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return ViewHolder(binding)
            }
        }
    }
}
