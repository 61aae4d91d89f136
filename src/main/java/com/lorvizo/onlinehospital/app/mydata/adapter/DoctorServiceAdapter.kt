/*
 * Shows one row per doctor with four service tiles (consult, visit, optimization, appointment),
 * each getting an enabled or disabled icon and label from integer flags on DoctorInfoV2Bean.
 * ListAdapter diffs each submitted list through DIFF_CALLBACK, and onBindViewHolder reads the
 * current item with getItem. All four tile layouts forward taps to the one click lambda, passing
 * the tapped view, the item and the holder's current adapter position.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.DoctorInfoV2Bean
import com.lorvizo.onlinehospital.databinding.ItemDoctorServiceLayoutBinding

/**
 * The same lambda serves all four tiles, so the caller tells them apart only by the view argument.
 */
class DoctorServiceAdapter(val click: (view: View, doctor: DoctorInfoV2Bean, position: Int) -> Unit) :
    ListAdapter<DoctorInfoV2Bean, DoctorServiceAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Both callbacks compare the whole bean with equals, so a doctor whose fields change is
         * treated as a different item rather than an updated one.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DoctorInfoV2Bean>() {
            override fun areItemsTheSame(
                oldItem: DoctorInfoV2Bean,
                newItem: DoctorInfoV2Bean
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: DoctorInfoV2Bean,
                newItem: DoctorInfoV2Bean
            ): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            // The consult tile is enabled when any of is_consult_fee, is_telephone_diagnosis or
            // is_live_power equals 1. Only the value 1 counts, so 0, 2 or any other value shows
            // the disabled icon.
            consultIv.setImageResource(
                if (item.is_consult_fee == 1
                    || (item.is_telephone_diagnosis == 1)
                    || item.is_live_power == 1
                )
                    R.drawable.consult_dc_icon
                else
                    R.drawable.consult_dc_disable_icon
            )
            // Each remaining tile depends on one flag, e.g. is_visit_prescribe = 1 gives
            // visit_dc_icon and any other value gives visit_dc_disable_icon.
            visitIv.setImageResource(
                if (item.is_visit_prescribe == 1) R.drawable.visit_dc_icon else
                    (R.drawable.visit_dc_disable_icon)
            )
            //优选
            optimizationIv.setImageResource(
                if (item.is_lorvizo_shop == 1)
                    R.drawable.optimization_dc_icon
                else
                    R.drawable.optimization_dc_disable_icon
            )
            // 预约
            appointmentIv.setImageResource(
                if (item.is_registration == 1)
                    R.drawable.appointment_dc_icon
                else
                    R.drawable.appointment_dc__disable_icon
            )
            // Repeats the consultIv condition; icon and label must change together or the tile
            // shows an enabled icon beside the shared disabled label.
            consultDesc.text =
                if (item.is_consult_fee == 1
                    || (item.is_telephone_diagnosis == 1)
                    || item.is_live_power == 1
                ) "1对1问医生" else "未开通"
            visitDesc.text =
                if (item.is_visit_prescribe == 1) "申请用药" else "未开通"
            optimizationDesc.text =
                if (item.is_lorvizo_shop == 1) "用心优选" else "未开通"
            appointmentDesc.text =
                if (item.is_registration == 1) "预约线下就诊" else "未开通"
            // Taps are forwarded whether or not a tile is enabled, so the caller must check the
            // flags itself. The position is read at tap time, not bind time, and can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            consultLayout.setOnClickListener {
                click(it, item, holder.bindingAdapterPosition)
            }

            visitLayout.setOnClickListener {
                click(it, item, holder.bindingAdapterPosition)
            }

            optimizationLayout.setOnClickListener {
                click(it, item, holder.bindingAdapterPosition)
            }

            appointmentLayout.setOnClickListener {
                click(it, item, holder.bindingAdapterPosition)
            }
        }
    }

    /**
     * The private constructor forces creation through create, which inflates with attachToRoot
     * false so RecyclerView attaches the row itself.
     */
    class ViewHolder private constructor(val binding: ItemDoctorServiceLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder =
                ViewHolder(
                    ItemDoctorServiceLayoutBinding
                        .inflate(LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                )
        }
    }
}
