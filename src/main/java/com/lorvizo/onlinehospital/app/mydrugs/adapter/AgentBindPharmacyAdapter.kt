/*
 * Shows a doctor's bound pharmacies in a RecyclerView, diffing submitted lists by bean equality.
 * Each row loads the store cover, contact number, address and bind time. It marks the default
 * pharmacy with an icon after its name and hides that row's set-default button. Taps on the
 * change-bind or set-default buttons go to the constructor callback with the tapped view, the bean
 * and the row's current position.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.databinding.ItemAgentBindPharmacyLayoutBinding
import com.lorvizo.onlinehospital.utils.formatDateTimeSecondSlash
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.plv.thirdpart.blankj.utilcode.util.ScreenUtils
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import debug.log.Logger

/**
 * The view argument tells the caller which of the two row buttons was tapped.
 */
class AgentBindPharmacyAdapter(
    val click: (View, DoctorBindPharmacyBean, Int) -> Unit
) :
    ListAdapter<DoctorBindPharmacyBean, AgentBindPharmacyAdapter.ViewHolder>(diffCallback) {

    class ViewHolder private constructor(val binding: ItemAgentBindPharmacyLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Inflates without attaching to the parent because RecyclerView attaches item views
             * itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)

                val binding = ItemAgentBindPharmacyLayoutBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).also { item ->
            Logger.d("vTag onBindViewHolder $item ")
            holder.binding.run {

                // store cover with 8 rounded corners
                ImageLoaderDispatcher.load(
                    holder.itemView.context,
                    ImageOptionPresets.newBuilder()
                        .url(item.store_cover ?: "")
                        .radius(8)
                        .into(rivHead)
                        .build()
                )
                tvContactWay.text = item.mobile
                tvPharmacyAddress.text = item.address
                // A null or empty bind_at becomes 0L, so the zero time is formatted. Any other
                // string is parsed with toLong, for example "1700000000" becomes 1700000000L,
                // before formatting.
                tvBindTime.text = (item.bind_at?.run {
                    if (isEmpty()) {
                        0L
                    } else {
                        toLong()
                    }
                } ?: 0L).formatDateTimeSecondSlash()
                // Only the exact string "1" marks the default pharmacy. Its name is capped at
                // screen width minus 96dp so the trailing icon stays visible.
                if (item.default_store == "1") {
                    itvCompanyName.setTextMaxWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(96f))
                    itvCompanyName.appendIcon(item.name ?: "", " ", androidx.core.content.ContextCompat.getDrawable(itvCompanyName.context, R.drawable.ic_red_default))
                    rtvSetDefaultPharmacy.visibility = View.GONE
                } else {
                    // Both branches set visibility and the name text, so a recycled row never
                    // keeps a previous item's default styling.
                    rtvSetDefaultPharmacy.visibility = View.VISIBLE
                    itvCompanyName.text = item.name ?: ""
                }
                rtvRightNowChangeBind.setNoFastClickListener {
                    // The position is read at tap time because rows can move after binding.
                    // NO_POSITION means the holder is detached or pending layout, so the tap is
                    // dropped. The bean itself is the one captured at bind time.
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) click(rtvRightNowChangeBind, item, pos)
                }
                rtvSetDefaultPharmacy.setNoFastClickListener {
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) click(rtvSetDefaultPharmacy, item, pos)
                }
            }
        }

    }


    companion object {
        /**
         * Identity and contents both use ==. An edited bean therefore counts as a different item,
         * and DiffUtil removes and inserts it rather than rebinding it in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<DoctorBindPharmacyBean>() {
            override fun areItemsTheSame(
                oldItem: DoctorBindPharmacyBean,
                newItem: DoctorBindPharmacyBean
            ): Boolean {
                Logger.d("vTag areItemsTheSame ${oldItem == newItem} ")
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DoctorBindPharmacyBean,
                newItem: DoctorBindPharmacyBean
            ): Boolean {
                Logger.d("vTag areContentsTheSame ${oldItem == newItem} ")
                return oldItem == newItem
            }

        }
    }

}
