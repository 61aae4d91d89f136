/*
 * Shows DoctorFriendsInfoBean rows grouped under initial letters, as a RecyclerView ListAdapter
 * that compares submitted lists through DIFF_CALLBACK. onCreateViewHolder inflates one row binding
 * per ViewHolder. onBindViewHolder fills that row from getItem(position) and passes row taps to
 * the click lambda with the view, the item and the position. Each item's controlUIInitials alone
 * decides whether its letter header shows, so the grouping must already be set on the beans before
 * the list is submitted.
 */
package com.lorvizo.onlinehospital.app.circle.friend.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.databinding.ItemDoctorFriendsSortByLetterBinding
import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class MyDoctorFriendsSortByLetterAdapter(
    val click: (View, DoctorFriendsInfoBean, Int) -> Unit
) :
    ListAdapter<DoctorFriendsInfoBean, MyDoctorFriendsSortByLetterAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DoctorFriendsInfoBean>() {
            override fun areItemsTheSame(
                oldItem: DoctorFriendsInfoBean,
                newItem: DoctorFriendsInfoBean
            ): Boolean {
                // Identity is friendId alone, so an item whose other fields change keeps its row
                // and is rebound, not removed and reinserted.
                return oldItem.friendId == newItem.friendId
            }

            override fun areContentsTheSame(
                oldItem: DoctorFriendsInfoBean,
                newItem: DoctorFriendsInfoBean
            ): Boolean {
                // An equal bean still counts as changed while the new one has hasChanged set, so a
                // caller can force a rebind without altering any compared field.
                return oldItem == newItem && !newItem.hasChanged
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        val binding = holder.binding
        // The position passed to click is the one captured when this row was bound.
        holder.itemView.setOnClickListener { click(it, data, position) }
        binding.doctorNameView.text = "${data.doctorName ?: ""}"
        binding.headBlueVIcon.visibility =
            if (data.autonymAuth == "1") View.VISIBLE else View.GONE
        binding.doctorTitleView.text = "${data.title ?: ""}"
        binding.subheadView.text = "${data.hospital}   ${data.getKeShi()}"
        ImageLoaderDispatcher.load(
            holder.itemView.context,
            ImageOptionPresets.doctorHeadOptions().url(data.avatar)
                .enableOption(true).into(binding.doctorHeadImage).build()
        )
        // The letter text is set on every bind, even on rows where the header ends up hidden.
        binding.letterView.text = data.initials
        // The letter header is shown only on items that start a new initial group
        binding.letterView.visibility = if (data.controlUIInitials.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    /**
     * Rows are built only through create, which inflates against the parent for layout params with
     * attachToRoot false, since RecyclerView attaches item views itself.
     */
    class ViewHolder private constructor(
        val binding: ItemDoctorFriendsSortByLetterBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemDoctorFriendsSortByLetterBinding.inflate(
                    layoutInflater, parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }
}
