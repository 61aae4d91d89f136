/*
 * Lists doctor friends as selectable rows and passes row taps to the caller. Each bind fills in
 * the name, the title, a hospital and getKeShi line, and a badge shown only when autonymAuth is
 * "1". It also loads a circular avatar into doctorHead and picks a checked or unchecked icon from
 * isChecked. A row tap calls click with the row view, the bean and its bound position, but only
 * while isClickable is true. The adapter never changes isChecked, so the icon changes only when
 * the row is bound again.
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

class SearchDoctorFriendsForGroupAdapter(
    val click: (View, DoctorFriendsInfoBean, Int) -> Unit
) :
    ListAdapter<DoctorFriendsInfoBean, SearchDoctorFriendsForGroupAdapter.ViewHolder>(diffCallback) {
    class ViewHolder private constructor(val binding: ItemDoctorFriendsInfoSelectAbleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun inflate(parent: ViewGroup): ViewHolder {
                val binding = ItemDoctorFriendsInfoSelectAbleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The private constructor leaves inflate as the only way to build a holder.
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchDoctorFriendsForGroupAdapter.ViewHolder {
        return ViewHolder.inflate(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            // A null name or title falls back to empty text, so a recycled row does not keep old
            // text.
            doctorName.text = item.doctorName ?: ""
            headBlueV.visibility = if (item.autonymAuth == "1") View.VISIBLE else View.GONE
            doctorTitle.text = item.title ?: ""
            // With hospital "A" and getKeShi() "B", the line reads "A   B", with three spaces
            // between them.
            tvSubhead.text = "${item.hospital}   ${item.getKeShi()}"
            ImageLoaderDispatcher.load(
                holder.itemView.context,
                ImageOptionPresets.doctorHeadOptions()
                    .url(item.avatar)
                    .circle(true)
                    .into(doctorHead)
                    .build()
            )
            // Both branches set the icon, so a reused holder always reflects this bean's
            // isChecked.
            if (item.isChecked){
                checkBox.setImageResource(R.drawable.ic_checked)
            } else {

                checkBox.setImageResource(R.drawable.ic_un_checked)
            }
            root.setOnClickListener {
                // isClickable is read at tap time from the bean captured in this bind, so a row
                // can refuse taps while keeping its listener.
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
                // Both checks use ==, so a bean is matched only to one equal to it.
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
