/*
 * Lists doctors found by a search as candidates to add as friends. Each row shows the avatar,
 * name, hospital with skeshi_text, title and a verified icon, and tapping anywhere on the row
 * calls click with the item and its position. Data arrives through ListAdapter.submitList, and
 * DIFF_CALLBACK decides what DiffUtil treats as changed.
 */
package com.lorvizo.onlinehospital.app.circle.friend.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.bean.DoctorInfoBean
import com.lorvizo.onlinehospital.databinding.ItemDoctorSearchFriendsBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * 医生搜索准备添加好友的列表
 */
class DoctorSearchFriendsAdapter(
    val click: (view:View, item:DoctorInfoBean, position:Int) -> Unit
) : ListAdapter<DoctorInfoBean, DoctorSearchFriendsAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use equals, so an item whose equals result changes is treated as removed
         * with a new one inserted, not as updated in place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DoctorInfoBean>() {
            override fun areItemsTheSame(oldItem: DoctorInfoBean, newItem: DoctorInfoBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DoctorInfoBean, newItem: DoctorInfoBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder private constructor(
        val binding: ItemDoctorSearchFriendsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemDoctorSearchFriendsBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding){

            ImageLoaderDispatcher.load(
                root.context,
                ImageOptionPresets.doctorHeadOptions()
                    .url(item.avatar)
                    .into(headImage)
                    .build()
            )
            nameText.text = item.doctorName
            // Example: hospital "A" and skeshi_text "B" show "A B"; a null field prints as "null"
            // in a Kotlin string template.
            hospitalText.text = "${item.hospital} ${item.skeshi_text}"
            dutyText.text = item.title
            // Visible only when autonym_auth is exactly "1"; other values, null included, hide the
            // icon.
            headVerifiedIcon.visibility = if (item.autonym_auth == "1") View.VISIBLE else View.GONE
            root.setNoFastClickListener {
                // position is the value passed to this bind call and captured in the lambda; it is
                // not re-read when the row is tapped.
                click(root, item,position)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

}
