/*
 * Shows medicine search results as rows with an image, type badge, name, price tag, specification
 * and one action button. The button's label and state depend on stock, whether the medicine may be
 * bought, and whether it is already added. Every active button tap goes to the single click
 * callback with the view, bean and position. The caller works out what the tap means from the
 * bean's flags and the current mIMSource. As in the suggestion list, content changes are detected
 * through isChange, but this adapter does not reset that flag, so whoever sets it must also clear
 * it.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.thirdparty.im.IMSource
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.databinding.ItemAntSearchMedicineBinding
import com.lorvizo.onlinehospital.utils.ext.ThemeColors

class AntSearchMedicineAdapter(
    var mIMSource: IMSource,
    val click: (View, AntMedicineBean, Int) -> Unit // 点击按钮事件
) : ListAdapter<AntMedicineBean, AntSearchMedicineAdapter.ViewHolder>(
    itemCallback
) {

    companion object {
        /**
         * Same rules as the suggestion list: equal beans are the same row, and a row is redrawn
         * only when the new bean has isChange set.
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
                return oldItem == newItem
            }

            fun isSameContent(
                oldItem: AntMedicineBean,
                newItem: AntMedicineBean
            ): Boolean {
                return ! newItem.isChange
            }
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // Made visible on every bind so that a reused row which had hidden the badge shows it
            // again. The fallback branch of the type check hides it once more.
            medicineTypeIcon.visibility = View.VISIBLE // 显示药品类型标签

            // 药物名字
            val medicineName = "\u3000\u3000\u2000" + item.uIShowName
            titleText.text = medicineName
            // 价格标签
            when (item.priceLevel) {
                "0" -> priceStatusText.visibility = View.GONE
                "1" -> {
                    priceStatusText.visibility = View.VISIBLE
                    priceStatusText.text = "高价"
                    priceStatusText.setTextColor(
                        ContextCompat.getColor(
                            MSApplication.mContext,
                            R.color.color_ff8200
                        )
                    )
                    priceStatusText.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            MSApplication.mContext,
                            R.color.color_fef5ea
                        )
                    )
                }

                "2" -> {
                    priceStatusText.visibility = View.VISIBLE
                    priceStatusText.text = "超高价"
                    priceStatusText.setTextColor(
                        ContextCompat.getColor(
                            MSApplication.mContext,
                            R.color.color_f85636
                        )
                    )
                    priceStatusText.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            MSApplication.mContext,
                            R.color.color_feece8
                        )
                    )
                }
            }

            // 药品类型判断
            when (item.productType) {
                "1" -> medicineTypeIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon)
                "2" -> medicineTypeIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon)
                "4" -> medicineTypeIcon.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon)
                else -> {
                    medicineTypeIcon.visibility = View.GONE  // 不显示药品类型标签
                    titleText.text = item.uIShowName
                }
            }
            // Null becomes an empty string, so the row never keeps text left over from a reused
            // holder.
            specificationText.text = item.productIntroFormat ?: ""
            // 无库存时可告知患者
            if (item.hasQuantity == "0" && mIMSource is IMSource.PatientNotify) {
                addToListText.text = "告知患者"
                addToListText.setTextColor(ThemeColors.ThemeColorAttr.primaryColor())
                addToListText.helper.setBorderColorNormal(ThemeColors.ThemeColorAttr.primaryColor())
                // The button becomes a notify action. The tap still calls click, so the callback
                // has to tell this case apart using hasQuantity and mIMSource.
                addToListText.setOnClickListener {
                    click(
                        it,
                        item,
                        holder.adapterPosition
                    )
                }
            } else {
                // When takingProduct is "1", the button stays clickable in the primary colour with
                // a medication-notice label instead of offering to add.
                if (item.takingProduct == "1") { // 不可购买
                    addToListText.setOnClickListener {
                        click(
                            it,
                            item,
                            holder.adapterPosition
                        )
                    }
                    addToListText.setTextColor(ThemeColors.ThemeColorAttr.primaryColor())
                    addToListText.helper.setBorderColorNormal(ThemeColors.ThemeColorAttr.primaryColor())
                    addToListText.text = "告知用药中"
                } else {
                    // isReady marks a medicine already in the list. The listener is removed and
                    // the button greyed so the medicine cannot be added twice. Removing the
                    // listener also clears any listener left over from a reused holder.
                    if (item.isReady) {
                        addToListText.setOnClickListener(null)
                        addToListText.setTextColor(ThemeColors.ThemeColorAttr.disabledColor())
                        addToListText.helper.setBorderColorNormal(ThemeColors.ThemeColorAttr.disabledColor())
                        addToListText.text = "已添加"
                    } else {
                        // Otherwise the button is an active add action in the primary colour, and
                        // a tap passes this bean to click.
                        addToListText.setOnClickListener { click(it, item, holder.adapterPosition) }
                        addToListText.setTextColor(ThemeColors.ThemeColorAttr.primaryColor())
                        addToListText.helper.setBorderColorNormal(ThemeColors.ThemeColorAttr.primaryColor())
                        addToListText.text = "添加"
                    }
                }
            }
            // 加载图片
            Glide.with(MSApplication.mContext).load(item.productHeadPic).into(drugHead)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: ItemAntSearchMedicineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflated with the parent so it gets layout params, but not attached, because
                // RecyclerView adds the view itself.
                val binding = ItemAntSearchMedicineBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
