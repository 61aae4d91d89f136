/*
 * Renders service packs as list rows showing date, image, doctor line, name, served-user count,
 * medicines, price and an on-sale or off-shelf status. ListAdapter keeps the items and
 * DIFF_CALLBACK compares them by equality; onCreateViewHolder and onBindViewHolder delegate to
 * ViewHolder.create and bindItem. bindItem restyles every status-dependent view on each bind, so
 * recycled rows do not keep another item's colours. A tap on the row goes to onItemClick. A tap on
 * the recommend button goes to the optional onRecommendClick, and that button is shown only while
 * showRecommend is set.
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
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackItemBean
import com.lorvizo.onlinehospital.databinding.ItemServicePackListBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.selrero.yx_imageloader.ImageConfig
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageRequest

/**
 * onRecommendClick defaults to null, in which case the recommend button still takes taps but does
 * nothing.
 */
class ServicePackListAdapter(
    val onItemClick: (ServicePackItemBean) -> Unit,
    val onRecommendClick: ((ServicePackItemBean) -> Unit)? = null
) : ListAdapter<ServicePackItemBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ServicePackItemBean>() {
            override fun areItemsTheSame(
                oldItem: ServicePackItemBean,
                newItem: ServicePackItemBean
            ): Boolean {
                // Both checks use the bean's equals, so a changed item is treated as a removal
                // plus an insertion, and an unchanged one is not rebound.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ServicePackItemBean,
                newItem: ServicePackItemBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }


    /**
     * Read in bindItem, so it decides the recommend button's visibility for each row as it is
     * bound.
     */
    private var showRecommend = false

    /**
     * Only stores the flag and does not notify the adapter; rows already on screen keep their old
     * visibility until they are rebound.
     */
    fun setShowRecommend(showRecommend:Boolean){
        this.showRecommend = showRecommend
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        // A missing or non-numeric createTime is passed to the formatter as 0 rather than failing.
        binding.tvServicePackDate.text = DateTimeUtils.formatDateTimeSecondSlash(item.createTime?.toLongOrNull() ?: 0L)
        val context = binding.ivServicePackPic.context
        ImageLoaderDispatcher.loadImage(
            context,
            ImageConfig.builder().url(item.url).imageView(binding.ivServicePackPic)
                .circle(false)
                .withPlaceholder(R.drawable.ic_edu_center_bottom__default)
                .withError(R.drawable.ic_edu_center_bottom__default)
                .radius(4)
                .build() as ImageRequest
        )
        // String templates turn a null doctorInfo or field into the text "null", e.g.
        // "null·null·null".
        binding.tvServicePackDoctorInfo.text =
            "${item.doctorInfo?.realname}".plus("·").plus("${item.doctorInfo?.keshiText}")
                .plus("·")
                .plus("${item.doctorInfo?.title}")

        binding.tvServicePackName.text = item.name
        binding.tvServicePackCount.text = item.serve_user_number
        // Medicine names are joined with "+", e.g. ["A", "B"] gives "A+B"; a null list prints as
        // "null" after the label.
        binding.tvServicePackUseDesc.text =
            "用药情况：" + "${item.medicinesName?.joinToString("+")}"
        // A null price shows as "¥null".
        binding.tvServicePackPrice.text = "¥" + "${item.price}"
        // Shown only when the count parses to a positive Int: "3" shows it, while "0", "-1", "abc"
        // or null hide it.
        binding.llServicePackCountBg.visibility = if ((item.serve_user_number?.toIntOrNull()?:0) > 0) View.VISIBLE else View.GONE
        // A null color gives white; otherwise it needs a string that Color.parseColor accepts,
        // e.g. "#FF5804", or this throws.
        binding.llServicePackCountBg.helper.setBackgroundColorNormal(item.color?.let { Color.parseColor(it) } ?: Color.WHITE)
        // Only "1" counts as on sale; any other status, null included, takes the off-shelf grey
        // styling for the status, date, medicines and price texts.
        if (item.status == "1") {
            binding.tvServicePackStatus.helper.setBackgroundColorNormal(
                ContextCompat.getColor(
                    binding.tvServicePackStatus.context,
                    R.color.color_fef5ef
                )
            )
            binding.tvServicePackStatus.setTextColor(
                ContextCompat.getColor(
                    binding.tvServicePackStatus.context,
                    R.color.color_fa6400
                )
            )
            binding.tvServicePackStatus.text = "上架售卖中"
            binding.tvServicePackDate.setTextColor(
                ContextCompat.getColor(
                    binding.tvServicePackStatus.context,
                    R.color.color_222222
                )
            )
            binding.tvServicePackUseDesc.setTextColor(
                ContextCompat.getColor(
                    binding.tvServicePackStatus.context,
                    R.color.color_222222
                )
            )
            binding.tvServicePackPrice.setTextColor(
                ContextCompat.getColor(
                    binding.tvServicePackStatus.context,
                    R.color.color_fa6400
                )
            )
        } else {
            binding.tvServicePackStatus.helper.setBackgroundColorNormal(
                ContextCompat.getColor(
                    binding.tvServicePackStatus.context,
                    R.color.color_f8f8f8
                )
            )
            binding.tvServicePackStatus.setTextColor(
                ContextCompat.getColor(
                    binding.tvServicePackStatus.context,
                    R.color.color_999999
                )
            )
            binding.tvServicePackStatus.text = "已下架"
            binding.tvServicePackDate.setTextColor(
                ContextCompat.getColor(
                    binding.tvServicePackStatus.context,
                    R.color.color_999999
                )
            )
            binding.tvServicePackUseDesc.setTextColor(
                ContextCompat.getColor(
                    binding.tvServicePackStatus.context,
                    R.color.color_999999
                )
            )
            binding.tvServicePackPrice.setTextColor(
                ContextCompat.getColor(
                    binding.tvServicePackStatus.context,
                    R.color.color_999999
                )
            )
        }
        // Listeners are reset on every bind so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener {
            onItemClick.invoke(item)
        }
        binding.tvServicePackRecommend.visibility = if(showRecommend) View.VISIBLE else View.GONE
        binding.tvServicePackRecommend.setOnClickListener {
            onRecommendClick?.invoke(item)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    class ViewHolder private constructor(val binding: ItemServicePackListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemServicePackListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

}
