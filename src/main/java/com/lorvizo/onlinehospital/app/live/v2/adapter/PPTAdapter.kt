/*
 * Lists PPT resources by name in a RecyclerView. ListAdapter diffs submitted lists with
 * diffCallback, onCreateViewHolder inflates an ItemLsPptBinding row through ViewHolder.create, and
 * onBindViewHolder passes each holder to bindItem. bindItem writes the resource name and routes
 * row clicks through setNoFastClickListener to the click lambda given at construction, with the
 * item and its position.
 */
package com.lorvizo.onlinehospital.app.live.v2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.live.v2.entity.PptItemBean
import com.lorvizo.onlinehospital.databinding.ItemLsPptBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * @description : ppt适配器
 */
class PPTAdapter(

    /**
     * 子项的点击事件（view，ppt的子项，position）
     */
    val click: (View, PptItemBean, Int) -> Unit

) : ListAdapter<PptItemBean, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * diff比较工具
         */
        val diffCallback = object : DiffUtil.ItemCallback<PptItemBean>() {
            // Whole-object equality is the identity test here, so an edited item is diffed as
            // removed and reinserted instead of changed in place.
            override fun areItemsTheSame(
                oldItem: PptItemBean,
                newItem: PptItemBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: PptItemBean, newItem: PptItemBean)
                    : Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder never creates any holder type other than this
        // ViewHolder.
        holder as ViewHolder
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder private constructor(private val binding: ItemLsPptBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * @return 返回当前binding对象
         */
        fun getBinding(): ItemLsPptBinding {
            return binding
        }

        /**
         * 伴生对象，作用相当于我们java的static作用
         */
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // Not attached to parent, since RecyclerView adds the row itself once the holder
                // is returned.
                val binding = ItemLsPptBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * 绑定子项数据
     */
    fun bindItem(holder: ViewHolder, position: Int) {
        // Reads from the list last passed to submitList.
        val item = getItem(position)
        val binding = holder.getBinding()
        binding.name.text = item.resourceName
        // Set again on every bind so that a recycled row reports its current item and the position
        // it was bound at.
        binding.root.setNoFastClickListener {
            click.invoke(it, item, position)
        }
    }
}
