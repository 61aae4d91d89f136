/*
 * Lists origin names as selectable text rows whose highlight comes from the TextView's own
 * selected state. A click on the name flips the bean's selected flag in place, hands the bean to
 * the constructor's callback and rebinds every row.
 */
package com.lorvizo.onlinehospital.app.study.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.study.bean.OriginListBean
import com.lorvizo.onlinehospital.databinding.ItemStudyOriginBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class StudyOriginAdapter(val itemClickListener: (OriginListBean) -> Unit) :
    ListAdapter<OriginListBean, StudyOriginAdapter.ViewHolder>(diffCallback) {
    companion object {
        /**
         * Both checks compare with equals, so a changed bean is seen as a new item rather than an
         * updated one.
         */
        val diffCallback: DiffUtil.ItemCallback<OriginListBean> =
            object : DiffUtil.ItemCallback<OriginListBean>() {
                override fun areItemsTheSame(
                    oldItem: OriginListBean, newItem: OriginListBean
                ) = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: OriginListBean, newItem: OriginListBean
                ) = oldItem == newItem
            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.nameText.text = item.originName
        binding.nameText.isSelected = item.selected  //使用textView自带的选中样式
        // The listener sits on nameText, not on the whole itemView, so only that view takes the
        // tap.
        binding.nameText.setNoFastClickListener {
            item.selected = !item.selected
            itemClickListener(item)
            // Without this full rebind the toggled row would keep its old highlight, because the
            // bean was changed in place.
            notifyDataSetChanged()
        }
    }

    class ViewHolder private constructor(val binding: ItemStudyOriginBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object Factory {
            /**
             * The private constructor forces creation through here, and attachToRoot is false
             * since RecyclerView attaches the row.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val itemView = ViewHolder(
                    ItemStudyOriginBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
                return itemView
            }
        }

    }
}
