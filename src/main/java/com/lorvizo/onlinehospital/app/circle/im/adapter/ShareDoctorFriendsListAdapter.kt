/*
 * Shows a share target list of doctor friends, one row each, with name, verification badge, title,
 * hospital with department, and a circular avatar. submitList copies each incoming list before
 * passing it on, and items are diffed purely by equality. A tap, filtered through
 * setNoFastClickListener, calls the constructor's lambda with the view, the doctor and the
 * holder's current adapter position.
 */
package com.lorvizo.onlinehospital.app.circle.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.databinding.AdapterShareDoctorFriendsLayoutBinding
import com.lorvizo.onlinehospital.db.entity.DoctorFriendsInfoBean
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * 分享-我的医生朋友-适配器
 */
class ShareDoctorFriendsListAdapter(
    val click: (View, DoctorFriendsInfoBean, Int) -> Unit
) : ListAdapter<DoctorFriendsInfoBean, ShareDoctorFriendsListAdapter.ViewHolder>(getDiffCallback()) {

    /**
     * Holders are built only through create, which inflates the row layout without attaching it to
     * the parent.
     */
    class ViewHolder private constructor(val binding: AdapterShareDoctorFriendsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    AdapterShareDoctorFriendsLayoutBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<DoctorFriendsInfoBean> =
            object : DiffUtil.ItemCallback<DoctorFriendsInfoBean>() {
                // Both callbacks compare by equals, so an item that equals its old version is
                // neither moved nor rebound.
                override fun areItemsTheSame(
                    oldItem: DoctorFriendsInfoBean,
                    newItem: DoctorFriendsInfoBean
                ) = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: DoctorFriendsInfoBean,
                    newItem: DoctorFriendsInfoBean
                ) = oldItem == newItem
            }

        fun getDiffCallback() = diffCallback
    }

    /**
     * ListAdapter skips diffing when it receives the list instance it already holds. Wrapping the
     * input in a new ArrayList lets a caller change a list and submit it again and still get a
     * diff. A null input stays null, which clears the list.
     */
    override fun submitList(list: List<DoctorFriendsInfoBean>?) {
        val newList: List<DoctorFriendsInfoBean>? = list?.let {
            ArrayList(it)
        }
        super.submitList(newList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.run {
            val doctor = getItem(position)
            binding.run {
                tvDoctorName.text = doctor.doctorName ?: ""
                // The badge appears only when autonymAuth is exactly "1".
                ivHeadBlueV.visibility = if (doctor.autonymAuth == "1") View.VISIBLE else View.GONE
                // A null title is shown as empty text so a recycled row does not keep the old
                // title.
                tvDoctorTitle.text = doctor.title ?: ""
                // A null hospital is shown as empty text.
                tvSubhead.text = "${doctor.hospital ?: ""}   ${doctor.getKeShi()}"
                // The avatar URL is passed through as it is, including null.
                ImageLoaderDispatcher.load(
                    itemView.context,
                    ImageOptionPresets.newBuilder().url(doctor.avatar).isCircle(true)
                        .imageView(rivDoctorHead).build()
                )
                // The position is read from the holder when the item is clicked.
                itemView.setNoFastClickListener {
                    click(it, doctor, holder.bindingAdapterPosition)
                }
            }
        }
    }
}
