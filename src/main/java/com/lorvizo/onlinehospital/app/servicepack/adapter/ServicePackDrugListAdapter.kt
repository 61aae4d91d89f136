/*
 * Shows the medicines of a service pack in a RecyclerView, in one of two modes chosen by the
 * removable flag: a read-only list with a count label, or an editable list with a quantity stepper
 * and stock text. Lists arrive through submitList, which copies them before ListAdapter diffs
 * them. Binding sets which controls are visible, an overlay for delisted or short-stock items, the
 * image, the title with its prescription tag, and the stock text. The stepper buttons change the
 * bound item's number in place and push the item to DrugCartManager. Delete and overlay taps go to
 * the caller's clickListener.
 */
package com.lorvizo.onlinehospital.app.servicepack.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager
import com.lorvizo.onlinehospital.databinding.ItemDrugListLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.ToastWidget
import com.ruffian.library.widget.RImageView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * activity hosts the delete-confirmation dialog. clickListener receives the tapped view, the bound
 * item and its adapter position.
 */
class ServicePackDrugListAdapter(
    private val activity: BaseActivity,
    private val removable: Boolean = false,
    private val clickListener: (View, MedicinesBean, Int) -> Unit
) :
    ListAdapter<MedicinesBean, ServicePackDrugListAdapter.ViewHolder>(
       diffCallback
    ) {

    /**
     * The private constructor forces creation through Factory.create. That method inflates the row
     * without attaching it to the parent, as RecyclerView requires.
     */
    class ViewHolder private constructor(val binding: ItemDrugListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object Factory {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemDrugListLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

    /**
     * Affects only whether the last row shows its divider. It changes only through setEditable.
     */
    private var editable = false

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<MedicinesBean> =
            object : DiffUtil.ItemCallback<MedicinesBean>() {
                override fun areItemsTheSame(oldItem: MedicinesBean, newItem: MedicinesBean): Boolean {
                    // Identity rests on MedicinesBean.equals. Because areContentsTheSame always
                    // returns false, every item judged the same is still reported as changed and
                    // rebound.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: MedicinesBean, newItem: MedicinesBean): Boolean {
                    return false
                }
            }

        fun getDiffCallback(): DiffUtil.ItemCallback<MedicinesBean> {
            return diffCallback
        }
    }

    fun getClickListener(): (View, MedicinesBean,Int) -> Unit {
        return clickListener
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        // Every row is rebound because the last row's divider depends on this flag.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = getItem(position)
        val binding = holder.binding
        // Removable mode hides the delete button, stepper and stock text, and shows the number as
        // "xN" instead.
        if (removable) {
            binding.itemDelTv.visibility = View.GONE
            binding.itemNumControlLayout.visibility = View.GONE
            binding.itemDrugNumTv.visibility = View.VISIBLE
            binding.itemQuantityTv.visibility = View.GONE
            binding.line1.visibility = View.GONE
            binding.delTv.text = "去移出套餐"
        } else {
            binding.itemDrugNumTv.visibility = View.GONE
            binding.itemNumControlLayout.visibility = View.VISIBLE
            binding.itemDelTv.visibility = View.VISIBLE
            binding.itemQuantityTv.visibility = View.VISIBLE
            binding.line1.visibility = View.GONE
            // A divider follows every row except the last, which gets one only while editable.
            // With 3 items, positions 0 and 1 always show it, and position 2 shows it only when
            // editable.
            if (position != itemCount - 1) {
                binding.line1.visibility = View.VISIBLE
            }
            if (position == itemCount - 1 && editable) {
                binding.line1.visibility = View.VISIBLE
            }
            binding.itemDelTv.setNoFastClickListener {
                clickListener(it,item,position)
            }
        }
        try {
            // A null quantity or number throws here and lands in the catch. Delisted status ("-1")
            // takes priority over stock for the message. For example, quantity "2" with number "3"
            // shows "库存不足".
            if (item.line_status == "-1" ||item.quantity!!.toInt() < item.number!!.toInt()
            ) {
                if(item.line_status == "-1"){
                    binding.shardowTv.text = "很抱歉，该商品已下架"
                } else if(item.quantity!!.toInt() < item.number!!.toInt()){
                    binding.shardowTv.text = "库存不足"
                }
                binding.shardowLayout.visibility = View.VISIBLE
                // The overlay's button is wired only while the overlay is shown, and it reports
                // the same callback as delete.
                binding.delTv.setNoFastClickListener {
                    clickListener(it,item,position)
                }

            } else {
                binding.shardowLayout.visibility = View.GONE
            }
        }catch (e:Throwable){
            // Missing or non-numeric stock values hide the overlay
            binding.shardowLayout.visibility = View.GONE
        }

        ImageLoaderDispatcher.display(
            context,
            ImageOptionPresets.defaultBuilder()
                .url(if(item.m_image.isNullOrEmpty()) item.head_pic_url else item.m_image)
                .into(binding.itemPicIv)
                .build()
        )
        // The leading spaces are kept only while the tag icon is visible. The else branch rewrites
        // the title without them.
        binding.itemTitleTv.text =
            "\u3000\u3000\u2000${item.name?.trim()} ${item.specification}${item.business_name}"
        binding.itemDrugTagIv.visibility = View.VISIBLE
        // Only types "4", "2" and "1" get a tag icon. Any other value, including null, hides the
        // tag.
        when (item.chufang_type) {
            "4" -> {
                binding.itemDrugTagIv.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon)
            }

            "2" -> {
                binding.itemDrugTagIv.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon)
            }

            "1" -> {
                binding.itemDrugTagIv.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon)
            }

            else -> {
                binding.itemDrugTagIv.visibility = View.GONE
                binding.itemTitleTv.text =
                    "${item.name?.trim()} ${item.specification}${item.business_name}"
            }
        }
        if (!item.indication.isNullOrEmpty()) {
            binding.itemDrugIndicationTv.visibility = android.view.View.VISIBLE
            // Types "3" and "0" are labelled as a product description. All other types are
            // labelled as an indication.
            binding.itemDrugIndicationTv.text = if("3" ==item.chufang_type  || "0" ==item.chufang_type
            ) "产品说明：${item.indication}" else "适应症：${item.indication}"
        } else {
            binding.itemDrugIndicationTv.visibility = android.view.View.GONE
        }
        binding.itemDrugNumTv.text = "x${item.number}"
        binding.numEt.setText(item.number)
        binding.itemQuantityTv.text = "库存：剩余 ${item.quantity}${item.cover}"
        binding.itemPriceTv.text = "${item.price ?: ""}"

        // The minus icon greys at 1. The plus icon greys at or above maxValue, so value 5 with
        // maxValue 5 greys plus.
        fun updateButtonImages(
            value: Int,
            reduceIv: RImageView,
            plusIv: RImageView,
            maxValue: Int
        ) {
            if (value == 1) {
                reduceIv.setImageResource(R.drawable.minus_gray_icon)
            } else {
                reduceIv.setImageResource(R.drawable.minus_icon)
            }

            if (value >= maxValue) {
                plusIv.setImageResource(R.drawable.plus_gray_icon)
            } else {
                plusIv.setImageResource(R.drawable.plus_icon)
            }
        }
        // 设置减号按钮点击事件
        binding.reduceIv.setNoFastClickListener(100) {
            // A missing or non-numeric number counts as 1. Going below 1 does not change the
            // number: it opens a confirmation, and removal happens only if the user confirms.
            // value is reset to 1 so the icons show the minimum.
            var value = (item.number?.toIntOrNull() ?: 1) - 1
            if (value < 1) {
                CommonDialog2.showIconDialog(
                    activity,
                    content = "确定删除",
                    confirmText = "确定",
                    cancelText = "取消"
                ) {
                    DrugCartManager.getInstance().removeMedicine(item.medicine_id)
                }
                value = 1
            } else {
                item.number = value.toString()
                DrugCartManager.getInstance().updateMedicine(item)
            }
            // Rewrites the field from the item, so it shows the number actually stored.
            binding.numEt.setText(item.number ?: "")
            updateButtonImages(
                value,
                binding.reduceIv,
                binding.plusIv,
                item.quantity?.toIntOrNull() ?: 1
            )
        }

        // 设置加号按钮点击事件
        binding.plusIv.setNoFastClickListener(100) {
            // Stock is read as 1 when quantity is missing. With number "4" and quantity "4", value
            // becomes 5, which exceeds stock, so a toast shows and value is clamped to 4. The
            // unchanged item is still pushed to the cart.
            var value = (item.number?.toIntOrNull() ?: 1) + 1
            // Resets plus to its normal icon; updateButtonImages below greys it again if the limit
            // is reached.
            binding.plusIv.setImageResource(R.drawable.plus_icon)
            if (value > (item.quantity?.toIntOrNull() ?: 1)) {
                ToastWidget.show("库存不足")
                value = (item.quantity?.toIntOrNull() ?: 1)
            }
            item.number = value.toString()
            binding.numEt.setText(item.number ?: "")
            DrugCartManager.getInstance().updateMedicine(item)
            updateButtonImages(
                value,
                binding.reduceIv,
                binding.plusIv,
                item.quantity?.toIntOrNull() ?: 1
            )
        }

    }

    override fun submitList(list: List<MedicinesBean>?) {
        // The copy gives ListAdapter a new list instance, so resubmitting the same list object is
        // still diffed. The copy holds the same item objects, which the stepper mutates.
        super.submitList(list?.let { ArrayList(it) })
    }
}
