/*
 * Shows second-level drug categories as a list of selectable name rows. Lists are copied in
 * submitList before ListAdapter diffs them. Each row shows bean.name and takes its selected state
 * from bean.isSelected. A tap sends the view, bean and bound position to the click lambda.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean
import com.lorvizo.onlinehospital.databinding.AdapterSecondClassLayoutBinding

/**
 *  药品库 二级分类
 */
class PharmacySecondClassAdapter(
    val isSelectMultiTabs: Boolean = false,
    val click: (view: View, bean: ChildrenBean, position: Int) -> Unit
) :
    ListAdapter<ChildrenBean, PharmacySecondClassAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    /**
     * The fresh ArrayList means a resubmitted list is never the instance ListAdapter already
     * holds, which it would otherwise skip; null empties the list.
     */
    override fun submitList(list: MutableList<ChildrenBean>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)
        val view = holder.binding
        view.itemNameTv.text = bean.name
        view.itemNameTv.setOnClickListener {
            // The position is fixed at bind time, not read again at click time.
            click(it, bean, position)
        }
        // The selector state follows the bean, so a selection change shows only after the bean
        // changes and the row is bound again.
        view.itemNameTv.isSelected = bean.isSelected
    }


    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ChildrenBean> =
            object : DiffUtil.ItemCallback<ChildrenBean>() {
                // Identity and content both rest on ChildrenBean equality, so a bean whose
                // equality changes is handled as a removal plus an insertion rather than an
                // in-place update.
                override fun areItemsTheSame(
                    oldItem: ChildrenBean,
                    newItem: ChildrenBean
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: ChildrenBean,
                    newItem: ChildrenBean
                ): Boolean =
                    (oldItem == (newItem))
            }
    }


    class ViewHolder private constructor(val binding: AdapterSecondClassLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
                val binding = AdapterSecondClassLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }
}
