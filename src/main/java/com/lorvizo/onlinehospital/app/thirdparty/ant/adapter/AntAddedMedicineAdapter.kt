/*
 * Lists the medicines already added, each with a type icon, name, quantity, specification, dosage
 * line and product image. Each row has delete and edit buttons that call back to the owner with
 * the item and its position. DiffUtil decides updates through DIFF_CALLBACK, where identity is
 * equality and the content check looks only at the new item's isChange flag.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.databinding.ItemAntAddedMedicineListBinding

/**
 * 蚂蚁已选择药品列表适配器
 * 使用 ListAdapter 实现
 */
class AntAddedMedicineAdapter(
    private val delClick: (View, AntMedicineBean, Int) -> Unit,
    private val editClick: (View, AntMedicineBean, Int) -> Unit
) : ListAdapter<AntMedicineBean, AntAddedMedicineAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * DiffUtil.ItemCallback 实现
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AntMedicineBean>() {
            override fun areItemsTheSame(
                oldItem: AntMedicineBean,
                newItem: AntMedicineBean
            ): Boolean = oldItem == newItem

            // Only the new item's flag is read; the old item and the other fields play no part in
            // this check.
            override fun areContentsTheSame(
                oldItem: AntMedicineBean,
                newItem: AntMedicineBean
            ): Boolean {
                // 数据有变化时即视为内容不同
                return !newItem.isChange
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.apply {
            // The adapter position at bind time is passed in and captured by both click listeners.
            holder.bind(item, position, delClick, editClick)
        }

    }

    /**
     * ViewHolder 实现，使用 ViewBinding。
     */
    class ViewHolder private constructor(
        val binding: ItemAntAddedMedicineListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: AntMedicineBean,
            position: Int,
            delClick: (View, AntMedicineBean, Int) -> Unit,
            editClick: (View, AntMedicineBean, Int) -> Unit
        ) {
            binding.apply {
                // 开方icon
                medicineTypeIcon.isVisible = true
                // The leading spaces (two ideographic spaces and one en quad) are kept only while
                // the type icon is visible. The else branch resets the text to the bare name when
                // the icon is hidden.
                medicineInfo.text = "\u3000\u3000\u2000" + item.uIShowName
                // productType "1", "2" and "4" each pick an icon, and any other value hides it.
                when (item.productType) {
                    "1" -> medicineTypeIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon)
                    "2" -> medicineTypeIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon)
                    "4" -> medicineTypeIcon.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon)
                    else -> {
                        medicineTypeIcon.isVisible = false
                        medicineInfo.text = item.uIShowName
                    }
                }
                // For example, sellNum 2 shows "x2", and a productIntroFormat of "10mg" becomes
                // "10mg*2" below.
                medicineNum.text = "x${item.sellNum}"
                medicineSpecification.text = item.productIntroFormat + "*" + item.sellNum
                // The parts are joined as frequency, "每次" plus dosage and unit, then the way. For
                // example, "每日3次", "1", "片", "口服" gives "每日3次,每次1片,口服".
                usageAndDosage.text = item.usageFrequency + ",每次" + item.usageDosage + item.usageUnit+ "," +  item.usageWay
                // Glide is given the application context, so this load is not tied to the hosting
                // activity's lifecycle.
                Glide.with(MSApplication.mContext).load(item.productHeadPic).into(drugHead)

                // 设置点击监听
                deleteIcon.setOnClickListener { delClick(it, item, position) }
                editIcon.setOnClickListener { editClick(it, item, position) }
            }

        }

        companion object {
            /**
             * 工厂方法创建 ViewHolder 实例。
             */
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding = ItemAntAddedMedicineListBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
