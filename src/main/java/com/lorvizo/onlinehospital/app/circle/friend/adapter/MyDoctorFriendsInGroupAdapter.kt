/*
 * Lists the doctors of one group, each row showing name, title, hospital with department and a
 * circular avatar, and reports row taps through click. MyDoctorFriendsSortByGroupAdapter creates
 * one of these for each group row and feeds it that group's doctorList through submitList. Both
 * diff checks rely on the bean's equals.
 */
package com.lorvizo.onlinehospital.app.circle.friend.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.databinding.ItemDoctorFriendInGroupBinding
import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean
import com.selrero.yx_imageloader.ImageOptionPresets
import com.selrero.yx_imageloader.ImageLoaderDispatcher

class MyDoctorFriendsInGroupAdapter(val click: (View, DoctorFriendsInfoBean, Int) -> Unit) :
    ListAdapter<DoctorFriendsInfoBean, MyDoctorFriendsInGroupAdapter.ViewHolder>(diffCallback) {
    class ViewHolder private constructor(val binding: ItemDoctorFriendInGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemDoctorFriendInGroupBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            // A null name or title shows as empty text.
            doctorName.text = item.doctorName ?: ""
            // The badge is visible only when autonymAuth is exactly "1". Null or any other value
            // hides it and frees its space.
            headBlueV.visibility = if (item.autonymAuth == "1") View.VISIBLE else View.GONE
            doctorTitle.text = item.title ?: ""
            tvSubhead.text = "${item.hospital}   ${item.getKeShi()}"
            //加载 医生头像
            ImageLoaderDispatcher.display(
                holder.itemView.context,
                ImageOptionPresets.newBuilder().url(item.avatar).circle(true).into(doctorHead).build()
            )

            // The listener is replaced on every bind, so the lambda holds this row's current item
            // and position.
            root.setOnClickListener {
                click.invoke(it, item, position)
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DoctorFriendsInfoBean>() {
            override fun areItemsTheSame(
                oldItem: DoctorFriendsInfoBean, newItem: DoctorFriendsInfoBean
            ): Boolean {
                // Identity is judged by equals on the whole bean. An entry that is not equal to
                // its old version is handled as one row removed and another inserted, not as the
                // same row rebound.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DoctorFriendsInfoBean, newItem: DoctorFriendsInfoBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

}
