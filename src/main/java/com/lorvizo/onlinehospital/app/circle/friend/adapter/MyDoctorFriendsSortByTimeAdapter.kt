/*
 * Shows DoctorFriendsInfoBean rows grouped under time headers, as a RecyclerView ListAdapter
 * driven by DIFF_CALLBACK. Each bind fills the row from getItem(position) and sends root taps to
 * the click lambda. It shows the time header only when this item's getUITime differs from the
 * previous item's. Groups therefore form only if the list is submitted already ordered by that
 * time.
 */
package com.lorvizo.onlinehospital.app.circle.friend.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.databinding.ItemDoctorFriendsSortByTimeBinding
import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class MyDoctorFriendsSortByTimeAdapter(
    val click: (View, DoctorFriendsInfoBean, Int) -> Unit
) :
    ListAdapter<DoctorFriendsInfoBean, MyDoctorFriendsSortByTimeAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DoctorFriendsInfoBean>() {
            override fun areItemsTheSame(
                oldItem: DoctorFriendsInfoBean,
                newItem: DoctorFriendsInfoBean
            ): Boolean {
                // Items are matched by whole-bean equality, so an item with any changed field is
                // treated as one removal plus one insertion.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DoctorFriendsInfoBean,
                newItem: DoctorFriendsInfoBean
            ): Boolean {
                // Returning false makes every matched item count as changed, so each submitList
                // rebinds all surviving rows. Their time headers are then recomputed against their
                // new neighbours.
                return false
            }
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        val binding = holder.binding
        binding.doctorNameView.text = "${data.doctorName ?: ""}"
        binding.headBlueVIcon.visibility = if (data.autonymAuth == "1") {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.doctorTitleView.text = "${data.title ?: ""}"
        binding.subheadView.text = "${data.hospital}   ${data.getKeShi()}"
        ImageLoaderDispatcher.load(holder.itemView.context,
            ImageOptionPresets.doctorHeadOptions().url(data.avatar)
                .enableOption(true).into(binding.doctorHeadImage).build()
        )

        binding.timeView.text = data.getUITime()
        binding.root.setOnClickListener {
            click.invoke(it, data, position)
        }
        // The time header is shown only when it differs from the previous item's time
        try {
            if (position == 0) {
                binding.timeView.visibility = View.VISIBLE
            } else if (getItem(position - 1).getUITime() != binding.timeView.text) {
                binding.timeView.visibility = View.VISIBLE
            } else {
                binding.timeView.visibility = View.GONE
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Rows are built only through create, which inflates with the parent for layout params but
     * leaves attaching to RecyclerView.
     */
    class ViewHolder private constructor(
        val binding: ItemDoctorFriendsSortByTimeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemDoctorFriendsSortByTimeBinding.inflate(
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
