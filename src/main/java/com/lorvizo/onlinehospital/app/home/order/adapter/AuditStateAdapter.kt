/*
 * Shows a list of selectable origins as toggle items through a ListAdapter. Each bind copies the
 * bean's selected flag into the text view's selected state and text colour. A tap flips that flag
 * directly on the bean, passes the bean to the constructor callback, then rebinds every row.
 * diffCallback compares items by equality.
 */
package com.lorvizo.onlinehospital.app.home.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.study.bean.OriginListBean
import com.lorvizo.onlinehospital.databinding.ItemAuditStateBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * The callback receives the bean after its selected flag has already been flipped.
 */
class AuditStateAdapter(val itemClickListener: (OriginListBean) -> Unit) :
    ListAdapter<OriginListBean, AuditStateAdapter.ViewHolder>(diffCallback) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)
        holder.binding.apply {

            originName.text = item.originName
            originName.isSelected = item.selected
            // Selected items get white text and unselected ones get grey.
            originName.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    if (item.selected) R.color.color_ffffff else R.color.color_666666
                )
            )
            // The item is changed in place and no new list is submitted, so notifyDataSetChanged
            // is what redraws the toggled row.
            originName.setNoFastClickListener {
                item.selected = !item.selected
                itemClickListener(item)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The private constructor means holders can only be made through create, which inflates the
     * binding against the parent.
     */
    class ViewHolder private constructor(val binding: ItemAuditStateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            // 定义create方法，用于创建ViewHolder实例，传入parent参数
            fun create(parent: ViewGroup): ViewHolder {
                // 通过parent的Context获取LayoutInflater
                val layoutInflater = LayoutInflater.from(parent.context)
                // 使用生成的绑定类的inflate方法，传入layoutInflater即可获取绑定视图的实例。
                val binding = ItemAuditStateBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

    }

    companion object {
        /**
         * Both checks use ==, so whether an item is the same item and whether its contents changed
         * are decided by the same equality test.
         */
        val diffCallback = object : DiffUtil.ItemCallback<OriginListBean>() {
            override fun areItemsTheSame(
                oldItem: OriginListBean, newItem: OriginListBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: OriginListBean, newItem: OriginListBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

}
