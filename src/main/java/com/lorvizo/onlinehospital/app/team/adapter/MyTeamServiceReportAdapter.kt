/*
 * Binds team service report entries to list rows showing the doctor's avatar and details, the
 * broker, a patient summary and the report time. Lists are diffed through ListAdapter with a
 * shared callback, and each row shows either a date label or a separator line.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.team.bean.DappBean
import com.lorvizo.onlinehospital.databinding.ItemMyTeamReportBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class MyTeamServiceReportAdapter : ListAdapter<DappBean, MyTeamServiceReportAdapter.ViewHolder> (getItemCallback()) {
    companion object {
        /**
         * Shared by every adapter instance; both checks use DappBean equality, so an entry whose
         * fields change counts as a different item and is animated as a removal plus an insertion
         * instead of an in-place change.
         */
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<DappBean>() {

            override fun areItemsTheSame(oldItem: DappBean, newItem: DappBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DappBean, newItem: DappBean): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * Lives in the companion so it can be passed to the ListAdapter constructor, where no
         * instance members exist yet.
         */
        fun getItemCallback(): DiffUtil.ItemCallback<DappBean> {
            return ITEM_CALLBACK
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // The avatar loads only for a non-blank URL; otherwise the image view is left as it
            // is.
            if (!item.doctorAvatar.isNullOrBlank()) {
                ImageLoaderDispatcher.load(
                    doctorProfile.context, ImageOptionPresets.doctorHeadOptions()
                        .url(item.doctorAvatar)
                        .into(doctorProfile)
                        .build()
                )
            }

            tvBrokerName.text = item.brokerName

            // Name, sex and age are joined by spaces, and the address is appended in parentheses
            // only when present, e.g. "A M 30 (B)".
            if (item.sickAddress.isNullOrBlank()) {
                tvPatientInfo.text = "${item.sickName} ${item.sickSex} ${item.sickAge}"
            } else
                tvPatientInfo.text = "${item.sickName} ${item.sickSex} ${item.sickAge} (${item.sickAddress})"
            // Every dash in the report time becomes a slash; a null time shows as empty text.
            tvReportTime.text = item.reportTime?.replace("-", "/") ?: ""
            tvDoctorName.text = item.doctorName
            doctorTitle.text = item.doctorTitle
            tvDoctorHospitalAddress.text = item.doctorHospital
            tvDoctorDepartment.text = item.doctorDepartment

            // Both views are set in each branch, so a recycled row shows exactly one of the date
            // label and the separator.
            if (TextUtils.isEmpty(item.showDate)){
                tvShowDate.visibility = View.GONE
                vwLine.visibility = View.VISIBLE
            }else {
                vwLine.visibility = View.GONE
                tvShowDate.visibility = View.VISIBLE
                tvShowDate.text = item.theShowData
            }
        }
        
    }
    
    class ViewHolder private constructor(val binding: ItemMyTeamReportBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemMyTeamReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
