/*
 * Renders StatisticsItem entries as title and number rows stacked into one card: the first row
 * gets rounded top corners and the last row gets rounded bottom corners plus a bottom view. The
 * corner radius is computed once in the ViewHolder companion and shared by every row, and
 * onBindViewHolder derives each row's shape from its position and itemCount.
 */
package com.lorvizo.onlinehospital.app.inquirytable.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.inquirytable.bean.StatisticsItem
import com.lorvizo.onlinehospital.databinding.ItemExamineDataTextBinding
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils

/**
 * 基本数据统计
 */
class ExamineStatisticsAdapter() : ListAdapter<StatisticsItem,
        ExamineStatisticsAdapter.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback: DiffUtil.ItemCallback<StatisticsItem> = object :
            DiffUtil.ItemCallback<StatisticsItem>() {
            // Identity is the title-and-number pair, so a changed num counts as a new item rather
            // than a content change.
            override fun areItemsTheSame(oldItem: StatisticsItem, newItem: StatisticsItem): Boolean {
                return oldItem.title == newItem.title && oldItem.num == newItem.num
            }

            override fun areContentsTheSame(
                oldItem: StatisticsItem,
                newItem: StatisticsItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder private constructor(val binding: ItemExamineDataTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Converts 8 dp to pixels on first use.
             */
            val radius: Float by lazy {
                SizeUtils.dp2px(8f).toFloat()
            }

            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemExamineDataTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.binding.apply {
            tvTitle.text = data.title
            tvNum.text = data.num.toString()
            val helper = holder.binding.rrlLayout.helper
            // The shape and the bottom view are reset on every bind because holders are recycled,
            // and a middle row keeps these square, hidden defaults.
            helper.setCornerRadius(0f)
            viewBottom.visibility = View.GONE
            // With five items, row 0 rounds its top, row 4 rounds its bottom and shows viewBottom,
            // and rows 1 to 3 stay square. With a single item only the first branch runs, so that
            // row gets top corners only.
            if (position == 0) {
                helper.setCornerRadiusTopLeft(ViewHolder.radius)
                helper.setCornerRadiusTopRight(ViewHolder.radius)
                val layoutParams = holder.binding.rrlLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(0,0,0,0)
                holder.binding.rrlLayout.layoutParams = layoutParams
            } else if (position == itemCount - 1) {
                helper.setCornerRadiusTopLeft(0f)
                helper.setCornerRadiusTopRight(0f)
                helper.setCornerRadiusBottomRight(ViewHolder.radius)
                helper.setCornerRadiusBottomLeft(ViewHolder.radius)
                viewBottom.visibility = View.VISIBLE
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }
}
