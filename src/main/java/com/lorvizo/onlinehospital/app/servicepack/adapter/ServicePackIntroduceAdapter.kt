/*
 * Shows service packs as a RecyclerView list of cards, each with a poster, a doctor line, title,
 * served-user count, introduction and, when editable, a status bar with shelf, edit and QR
 * buttons. submitList copies the incoming list before handing it to ListAdapter, and DIFF_CALLBACK
 * decides which rows are rebound. onCreateViewHolder goes through ViewHolder.create, which sizes
 * the poster once per holder. onBindViewHolder goes through bindItem, which fills the views from
 * the item at that position. Each button tap is reported through the single click callback along
 * with the item and its bound position.
 */
package com.lorvizo.onlinehospital.app.servicepack.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackItemBean
import com.lorvizo.onlinehospital.databinding.ItemServicePackIntroduceLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.plv.thirdpart.blankj.utilcode.util.ScreenUtils

/**
 * editable is fixed for the adapter's life and applies to every row; click receives the tapped
 * view, so the caller tells shelf, edit and QR taps apart by that view.
 */
class ServicePackIntroduceAdapter(
    val editable:Boolean,
    val click: (View, ServicePackItemBean,Int) -> Unit
) :
    ListAdapter<ServicePackItemBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {


    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ServicePackItemBean>() {
            override fun areItemsTheSame(
                oldItem: ServicePackItemBean,
                newItem: ServicePackItemBean
            ): Boolean {
                // Identity is decided by the bean's equals, so an item whose fields changed counts
                // as a different item and is removed and inserted rather than moved.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ServicePackItemBean,
                newItem: ServicePackItemBean
            ): Boolean {
                // Always false, so every item judged the same is still rebound on each submit and
                // picks up any changed fields.
                return false
            }
        }
    }


    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // The whole status area is shown only for an editable adapter.
        binding.itemStatusCl.visibility = if (editable) View.VISIBLE else View.GONE
        Glide.with(holder.itemView.context)
            .load(item.url)
            .error(R.drawable.ic_edu_center_bottom__default)
            .placeholder(R.drawable.ic_edu_center_bottom__default)
            .into(binding.itemPosterIv)

        // Each part goes through a string template, so a null doctorInfo or field shows as the
        // text "null", e.g. "null·null·null" when doctorInfo is missing.
        binding.itemDoctorInfo.text =
            "${item.doctorInfo?.realname}".plus("·").plus("${item.doctorInfo?.keshiText}")
                .plus("·")
                .plus("${item.doctorInfo?.title}")


        binding.itemTitleTv.text = item.name
        binding.itemNumTv.text = item.serve_user_number
        // A null color falls back to white; a non-null value must be a string Color.parseColor
        // accepts, or binding this row throws.
        binding.itemNumCl.helper.setBackgroundColorNormal(
            Color.parseColor(item.color ?: "#FFFFFF")
        )
        // Hidden when the count is "0", empty or null.
        binding.itemNumCl.visibility =
            if (item.serve_user_number == "0" || item.serve_user_number.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Status "0" styles the row as off the shelf with a button to list it again and hides the
        // QR button; "1" styles it as on sale with a button to take it down and shows the QR
        // button.
        when (item.status) {
            "0" -> {
                binding.itemStatusTv.text = "已下架"
                binding.itemStatusTv.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_999999
                    )
                )
                binding.itemStatusTv.isSelected = false
                binding.itemShelfCl.helper.setBackgroundColorNormal(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_1e6fff
                    )
                )
                binding.view6.setImageResource(R.drawable.service_pack_shelf_icon)
                binding.itemShelfTv.text = "上架"
                binding.itemShelfTv.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_ffffff
                    )
                )
                binding.itemQrCl.visibility = View.GONE
            }
           "1"->{
                binding.itemStatusTv.text = "上架售卖中"
                binding.itemStatusTv.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_FF5804
                    )
                )
                binding.itemStatusTv.isSelected = true
                binding.itemShelfCl.helper.setBackgroundColorNormal(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_e7f0ff
                    )
                )
                binding.view6.setImageResource(R.drawable.service_pack_un_shelf_icon)
                binding.itemShelfTv.text = "下架"
                binding.itemShelfTv.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_1e6fff
                    )
                )
                binding.itemQrCl.visibility = View.VISIBLE
            }
        }

        binding.itemDescTv.text = item.introduction

        // All three buttons share one callback; position is the one captured at bind time, not
        // looked up at tap time.
        binding.itemShelfCl.setNoFastClickListener {
            click.invoke(it,item,position)
        }

        binding.itemEditCl.setNoFastClickListener {
            click.invoke(it,item,position)
        }
        binding.itemQrCl.setNoFastClickListener {
            click.invoke(it,item,position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    /**
     * Copies the list so ListAdapter always receives a new instance; a caller that mutates and
     * resubmits its own list would otherwise be ignored, since the same instance is not diffed
     * again.
     */
    override fun submitList(list: MutableList<ServicePackItemBean>?) {
        super.submitList(list?.toMutableList())

    }
    class ViewHolder private constructor(val binding: ItemServicePackIntroduceLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemServicePackIntroduceLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Poster fills the screen width with a 375:188 aspect ratio
                val screenWidth = ScreenUtils.getScreenWidth()
                val layoutParams = binding.itemPosterIv.layoutParams
                layoutParams.width = screenWidth
                // Integer arithmetic: on a 1080-pixel-wide screen the height is 1080*188/375 = 541
                // after truncation.
                layoutParams.height = screenWidth*188/375
                binding.itemPosterIv.layoutParams = layoutParams
                return ViewHolder(binding)
            }
        }
    }

}
