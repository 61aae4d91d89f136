/*
 * Shows draft entries in a RecyclerView, letting ListAdapter diff each submitted list against the
 * previous one with DIFF_CALLBACK. Each row shows the draft's title, content and formatted update
 * time. Taps on the delete and commit buttons go to the constructor's click callback, which
 * receives the tapped button view, the item and its position, so the callback can tell which
 * button was pressed. Rows are inflated through DraftViewHolder.create.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.DraftBoxInfo
import com.lorvizo.onlinehospital.databinding.ItemDraftBoxLayoutBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class DraftBoxAdapter(
    val click: (View, DraftBoxInfo, Int) -> Unit,
) :
    ListAdapter<DraftBoxInfo, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use equals, so an entry whose fields changed counts as a different item and
         * is replaced rather than updated in place; identity therefore rests on how DraftBoxInfo
         * defines equals.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DraftBoxInfo>() {
            override fun areItemsTheSame(oldItem: DraftBoxInfo, newItem: DraftBoxInfo): Boolean {
                return oldItem.equals(newItem)
            }

            override fun areContentsTheSame(oldItem: DraftBoxInfo, newItem: DraftBoxInfo): Boolean {
                return oldItem.equals(newItem)
            }

        }
    }


    /**
     * Every viewType yields a DraftViewHolder, which is what makes the cast in onBindViewHolder
     * hold.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):DraftViewHolder {
        return DraftViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as DraftViewHolder) {
            val r = getItem(position)
            // A null entry skips all binding for this row.
            if (r == null) return
            binding.boxTitle.text = r.title ?: ""
            binding.boxContent.text = r.content ?: ""
            // A missing update_time falls back to "0" before it is formatted with the full
            // date-time pattern.
            binding.articleTime.text =
                CommonUtils.formatTimestamp(r.update_time ?: "0", "yyyy-MM-dd HH:mm:ss")
            // The position is captured at bind time, so the callback gets the index this row had
            // when it was last bound.
            binding.boxDelete.setNoFastClickListener {
                click(binding.boxDelete, r, position)
            }
            binding.boxCommit.setNoFastClickListener {
                click(binding.boxCommit, r, position)
            }
        }
    }

    /**
     * The private constructor forces creation through create, which inflates with attachToRoot
     * false so that RecyclerView attaches the row itself.
     */
    class DraftViewHolder private constructor(val binding: ItemDraftBoxLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): DraftViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemDraftBoxLayoutBinding.inflate(layoutInflater, parent, false)
                return DraftViewHolder(binding)
            }

        }
    }
}
