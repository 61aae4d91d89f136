/*
 * Lists refusal reasons as rows, each showing its text and a selected or unselected icon, and
 * tracks a single choice in selectIndex. A row tap goes to onItemClicked, which calls clicked only
 * when nothing is selected yet, then updates selectIndex. The setter of selectIndex then redraws
 * the previously selected row and the new one. bindItem reads selectIndex to pick each row's icon,
 * so those redraws are what move the mark.
 */
package com.lorvizo.onlinehospital.app.prescription.clinic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCRefuseRecipeReasonBean
import com.lorvizo.onlinehospital.databinding.ItemRefusePcReasonBinding

/**
 * clicked runs only for a tap made while selectIndex is -1, so the first choice triggers it and
 * later taps only move the selection.
 */
class RefusePrescriptionReasonAdapter(
    val clicked: () -> Unit
) : ListAdapter<PCRefuseRecipeReasonBean, RecyclerView.ViewHolder>(
    diffCallback
) {

    // 选中项变化时刷新旧选中项和新选中项
    var selectIndex: Int = -1
        set(value) {
            // -1 means no row, so no old row is redrawn in that case; e.g. moving from 2 to 5
            // redraws rows 2 and 5, and tapping 5 again redraws 5 twice.
            val old = field
            field = value
            if (old != -1) {
                notifyItemChanged(old)
            }
            notifyItemChanged(field)
        }

    companion object {
        /**
         * Rows are matched by equals alone, so equal reasons also count as unchanged in content.
         */
        val diffCallback = object : DiffUtil.ItemCallback<PCRefuseRecipeReasonBean>() {
            override fun areItemsTheSame(
                oldItem: PCRefuseRecipeReasonBean,
                newItem: PCRefuseRecipeReasonBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: PCRefuseRecipeReasonBean,
                newItem: PCRefuseRecipeReasonBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return newViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because newViewHolder only ever creates this adapter's ViewHolder.
        bindItem(holder as ViewHolder, position)
    }


    fun newViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }


    fun bindItem(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            tvPCRefuseReason.text = item.content
            // The icon is chosen on every bind, so a recycled row shows its own selection state
            // rather than its previous row's state.
            ivPCRefuseStatus.setImageResource(
                if (selectIndex == position) R.drawable.ic_pc_refuse_reason_select
                else R.drawable.ic_pc_refuse_reason_unselect
            )

            // The listener is replaced on each bind and keeps the position from that bind.
            root.setOnClickListener {
               onItemClicked(position)
            }
        }

    }

    private fun onItemClicked(position: Int) {
        // The check runs before the assignment, so it still sees the no-selection state.
        if (selectIndex == -1) clicked()
        selectIndex = position
    }


    /**
     * The private constructor means rows can only be built through create, which inflates without
     * attaching to parent.
     */
    class ViewHolder private constructor(
        val binding: ItemRefusePcReasonBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemRefusePcReasonBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }


}
