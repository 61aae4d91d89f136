/*
 * Lists pending friend requests, binding each WaitFriendBean to a row that shows the avatar, name,
 * title, hospital and department, request time, message and a verification badge. The ivCancel and
 * ivOk buttons both call the single click lambda with the tapped button, the request id and the
 * row's adapter position, so the caller tells the two actions apart by the view it receives. New
 * lists go through submitList and are diffed by DIFF_CALLBACK.
 */
package com.lorvizo.onlinehospital.app.circle.friend.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.bean.WaitFriendBean
import com.lorvizo.onlinehospital.databinding.ItemWaitFriendBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageConfig
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class WaitFriendAdapter(val click: (View, String, Int) -> Unit) : ListAdapter<WaitFriendBean, WaitFriendAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        val binding = holder.binding

        ImageLoaderDispatcher.load(
            binding.root.context,
            ImageOptionPresets.newBuilder().url(item.avatar).into(binding.civHead).build() as ImageConfig
        )

        binding.tvDoctorName.text = item.realname
        binding.tvDoctorDuty.text = item.title//职称
        binding.tvDoctorHospital.text = item.hospital + " " + item.skeshi//医院医生科室
        // create_time is a string parsed with toLong, which throws NumberFormatException if it is
        // not a plain integer.
        binding.tvTime.text = "申请加友时间： " + CommonUtils.formatTime(item.create_time.toLong(), "yyyy/MM/dd  HH:mm:ss")
        binding.tvMessage.text = item.message.toString()
        // Only the exact string "1" shows the badge; any other value hides it with GONE, so it
        // takes no layout space.
        binding.ivVip.visibility = if (item.is_autonym_auth == "1") View.VISIBLE else View.GONE

        // The position is read at tap time, not bind time, so it follows moves made since binding;
        // it is RecyclerView.NO_POSITION (-1) if the row was removed before the tap.
        binding.ivCancel.setNoFastClickListener {
            click(binding.ivCancel, item.id, holder.bindingAdapterPosition)
        }
        binding.ivOk.setNoFastClickListener {
            click(binding.ivOk, item.id, holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }


    class ViewHolder private constructor(val binding: ItemWaitFriendBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ItemWaitFriendBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    companion object {
        /**
         * As in equality-based diffing, any changed field makes an entry count as a different
         * item.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WaitFriendBean>() {
            override fun areItemsTheSame(oldItem: WaitFriendBean, newItem: WaitFriendBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: WaitFriendBean,
                newItem: WaitFriendBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
