/*
 * Shows the history list of medicine records in a RecyclerView. ListAdapter compares each
 * submitted list with DIFF_CALLBACK, creates rows through ViewHolder.create, and onBindViewHolder
 * fills each row's text and status colours from its bean. Row taps go to the callback passed to
 * the constructor.
 */
package com.lorvizo.onlinehospital.app.newim.takemedical.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.newim.takemedical.bean.TakeMedicalHistoryItemBean
import com.lorvizo.onlinehospital.databinding.ItemTakeMedicalHistoryBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * itemClickListener receives the bean that was bound to the tapped row on its most recent bind.
 */
class TakeMedicalHistoryAdapter(val itemClickListener: (TakeMedicalHistoryItemBean) -> Unit) :
    ListAdapter<TakeMedicalHistoryItemBean, TakeMedicalHistoryAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<TakeMedicalHistoryItemBean> =
            object : DiffUtil.ItemCallback<TakeMedicalHistoryItemBean>() {
                // Both callbacks use the same whole-object equality, so a record whose equals
                // result changes is handled as a removal plus an insertion rather than an in-place
                // update.
                override fun areItemsTheSame(
                    oldItem: TakeMedicalHistoryItemBean,
                    newItem: TakeMedicalHistoryItemBean
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: TakeMedicalHistoryItemBean,
                    newItem: TakeMedicalHistoryItemBean
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    // rv item视图
    class ViewHolder private constructor(val binding: ItemTakeMedicalHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * viewholder创建工厂
             */
            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds the row view to its parent
                // itself; parent is passed only for layout params.
                return ViewHolder(
                    ItemTakeMedicalHistoryBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently submitted through submitList.
        val itemBean = getItem(position)

        holder.binding.run {
            // A createTime that is null or not numeric, such as "abc", becomes 0L before
            // formatting.
            this.uploadTime.text = "上传时间：" + CommonUtils.formatTime(itemBean.createTime?.toLongOrNull() ?: 0L, "yyyy/MM/dd  HH:mm:ss")
            // Only sex "1" shows 男; any other value, including null, shows 女.
            this.patientInfo.text = "就诊人：" + itemBean.patientName + "   " + (if (itemBean.sex == "1") "男" else "女") + "   " + itemBean.age
            this.recordNum.text = "记录单号：" + itemBean.orderSn
            // Status codes "1", "2" and "3" map to pending, approved and rejected; any other value
            // shows 未知.
            this.status.text = when (itemBean.status) {
                "1" -> "待审核"
                "2" -> "审核通过"
                "3" -> "审核不通过"
                else -> "未知"
            }
            // An unknown status reuses the background colour of status "1", and the text colour
            // below does the same.
            this.status.helper.setBackgroundColorNormal(
                when (itemBean.status) {
                    "1" -> Color.parseColor("#FFFFEDE1")
                    "2" -> Color.parseColor("#FFE1F6F1")
                    "3" -> Color.parseColor("#FFFEEBE7")
                    else -> Color.parseColor("#FFFFEDE1")
                }
            )
            this.status.helper.setTextColorNormal(
                when (itemBean.status) {
                    "1" -> Color.parseColor("#FFFA6400")
                    "2" -> Color.parseColor("#FF01B488")
                    "3" -> Color.parseColor("#FFF85636")
                    else -> Color.parseColor("#FFFA6400")
                }
            )
        }

        // The listener is replaced on every bind and captures this bind's itemBean, so a recycled
        // view reports its current row.
        holder.itemView.setNoFastClickListener {
            itemClickListener.invoke(itemBean)
        }
    }
}
