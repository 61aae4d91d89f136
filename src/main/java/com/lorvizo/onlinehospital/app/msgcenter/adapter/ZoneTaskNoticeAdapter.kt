package com.lorvizo.onlinehospital.app.msgcenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.NewsMessageBean
import com.lorvizo.onlinehospital.databinding.ItemMsgZoneTaskBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * The click callback receives the item and its adapter position as of the click.
 */
class ZoneTaskNoticeAdapter(
    val itemClickListener: (NewsMessageBean, Int) -> Unit
) : ListAdapter<NewsMessageBean, ZoneTaskNoticeAdapter.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<NewsMessageBean>(){
            override fun areItemsTheSame(
                oldItem: NewsMessageBean,
                newItem: NewsMessageBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: NewsMessageBean,
                newItem: NewsMessageBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder private constructor(val binding: ItemMsgZoneTaskBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemMsgZoneTaskBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            tvMsgNoticeName.text = item.sub_title
            tvMsgNoticeContent.text = item.content
            // create_time must be a whole-number string, or toLong throws NumberFormatException.
            tvMsgNoticeTime.text = DateTimeUtils.formatDateTimeMinuteSpaced(item.create_time.toLong())
            // Only the exact string "0" shows the unread marker; any other value, null included,
            // hides it.
            tvMsgIsUnRead.visibility = if (item.is_read == "0") View.VISIBLE else View.GONE

            // into() also replaces any load still pending on this recycled view, so an old row's
            // image cannot land here.
            Glide.with(ivMsgNotice.context).load(item.avatar)
                .placeholder(R.drawable.msg_task_notice)
                .error(R.drawable.msg_task_notice)
                .into(ivMsgNotice)

            root.setNoFastClickListener {
                // Read at click time, not bind time, so rows shifted since binding report their
                // current index; a removed row gives NO_POSITION (-1).
                itemClickListener(item, holder.bindingAdapterPosition)
            }
        }
    }
}
