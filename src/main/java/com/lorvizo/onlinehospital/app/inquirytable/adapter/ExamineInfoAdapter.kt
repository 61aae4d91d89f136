/*
 * Lists TableListBean entries with a title, a delete control, a tappable menu area and an optional
 * status badge whose text and colors come from the entry's audit_status. onBindViewHolder looks
 * the status up in three lazily built maps keyed by the same status strings, and an unknown status
 * hides the badge. The two optional callbacks get their item differently: the delete tap looks up
 * the item at the holder's current position, while the menu tap passes the item captured at bind
 * time.
 */
package com.lorvizo.onlinehospital.app.inquirytable.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.inquirytable.bean.TableListBean
import com.lorvizo.onlinehospital.databinding.AdapterExamineItemLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 检查项目审核列表
 *
 */
class ExamineInfoAdapter(
    private val onItemPositionClickListener: ((position: Int, data: TableListBean) -> Unit)?,
    private val onItemClickListener: ((TableListBean) -> Unit)?
) : ListAdapter<TableListBean, ExamineInfoAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Items and contents are both compared by equality, so any field change replaces the row.
         */
        val diffCallback: DiffUtil.ItemCallback<TableListBean> = object :
            DiffUtil.ItemCallback<TableListBean>() {
            override fun areItemsTheSame(oldItem: TableListBean, newItem: TableListBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: TableListBean,
                newItem: TableListBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    // 审核状态对应的文字
    private val statusTextMap by lazy {
        // Only statuses "0" and "2" get a badge; any other value, including null, finds no text.
        mapOf(
            "0" to "等待客服审核",
            "2" to "审核未通过"
        )
    }

    // 审核状态对应的文字颜色
    private val textColorMap by lazy {
        // Must hold every key of statusTextMap, because a color is parsed whenever a status text
        // is found; the #AARRGGBB strings are a format Color.parseColor accepts.
        mapOf(
            "0" to "#fffa6400", // 等待客服审核
            "2" to "#fff93a4a"  // 审核未通过
        )
    }

    // 审核状态对应的背景颜色
    private val backgroundColorMap by lazy {
        mapOf(
            "0" to "#fffff0e7",
            "2" to "#ffffeeef"
        )
    }

    class ViewHolder private constructor(val binding: AdapterExamineItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val view = AdapterExamineItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(view)
            }
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            tvTitle.text = item.title
            isDelTv.setNoFastClickListener {
                // The delete tap reports the holder's current position and the item now at it.
                val currentPosition = holder.adapterPosition
                // NO_POSITION comes back when the holder has no valid adapter position, for
                // instance right after its item was removed, and the tap is then dropped.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemPositionClickListener?.invoke(currentPosition, getItem(currentPosition))
                }
            }
            // Example: audit_status "2" finds text, so the badge is shown with the "2" colors; "1"
            // finds nothing and the badge is hidden, which also clears a badge left on a recycled
            // holder.
            if (statusTextMap[item.audit_status].isNullOrEmpty()) {
                rtvStatus.visibility = View.GONE
            } else {
                rtvStatus.visibility = View.VISIBLE
                rtvStatus.text = statusTextMap[item.audit_status]
                rtvStatus.helper.setTextColorNormal(Color.parseColor(textColorMap[item.audit_status]))
                rtvStatus.helper.setBackgroundColorNormal(Color.parseColor(backgroundColorMap[item.audit_status]))
            }
        }
        holder.binding.llMenu.setNoFastClickListener {
            onItemClickListener?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }
}
