/*
 * Shows invitation records in a RecyclerView, one row per InvitePatientRecordListBean, giving the
 * invite time and its read state. ListAdapter diffs each submitted list with diffCallback,
 * ViewHolder.create inflates each row, and onBindViewHolder fills in the text and the divider.
 */
package com.lorvizo.onlinehospital.app.newim.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.databinding.ItemReportPatientRecordBinding
import com.lorvizo.onlinehospital.utils.request.formatTimestamp

class InvitePatientRecordAdapter :
    ListAdapter<InvitePatientRecordListBean, InvitePatientRecordAdapter.ViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<InvitePatientRecordListBean>() {
            // Whole-object equality stands in for identity because the bean has no id, so a record
            // whose read flag changes is treated as removed and reinserted rather than updated.
            override fun areItemsTheSame(
                oldItem: InvitePatientRecordListBean,
                newItem: InvitePatientRecordListBean
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: InvitePatientRecordListBean,
                newItem: InvitePatientRecordListBean
            ) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val viewData = getItem(position)
        holder.binding.run {
            // Only the string "1" counts as read; any other value, including null or empty, shows
            // as unread.
            tvReportRecord.text = viewData.createAt?.formatTimestamp() +"发出邀请，"+ (if (viewData.isRead == "1") "已读" else "未读")
            // The last item has no divider below it
            viewDivider.isVisible = position < itemCount - 1
        }
    }

    /**
     * The private constructor means rows can only be made through create.
     */
    class ViewHolder private constructor(val binding: ItemReportPatientRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = ItemReportPatientRecordBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

}
