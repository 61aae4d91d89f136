/*
 * Shows suggested doctors as RecyclerView rows. Each row has an avatar, name, hospital and
 * department text, title, an optional recommendation line and an add button. The button's look and
 * behaviour follow passive_status. DIFF_CALLBACK uses DoctorInfoBean equality for both identity
 * and contents. The click lambda is reached only from the add button, through
 * setNoFastClickListener, and only while passive_status is "0".
 */
package com.lorvizo.onlinehospital.app.circle.friend.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.DoctorInfoBean
import com.lorvizo.onlinehospital.databinding.ItemPossibleFriendsBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class PossibleFriendsAdapter(val click: (View, DoctorInfoBean, Int) -> Unit) :
    ListAdapter<DoctorInfoBean, PossibleFriendsAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DoctorInfoBean>() {
            override fun areItemsTheSame(oldItem: DoctorInfoBean, newItem: DoctorInfoBean): Boolean {
                // Because identity here is full equality, a changed field makes the row count as a
                // different item. areContentsTheSame is then reached only for equal items and so
                // returns true.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DoctorInfoBean,
                newItem: DoctorInfoBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        val binding = holder.binding
        ImageLoaderDispatcher.load(
            binding.root.context, ImageOptionPresets.doctorHeadOptions().url(data.avatar)
                .into(binding.civHead).build()
        )
        binding.tvDoctorName.text = data.doctorName
        binding.tvDoctorHospital.text = "${data.hospital} ${data.skeshi_text}"
        binding.tvDoctorDuty.text = data.title
        // A null, empty or whitespace-only recommend_desc hides the line, yet the text below is
        // assigned either way.
        binding.tvFriend.visibility = if (data.recommend_desc.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvFriend.text = data.recommend_desc
        binding.ivHeadV.visibility = if (data.autonym_auth == "1") {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Only a not yet requested doctor ("0") can be added
        binding.dtvAdd.setNoFastClickListener {
            if (data.passive_status == "0") {
                click.invoke(binding.dtvAdd, data, position)
            }

        }
        // Both visible branches set icon, padding, colours and text, because a recycled view may
        // still carry the styling of the other status.
        if (data.passive_status == "0") {
            val drawable = binding.root.resources.getDrawable(R.drawable.ic_add_doctor)
            // setCompoundDrawables draws nothing without bounds, so the icon is sized to its
            // minimum width and height before being placed at the start.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.dtvAdd.helper.setSolidColor(Color.parseColor("#1E6FFF"))
            binding.dtvAdd.helper.setTextColor(Color.parseColor("#ffffff"))
            binding.dtvAdd.setCompoundDrawables(
                drawable,
                null,
                null,
                null
            )
            binding.dtvAdd.setPadding(SizeUtils.dp2px(10.0f), 0, 0, 0)
            binding.dtvAdd.text = "好友"
            binding.dtvAdd.visibility = View.VISIBLE
        } else if (data.passive_status == "1") {
            binding.dtvAdd.visibility = View.VISIBLE
            binding.dtvAdd.setCompoundDrawables(
                null,
                null,
                null,
                null
            )
            binding.dtvAdd.text = "等待确认"
            binding.dtvAdd.setPadding(SizeUtils.dp2px(6.0f), 0, 0, 0)
            binding.dtvAdd.isClickable
            binding.dtvAdd.helper.setSolidColor(Color.parseColor("#F2F2F2"))
            binding.dtvAdd.helper.setTextColor(Color.parseColor("#999999"))
        } else {
            binding.dtvAdd.visibility = View.GONE
        }
    }


    /**
     * Rows are built only through create, which inflates without attaching so that RecyclerView
     * can add the view itself.
     */
    class ViewHolder private constructor(
        val binding: ItemPossibleFriendsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemPossibleFriendsBinding.inflate(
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
