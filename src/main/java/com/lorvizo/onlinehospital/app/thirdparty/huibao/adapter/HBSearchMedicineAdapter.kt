/*
 * Binds medicine search results: each row shows the name with a product type icon, the indication
 * if any, the stock count, a Glide thumbnail and an action button whose label, colour and click
 * handling depend on the item's state. A single click callback receives the view, item and bound
 * position from both the button and the row container, and the caller decides what that click
 * means in each state. Diffing follows the same rule as the selected-medicine list: equal items
 * are the same, and a row rebinds only when the new item reports isChange.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.adapter

import android.util.TypedValue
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
import com.lorvizo.onlinehospital.databinding.ItemHbSearchMedicineBinding
import com.lorvizo.onlinehospital.utils.ext.ThemeColors

/**
 * 搜索药品适配器
 */
class HBSearchMedicineAdapter(
    var mIMSource: IMSource, val click: (view: View, entity: AntMedicineBean, position: Int) -> Unit
) : ListAdapter<AntMedicineBean, HBSearchMedicineAdapter.ViewHolder>(diffCallback) {

    /**
     * The private constructor leaves create, which inflates without attaching to the parent, as
     * the only factory.
     */
    class ViewHolder private constructor(val binding: ItemHbSearchMedicineBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val defaultAddTextColors = binding.addToListText.textColors
        companion object {
            fun create(parent: ViewGroup): HBSearchMedicineAdapter.ViewHolder {
                return HBSearchMedicineAdapter.ViewHolder(
                    ItemHbSearchMedicineBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: HBSearchMedicineAdapter.ViewHolder, position: Int) {
        getItem(position).also { entity ->
            val binding = holder.binding
            binding.apply {
                medicineTypeIcon.visibility = View.VISIBLE
                // The blank prefix goes with the type icon; the else branch drops both.
                titleText.text = "\u3000\u3000\u2000${entity.uIShowName}"
                // Codes "1", "2" and "4" pick an icon; any other value hides it, which is why
                // visibility is first reset to VISIBLE for a recycled row.
                when(entity.productType){
                    "1" -> {
                        medicineTypeIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon)
                    }
                    "2" -> {
                        medicineTypeIcon.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon)
                    }
                    "4" -> {
                        medicineTypeIcon.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon)
                    }
                    else -> {
                        medicineTypeIcon.visibility = View.GONE
                        titleText.text = entity.uIShowName
                    }
                }
                // The indication line is written only when the value is present and not empty.
                indicationText.text = ""
                entity.indication?.takeIf{it.isNotEmpty()}?.let{
                    indicationText.text = "适应症：${entity.indication}"
                }
                quantityText.text = "库存：${entity.productQuantityStoreQuantity}${entity.cover}"


                // Branch order matters: an item with hasQuantity "0" shows the out-of-stock badge
                // even if takingProduct is also "1"; only items that are neither reach the add or
                // added logic.
                when {
                    entity.hasQuantity == "0" -> {
                        emptyMedicineText.visibility = View.VISIBLE
                        emptyMedicineText.text = "无货"
                        // Text size is given in pixels from a dimension resource, a different one
                        // from the one the in-use badge uses.
                        emptyMedicineText.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            binding.root.context.resources.getDimensionPixelSize(R.dimen.text_size_40px)
                                .toFloat()
                        )
                        addToListText.text = "告知患者"
                        addToListText.setTextColor(holder.defaultAddTextColors)
                        // Both badge states relabel the button and keep it clickable, so the
                        // callback also fires for items that are out of stock or already in use.
                        addToListText.helper.setBorderColorNormal(
                            ContextCompat.getColor(
                                binding.root.context, R.color.color_ff8700
                            )
                        )
                        addToListText.setOnClickListener {
                            click(it, entity, position)
                        }
                        contentContainer.setOnClickListener {
                            click(it, entity, position)
                        }
                    }

                    entity.takingProduct == "1" -> {
                        emptyMedicineText.visibility = View.VISIBLE
                        emptyMedicineText.text = "用药中"
                        emptyMedicineText.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            binding.root.context.resources.getDimensionPixelSize(R.dimen.text_size_30px)
                                .toFloat()
                        )
                        addToListText.text = "告知患者"
                        addToListText.setTextColor(holder.defaultAddTextColors)
                        addToListText.helper.setBorderColorNormal(
                            ContextCompat.getColor(
                                binding.root.context, R.color.color_ff8700
                            )
                        )
                        addToListText.setOnClickListener {
                            click(it, entity, position)
                        }
                        contentContainer.setOnClickListener {
                            click(it, entity, position)
                        }
                    }

                    else -> {
                        // With no badge, isReady decides between an inactive "已添加" button, whose
                        // listener is removed, and a clickable "添加" button; the colours for each
                        // case come from ThemeColors.
                        emptyMedicineText.visibility = View.GONE
                        if (entity.isReady) {
                            addToListText.setOnClickListener(null)
                            contentContainer.setOnClickListener(null)
                            addToListText.setTextColor(ThemeColors.addedTextColor())
                            addToListText.helper.setBorderColorNormal(ThemeColors.addedButtonColor())
                            addToListText.text = "已添加"
                        } else {
                            addToListText.setOnClickListener {
                                click(it, entity, position)
                            }
                            contentContainer.setOnClickListener {
                                click(it, entity, position)
                            }
                            addToListText.setTextColor(ThemeColors.addTextColor())
                            addToListText.helper.setBorderColorNormal(ThemeColors.addButtonColor())
                            addToListText.text = "添加"
                        }
                    }
                }

                // The thumbnail loads through the application context rather than the row's, with
                // the drug placeholder resource passed to bB.
                Glide.with(MSApplication.mContext).load(entity.productHeadPic)
                    .placeholder(R.drawable.ic_drugs_middle_icon_new).into(drugHeadImage)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): HBSearchMedicineAdapter.ViewHolder {
        return ViewHolder.create(parent)
    }

    companion object {
        /**
         * areItemsTheSame relies on equals, so a rebuilt bean that isn't equal counts as a removal
         * plus an insertion; areContentsTheSame looks only at the new item's isChange.
         */
        val diffCallback = object : DiffUtil.ItemCallback<AntMedicineBean>() {
            override fun areItemsTheSame(
                oldItem: AntMedicineBean, newItem: AntMedicineBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: AntMedicineBean, newItem: AntMedicineBean
            ): Boolean {
                return !newItem.isChange
            }
        }
    }
}
