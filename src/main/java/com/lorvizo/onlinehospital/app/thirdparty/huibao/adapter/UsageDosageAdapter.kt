/*
 * Shows a list of ChildrenBean rows whose label and checkbox follow isSelected, and passes taps on
 * a row or its checkbox to click with the item and position. submitList keeps the caller's list in
 * mList and gives ListAdapter a copy. onBindViewHolder reads mList's size to hide the divider on
 * the last row, so a list must be submitted before any row binds.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean
import com.lorvizo.onlinehospital.databinding.AdapterUsageDosageLayoutBinding

/** 用药方式adapter */
class UsageDosageAdapter(val click: (View, ChildrenBean, Int) -> Unit) :
    ListAdapter<ChildrenBean, UsageDosageAdapter.ViewHolder>(diffCallback) {
    /**
     * The caller's own list, used only for its size when finding the last row.
     */
    private var mList: MutableList<ChildrenBean>? = null

    companion object {
        /**
         * Both checks use equals, so an item whose equals result changes is treated as removed and
         * re-inserted rather than updated in place.
         */
        val diffCallback: DiffUtil.ItemCallback<ChildrenBean> = object : DiffUtil.ItemCallback<ChildrenBean>() {
            override fun areItemsTheSame(oldItem: ChildrenBean, newItem: ChildrenBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ChildrenBean, newItem: ChildrenBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun submitList(list: MutableList<ChildrenBean>?) {
        mList = list
        // The copy gives ListAdapter a new instance even when the same list is submitted again
        // after being mutated, since it skips a list identical to the one it already holds.
        super.submitList(list?.let { ArrayList(it) })
    }

    class ViewHolder private constructor(val binding: AdapterUsageDosageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterUsageDosageLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.usageDosageName.isSelected = item.isSelected
        holder.binding.usageDosageCls.isChecked = item.isSelected
        // Pads two- and three-character names with full-width spaces to four characters so the
        // labels line up. The bean's own name is changed, and a name already four long is left
        // alone on later binds.
        if(item.name?.length == 2){
            item.name += "　　"
        }else if(item.name?.length == 3){
            item.name += "　"
        }
        holder.binding.usageDosageName.text = item.name
        holder.binding.usageDosageRoot.setOnClickListener {
            click.invoke(it,item,position)
        }
        holder.binding.usageDosageCls.setOnClickListener {
            click.invoke(it,item,position)
        }
        // Example: with five items, position 4 hides the divider and positions 0 to 3 show it.
        if(position == mList!!.size-1){
            holder.binding.usageDosageLine.visibility = View.GONE
        }else{
            holder.binding.usageDosageLine.visibility = View.VISIBLE
        }
    }

}
