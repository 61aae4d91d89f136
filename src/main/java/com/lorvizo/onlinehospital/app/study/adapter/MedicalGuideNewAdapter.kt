/*
 * Lists medical guides in a RecyclerView, each row showing a title, authors, publish date, type
 * label and downloaded badge. ListAdapter diffs each submitted list with diffCallback, and
 * onBindViewHolder fills the holder's view binding from the bean at that position. Each ViewHolder
 * keeps the type label's text colors and background from inflation. A bind can then restore them
 * after an earlier bind on the same recycled holder restyled the label. A row tap passes its bean
 * to itemClickListener.
 */
package com.lorvizo.onlinehospital.app.study.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.medicalguide.download.util.DownloadUtil
import com.lorvizo.onlinehospital.app.study.bean.MedicalGuideItemBean
import com.lorvizo.onlinehospital.databinding.AdapterMedicalGuideItemBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class MedicalGuideNewAdapter(val itemClickListener: (MedicalGuideItemBean) -> Unit) :
    ListAdapter<MedicalGuideItemBean, MedicalGuideNewAdapter.ViewHolder>(diffCallback) {


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<MedicalGuideItemBean>() {
            // Both checks use the bean's equals, so a changed bean counts as a removed item plus a
            // new one, not as an update.
            override fun areItemsTheSame(
                oldItem: MedicalGuideItemBean,
                newItem: MedicalGuideItemBean
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: MedicalGuideItemBean,
                newItem: MedicalGuideItemBean
            ): Boolean = oldItem == newItem
        }
    }


    /**
     * 用于创建新的ViewHolder对象，ViewHolder是RecyclerView中的一个内部类，用于缓存列表项的布局和视图
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

       return ViewHolder.create(parent)
    }

    /**
     * 用于将数据绑定到ViewHolder中的视图上
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean=getItem(position)
        holder.binding.apply {
            medicalGuideItemTitle.text=bean.title
            medicalGuideItemOrganization.text=bean.authors
            medicalGuideItemTime.text= CommonUtils.formatTimestamp(bean.publishTimestamp,"yyyy.MM.dd")
            medicalGuideItemType.text=bean.typeStr
            // Only types "1", "2" and "3" restyle the label. Any other type gets the text color
            // and background the view was inflated with.
            when(bean.type){
                "1"->{
                    medicalGuideItemType.setTextColor(Color.parseColor("#01b488"))
                    medicalGuideItemType.setBackgroundResource(R.drawable.medical_guide_type_shape_circle_angle_blue)
                }
                "2"->{
                    medicalGuideItemType.setTextColor(Color.parseColor("#1e6fff"))
                    medicalGuideItemType.setBackgroundResource(R.drawable.medical_guide_type_shape_circle_angle_green)
                }
                "3"->{
                    medicalGuideItemType.setTextColor(Color.parseColor("#F85636"))
                    medicalGuideItemType.setBackgroundResource(R.drawable.medical_guide_type_shape_circle_angle_yellow)
                }
                else->{
                    // Restoring these clears a color and background left by an earlier type 1, 2
                    // or 3 bind on a recycled holder; without it the label would keep the old
                    // style.
                    medicalGuideItemType.setTextColor(holder.defaultTypeColors)
                    medicalGuideItemType.background = holder.defaultTypeBackground
                }
            }
            // The badge is looked up by bean.id on each bind, so a change in download state
            // appears only when the row is bound again.
            medicalGuideItemDownloadState.visibility=if(DownloadUtil.isDownloaded(bean.id)) View.VISIBLE else View.GONE

        }
        holder.itemView.setNoFastClickListener {
            // The listener is replaced on every bind and captures that bind's bean, so a recycled
            // row reports its current item.
            itemClickListener(bean)
        }

    }

    class ViewHolder private constructor(val binding: AdapterMedicalGuideItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These are read once, at construction right after inflation and before any bind restyles
         * the label, so they hold the layout's own values.
         */
        val defaultTypeColors = binding.medicalGuideItemType.textColors
        val defaultTypeBackground = binding.medicalGuideItemType.background

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding=AdapterMedicalGuideItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }

        }


    }


}
