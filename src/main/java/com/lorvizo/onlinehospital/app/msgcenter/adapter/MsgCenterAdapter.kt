package com.lorvizo.onlinehospital.app.msgcenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.msgcenter.bean.DoctorStationBean
import com.lorvizo.onlinehospital.databinding.ItemMsgCenterBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * Rows of doctor stations; the whole bean is handed to the click callback.
 */
class MsgCenterAdapter(
    val itemClickListener: (DoctorStationBean) -> Unit
) : ListAdapter<DoctorStationBean, MsgCenterAdapter.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DoctorStationBean>(){
            override fun areItemsTheSame(
                oldItem: DoctorStationBean,
                newItem: DoctorStationBean
            ): Boolean {
                // Identity is full equality, so any changed field makes DiffUtil treat the row as
                // removed and reinserted rather than updated.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DoctorStationBean,
                newItem: DoctorStationBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder private constructor(val binding: ItemMsgCenterBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemMsgCenterBinding.inflate(layoutInflater, parent, false)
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
            // Any type not listed, such as "3" or "4", falls to the else branch.
            when(item.messageType) {
                "1" -> {ivMsgNotice.setImageResource(R.drawable.msg_activity_notice)
                    tvMsgNoticeName.text = "\u6d3b\u52a8\u901a\u77e5"}
                "2" -> {ivMsgNotice.setImageResource(R.drawable.msg_hot_notice)
                    tvMsgNoticeName.text = "\u70ed\u70b9\u5934\u6761"}
                "5" -> {ivMsgNotice.setImageResource(R.drawable.msg_zq_notice)
                    tvMsgNoticeName.text = "\u4e13\u533a\u901a\u77e5"}
                "6" -> {ivMsgNotice.setImageResource(R.drawable.msg_task_notice)
                    tvMsgNoticeName.text = "\u4efb\u52a1\u901a\u77e5"}
                "7" -> {ivMsgNotice.setImageResource(R.drawable.msg_subject_notice)
                    tvMsgNoticeName.text = "\u8bfe\u7a0b\u901a\u77e5"}
                else -> {ivMsgNotice.setImageResource(0)
                    tvMsgNoticeName.text = ""}
            }

            tvMsgNoticeContent.text = item.title

            tvMsgUnReadCount.text = item.unRead
            // The count shows only when it parses above zero: "3" shows it, while null, "0" or
            // "abc" all give 0 or less and hide it.
            tvMsgUnReadCount.visibility =
                if (item.unRead?.toIntOrNull() ?: 0 > 0) {
                    View.VISIBLE
                }else {
                    View.GONE
                }

            // A missing or non-numeric time is passed on as 0.
            tvMsgNoticeTime.text = DateTimeUtils.formatDateTimeMinuteSpaced(
                item.createTime?.toLongOrNull() ?: 0
            )
            root.setNoFastClickListener {
                itemClickListener(item)
            }
        }
    }
}
