/*
 * Shows a row of avatar images from a list of URL strings, with the first slot standing for a
 * count rather than a person. ListAdapter compares each newly submitted list with the old one
 * using the string-equality callback, and every row is inflated through ViewHolder.create. For
 * each position, onBindViewHolder shows either the "+total" badge over a placeholder or an image
 * loaded from that row's URL. Every row reports taps to clickCallBack with its view, its string
 * and its position.
 */
package com.lorvizo.onlinehospital.app.circle.boards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.AdapterInviteHeadPicLayoutBinding
import com.selrero.yx_imageloader.ImageConfig
import com.selrero.yx_imageloader.ImageLoaderDispatcher

class InviteHeadPicAdapter(val total: String?,
                           val clickCallBack: (View, String, Int) -> Unit
) : ListAdapter<String, InviteHeadPicAdapter.ViewHolder>(diffCallback) {
    /**
     * The private constructor means rows are only built through create, which inflates with
     * attachToParent false so RecyclerView can attach the row itself.
     */
    class ViewHolder private constructor(val binding: AdapterInviteHeadPicLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val view = AdapterInviteHeadPicLayoutBinding.inflate(LayoutInflater.from(parent.context),parent, false)
                return ViewHolder(view)
            }
        }
    }
    companion object {
        /**
         * Strings are compared by value for both identity and contents, so two equal URLs count as
         * one item and a changed URL is treated as a removal plus an insertion.
         */
        val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem ==newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem ==newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.run {
            // the first slot shows "+total" over a placeholder avatar
            if (position==0) {
                tvMoreCount.visibility = View.VISIBLE
                tvMoreCount.text = "+${total}"
                // The request is wrapped in runCatching, so any exception thrown while starting it
                // is dropped and the row still binds with its badge.
                runCatching {
                    Glide.with(holder.itemView.context).load("").placeholder(R.drawable.ic_gray_avar).into(
                        civInviteHeadPic
                    )
                }
            }else{
                tvMoreCount.visibility = View.GONE
                // Only positions after 0 load their string as an image URL; the string at position
                // 0 is never drawn and only reaches clickCallBack.
                ImageLoaderDispatcher.load(holder.itemView.context, ImageConfig.builder().url(item).imageView(civInviteHeadPic).build())
            }
            // The item and position handed to clickCallBack are the ones captured at this bind, so
            // the first slot reports index 0 and its own string.
            holder.itemView.setNoFastClickListener {
                clickCallBack.invoke(it, item,position)
            }
        }
    }
}
