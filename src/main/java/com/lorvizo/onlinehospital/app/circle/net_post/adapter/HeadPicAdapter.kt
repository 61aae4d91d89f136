/*
 * Shows a row of small avatar cells for RewardHeadBean items, with the cell at position 6 replaced
 * by a more-style image. Each cell is sized to one seventh of the available width, and a tap hands
 * the view, item and position to the click lambda given to the constructor. Lists are diffed with
 * diffCallback, which compares whole beans with equals for both identity and content.
 */
package com.lorvizo.onlinehospital.app.circle.net_post.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.net_post.bean.RewardHeadBean
import com.lorvizo.onlinehospital.databinding.AdapterPostHeaderLayoutBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * 首部小头像列表
 */
class HeadPicAdapter(val click: (View, RewardHeadBean, Int) -> Unit) :
    ListAdapter<RewardHeadBean, HeadPicAdapter.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<RewardHeadBean>() {

            override fun areItemsTheSame(oldItem: RewardHeadBean, newItem: RewardHeadBean): Boolean {
                return areOldAndNewSame(oldItem, newItem)
            }

            override fun areContentsTheSame(oldItem: RewardHeadBean, newItem: RewardHeadBean): Boolean {
                return areContentEqual(oldItem, newItem)
            }

            private fun areOldAndNewSame(oldItem: RewardHeadBean, newItem: RewardHeadBean): Boolean {
                return oldItem == newItem
            }

            private fun areContentEqual(oldItem: RewardHeadBean, newItem: RewardHeadBean): Boolean {
                return (oldItem == newItem)

            }
        }
    }

    class ViewHolder private constructor(val binding: AdapterPostHeaderLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterPostHeaderLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    /*ListAdapter: Callers must retrieve child views through the holder. DO NOT root during the binding process*/
                    parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position) ?: return
        holder.binding.apply {
            // Only the seventh cell (index 6) gets the ic_pic_more image, and its bean's avatar is
            // not loaded. Glide is given an empty model so the placeholder drawable supplies the
            // image, and any Throwable from the load is swallowed.
            if (position == 6) {
                // 显示更多
                try {
                    Glide.with(root.context).load("").placeholder(R.drawable.ic_pic_more).into(inviteHeadPic)
                } catch (_: Throwable) {
                }
            } else {
                ImageLoaderDispatcher.load(
                    root.context,
                    ImageOptionPresets.doctorHeadOptions().withUrl(data.avatar ?: "").withImageView(inviteHeadPic).build()
                )
            }

            // Subtracts 35 dp from the first value of getScreenSize and gives each cell a seventh
            // of the rest with integer division; e.g. 1080 and a dp2px result of 105 give 975 / 7
            // = 139 px. The layout params are edited in place on every bind.
            val roomWidth = ScreenSizeUtil.getScreenSize(root.context)[0] - CommonUtils.dp2px(root.context, 35f)
            root.layoutParams.width = roomWidth / 7
            // The listener captures data and position from this bind, so it reports whatever was
            // last bound to this holder.
            root.setNoFastClickListener {
                click.invoke(it, data, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }
}
