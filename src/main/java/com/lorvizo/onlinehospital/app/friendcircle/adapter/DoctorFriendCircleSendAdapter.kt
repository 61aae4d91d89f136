/*
 * Shows one row per DoctorFriendCircleTop, and each row only wires its sendLayout to the
 * parameterless callback given at construction. The bean's fields are never read, so only the size
 * of the submitted list affects what appears.
 */
package com.lorvizo.onlinehospital.app.friendcircle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleTop
import com.lorvizo.onlinehospital.databinding.ItemDoctorFriendCircleSendBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class DoctorFriendCircleSendAdapter(
    val itemClickListener:()->Unit
) : ListAdapter<DoctorFriendCircleTop, RecyclerView.ViewHolder>(itemDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = newViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ViewHolder, position)
    }

    private fun newViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.inflate(parent)

    private fun bindItem(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // The listener ignores position and the bean, so every row triggers the same callback.
        binding.sendLayout.setNoFastClickListener {
            itemClickListener()
        }
    }

    companion object {
        /**
         * Equality decides both checks, so any bean that is not equal is treated as a different
         * item.
         */
        private val itemDiffCallback  = object : DiffUtil.ItemCallback<DoctorFriendCircleTop>() {
            override fun areItemsTheSame(oldItem: DoctorFriendCircleTop, newItem: DoctorFriendCircleTop) = oldItem == newItem

            override fun areContentsTheSame(oldItem: DoctorFriendCircleTop, newItem: DoctorFriendCircleTop) = oldItem == newItem
        }
    }

    class ViewHolder private constructor(val binding: ItemDoctorFriendCircleSendBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Inflated detached from the parent because RecyclerView attaches item views itself.
             */
            fun inflate(parent: ViewGroup) = ItemDoctorFriendCircleSendBinding.inflate(LayoutInflater.from(parent.context),parent,false).let {
                ViewHolder(it)
            }
        }
    }
}
