/*
 * Renders doctor friends as checkable rows and forwards taps to the caller's click lambda. Binding
 * sets the name and title, and the hospital and getKeShi subhead. It shows the badge only when
 * autonymAuth equals "1", loads the avatar as a circle into doctorHead, and chooses the checkbox
 * icon from isChecked. A tap on the row reaches click, with the view, the bean and the position
 * from bind time, only when that bean's isClickable is true. Nothing here flips isChecked, so a
 * new icon appears only after the row is rebound.
 */
package com.lorvizo.onlinehospital.app.circle.friend.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.ItemDoctorFriendsInfoSelectAbleBinding
import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class SelectDoctorFriendsForGroupAdapter(val click: (View, DoctorFriendsInfoBean, Int) -> Unit) :
    ListAdapter<DoctorFriendsInfoBean, SelectDoctorFriendsForGroupAdapter.ViewHolder>(diffCallback) {
    class ViewHolder private constructor(val binding: ItemDoctorFriendsInfoSelectAbleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun inflate(parent: ViewGroup): ViewHolder {
                val binding = ItemDoctorFriendsInfoSelectAbleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Holders come only from inflate because the constructor is private.
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectDoctorFriendsForGroupAdapter.ViewHolder {
        return ViewHolder.inflate(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position);
        holder.binding.run {
            // Falling back to empty text on null stops a recycled row from showing the previous
            // doctor's name or title.
            doctorName.text = item.doctorName ?: ""
            headBlueV.visibility = if (item.autonymAuth == "1") View.VISIBLE else View.GONE
            doctorTitle.text = item.title ?: ""
            // For hospital "A" and getKeShi() "B", the subhead reads "A   B".
            tvSubhead.text = "${item.hospital}   ${item.getKeShi()}"
            ImageLoaderDispatcher.load(
                holder.itemView.context,
                ImageOptionPresets.doctorHeadOptions()
                    .url(item.avatar)
                    .circle(true)
                    .into(doctorHead)
                    .build()
            )
            // The icon is set on both paths, so reused rows show this bean's state and not an
            // older one.
            if (item.isChecked){
                checkBox.setImageResource(R.drawable.ic_checked)
            } else {

                checkBox.setImageResource(R.drawable.ic_un_checked)
            }
            root.setOnClickListener {
                // The isClickable check runs when the row is tapped, on the bean bound here, so a
                // blocked row needs no listener removal.
                if (item.isClickable)
                    click(it, item, position)
            }
        }
    }

    companion object CallbackHolder {
        val diffCallback = object : DiffUtil.ItemCallback<DoctorFriendsInfoBean>() {
            override fun areItemsTheSame(
                oldItem: DoctorFriendsInfoBean,
                newItem: DoctorFriendsInfoBean
            ): Boolean {
                // Each check compares with ==, so only an equal bean counts as the same item.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DoctorFriendsInfoBean,
                newItem: DoctorFriendsInfoBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
