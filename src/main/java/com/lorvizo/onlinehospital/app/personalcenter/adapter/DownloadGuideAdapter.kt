/*
 * Shows downloaded guides as rows with a title, an author line, a publish time and a colored type
 * label. Lists are submitted to the ListAdapter and compared through itemCallback. Each ViewHolder
 * saves the type label's inflated colors and background when it is created. onBindViewHolder
 * restyles the label by type and can put those saved values back, then sets a throttled click that
 * hands the bound item to the constructor callback.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.medicalguide.download.bean.GuideDownLoadBean
import com.lorvizo.onlinehospital.databinding.AdapterSuggestNewsGuideBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 离线指南
 */
class DownloadGuideAdapter(val itemClickListener: (GuideDownLoadBean) -> Unit) :
    ListAdapter<GuideDownLoadBean, DownloadGuideAdapter.ViewHolder>(itemCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.create(parent)

    /**
     * Copies title, author_title and publish_time into their views as they are, then styles the
     * type label and attaches the row click.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder) {
        val item = getItem(position)
        binding.apply {
            tvGuideItemTitle.text = item.title
            tvGuideItemOrganization.text = item.author_title
            tvGuideItemTime.text = item.publish_time
            // Type "1", "2" and "3" map to the labels 指南, 解读 and 译文, each with its own text color
            // and background. Any other type keeps the label text and gets the inflated color and background back.
            when (item.type) {
                "1" -> {
                    tvGuideItemType.setTextColor(Color.parseColor("#01b488"))
                    tvGuideItemType.setBackgroundResource(R.drawable.medical_guide_type_shape_circle_angle_blue)
                    tvGuideItemType.text = "指南"
                }

                "2" -> {
                    tvGuideItemType.setTextColor(Color.parseColor("#1e6fff"))
                    tvGuideItemType.setBackgroundResource(R.drawable.medical_guide_type_shape_circle_angle_green)
                    tvGuideItemType.text = "解读"
                }

                "3" -> {
                    tvGuideItemType.setTextColor(Color.parseColor("#F85636"))
                    tvGuideItemType.setBackgroundResource(R.drawable.medical_guide_type_shape_circle_angle_yellow)
                    tvGuideItemType.text = "译文"
                }

                else -> {
                    // The restore is needed because holders are reused. Without it, a row with an
                    // unknown type would keep the color and background of whichever typed row last
                    // used this holder.
                    tvGuideItemType.setTextColor(defaultTypeColors)
                    tvGuideItemType.background = defaultTypeBackground
                }
            }

        }

        // The listener is set outside binding.apply, but it is still replaced on every bind, so it
        // always reports the item the row currently shows.
        holder.itemView.setNoFastClickListener {
            itemClickListener.invoke(item)
        }
    }

    /**
     * The constructor is private, so a holder exists only through create, which inflates
     * AdapterSuggestNewsGuideBinding without attaching it to parent.
     */
    class ViewHolder private constructor(val binding: AdapterSuggestNewsGuideBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These are read once, straight after inflation and before any bind changes
         * tvGuideItemType. They therefore hold the layout's own text colors and background, which
         * the else branch of onBindViewHolder puts back.
         */
        val defaultTypeColors = binding.tvGuideItemType.textColors
        val defaultTypeBackground = binding.tvGuideItemType.background

        companion object {
            fun create(parent: ViewGroup): ViewHolder = ViewHolder(
                AdapterSuggestNewsGuideBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    companion object {
        /**
         * Two GuideDownLoadBean values count as the same row only when == holds. Any change to a
         * guide is diffed as removing the old row and inserting a new one.
         */
        val itemCallback = object : DiffUtil.ItemCallback<GuideDownLoadBean>() {
            override fun areItemsTheSame(
                oldItem: GuideDownLoadBean,
                newItem: GuideDownLoadBean
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: GuideDownLoadBean,
                newItem: GuideDownLoadBean
            ) = oldItem == newItem
        }
    }
}
