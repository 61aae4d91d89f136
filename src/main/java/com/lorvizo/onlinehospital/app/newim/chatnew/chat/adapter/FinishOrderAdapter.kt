/*
 * Renders order items as cards with a type title and icon, the patient's name, sex and age, the
 * case description and the creation time. isDirectional selects one of eight title and icon pairs.
 * createdAt is parsed as a number and formatted by formatDateTimeSecondSlashAlt. A tap anywhere on
 * the row is debounced by setNoFastClickListener and reports the item and the holder's current
 * adapter position to itemClickListener.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.data.bean.FinishOrderItem
import com.lorvizo.onlinehospital.databinding.ItemChoiceFinishOrderBinding
import com.lorvizo.onlinehospital.utils.formatDateTimeSecondSlashAlt
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class FinishOrderAdapter(
    val itemClickListener: (item: FinishOrderItem, position: Int) -> Unit
) : ListAdapter<FinishOrderItem, FinishOrderAdapter.ViewHolder>(diffCallback) {

    // 列表差异比较回调
    companion object {

        /**
         * Both checks use equals, so any changed field makes DiffUtil treat the old and new orders
         * as different items.
         */
        val diffCallback: DiffUtil.ItemCallback<FinishOrderItem> = object : DiffUtil.ItemCallback<FinishOrderItem>() {
            override fun areItemsTheSame(oldItem: FinishOrderItem, newItem: FinishOrderItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: FinishOrderItem, newItem: FinishOrderItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.apply {
            // A value outside "0" to "7" matches no branch, so the title and icon stay as they
            // were from the holder's previous bind or the layout. Each pair of text, video or call
            // types shares one icon, and the two report types share another.
            when (item.isDirectional) {
                "0" -> {
                    tvTitle.text = "图文咨询"
                    ivType.setImageResource(R.drawable.ic_finish_order_image_text)
                }

                "1" -> {
                    tvTitle.text = "极速图文问诊"
                    ivType.setImageResource(R.drawable.ic_finish_order_image_text)
                }

                "2" -> {
                    tvTitle.text = "视频咨询"
                    ivType.setImageResource(R.drawable.ic_finish_order_video)
                }

                "3" -> {
                    tvTitle.text = "极速视频问诊"
                    ivType.setImageResource(R.drawable.ic_finish_order_video)
                }

                "4" -> {
                    tvTitle.text = "电话咨询"
                    ivType.setImageResource(R.drawable.ic_finish_order_call)
                }

                "5" -> {
                    tvTitle.text = "极速电话问诊"
                    ivType.setImageResource(R.drawable.ic_finish_order_call)
                }

                "6" -> {
                    tvTitle.text = "报告解读"
                    ivType.setImageResource(R.drawable.ic_finish_order_image_text_report)
                }

                "7" -> {
                    tvTitle.text = "极速图文报告解读"
                    ivType.setImageResource(R.drawable.ic_finish_order_image_text_report)
                }
            }

            // Sex codes "1" and "2" map to 男 and 女. Any other code gives an empty string between
            // the name and the age.
            tvUserSexAge.text =
                "${item.patientName} ${
                    when (item.patientSex) {
                        "1" -> "男"
                        "2" -> "女"
                        else -> ""
                    }
                } ${item.patientAge}"

            // A null description is shown as an empty string.
            tvDesc.text = item.caseDescription ?: ""
            val createAt = item.createdAt
            // A null, blank or "0" value clears the time. Any other value must be a decimal
            // integer, or toLong throws NumberFormatException while binding.
            if (!createAt.isNullOrBlank() && createAt != "0") {
                tvTime.text = createAt.toLong().formatDateTimeSecondSlashAlt()
            } else {
                tvTime.text = ""
            }

            //点击事件
            holder.itemView.setNoFastClickListener {
                // bindingAdapterPosition is read when the tap happens, so it reflects moves made
                // since binding. It can be RecyclerView.NO_POSITION if the holder is no longer
                // bound to an item.
                itemClickListener.invoke(item, holder.bindingAdapterPosition)
            }
        }
    }

    class ViewHolder private constructor(val binding: ItemChoiceFinishOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Inflates the row without attaching it to parent, so RecyclerView can attach it
             * itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemChoiceFinishOrderBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
