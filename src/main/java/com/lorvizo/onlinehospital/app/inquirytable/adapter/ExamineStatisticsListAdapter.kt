/*
 * Displays examine statistics entries, one row per ExamineStatisticsDetailBean, showing patient
 * name, status, send time, an optional fill time and an avatar. Rows are inflated through
 * ViewHolder.create and filled in onBindViewHolder. ListAdapter compares each submitted list with
 * the previous one through diffCallback to decide which rows to rebind. The status colour is
 * looked up in StatusColors by the raw status string, and falls back to white when the status is
 * null or unknown. A row click passes its bound item to the optional onItemClick.
 */
package com.lorvizo.onlinehospital.app.inquirytable.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.inquirytable.bean.ExamineStatisticsDetailBean
import com.lorvizo.onlinehospital.databinding.AdapterExamineStatisticsLayoutBinding
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class ExamineStatisticsListAdapter(
    private val onItemClick: ((ExamineStatisticsDetailBean) -> Unit)? = null
) : ListAdapter<ExamineStatisticsDetailBean, ExamineStatisticsListAdapter.ViewHolder>(diffCallback) {

    /**
     * The constructor is private, so holders can only be built through create, which inflates the
     * row binding.
     */
    class ViewHolder private constructor(
        val binding: AdapterExamineStatisticsLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        companion object {
            /**
             * Converts 8dp to pixels on first access and keeps the value for every holder after
             * that.
             */
            val radius: Float by lazy { SizeUtils.dp2px(8f).toFloat() }

            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds the row view to its parent
                // itself.
                val binding = AdapterExamineStatisticsLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)

            }
        }
    }

    companion object{
        val diffCallback = object : DiffUtil.ItemCallback<ExamineStatisticsDetailBean>(){

            // Both checks rely on the bean's equals, so they always give the same answer for a
            // pair.
            override fun areItemsTheSame(
                oldItem: ExamineStatisticsDetailBean,
                newItem: ExamineStatisticsDetailBean
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ExamineStatisticsDetailBean,
                newItem: ExamineStatisticsDetailBean
            ): Boolean = oldItem == newItem


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads from the list most recently committed through submitList.
        val data = getItem(position)
        
        with(holder.binding) {
            // 患者名
            tvTitle.text = data.patient_name
            // 状态文本
            tvStatus.text = data.status_text


            tvTime.text = "发送时间："+data.created_at


            // 填写时间为空时隐藏
            tvSubmitTime.isVisible = data.submit_time.isNullOrBlank().not()
            // The label is set whether or not the view is visible; the line above hides the view
            // when submit_time is null or blank.
            tvSubmitTime.text = "填写时间："+data.submit_time


            // 状态文本颜色
            tvStatus.setTextColor(Color.parseColor(StatusColors.colors[data.status] ?: "#ffffff"))


            // A null avatar becomes an empty url, and the request is still made for patientIconIv
            // with the row's context.
            ImageLoaderDispatcher.loadImage(
                holder.itemView.context,
                ImageOptionPresets.defaultOptions()
                    .url(data.avatar ?: "")
                    .imageView(patientIconIv)
                    .build()
            )

            // 根布局点击事件
            holder.binding.root.setNoFastClickListener { onItemClick?.invoke(data) }
        }
    }

}
