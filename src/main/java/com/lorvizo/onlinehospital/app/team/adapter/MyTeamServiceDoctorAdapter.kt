/*
 * Lists chief doctors, one row each, showing avatar, name, title, hospital and department. Taps on
 * the consulting room and service pack entries go to the two constructor callbacks, each with that
 * row's bean. On every bind the stored role from UserPrefs decides which extra views appear.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.team.bean.ChiefDoctorBean
import com.lorvizo.onlinehospital.databinding.ItemTeamServiceDoctorBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class MyTeamServiceDoctorAdapter(
    val onDoctorConsultingRoomClick: (chiefDoctor: ChiefDoctorBean) -> Unit,
    val onDoctorServicePackClick: (chiefDoctor: ChiefDoctorBean) -> Unit
) : ListAdapter<ChiefDoctorBean, MyTeamServiceDoctorAdapter.ViewHolder>
    (
    diffCallback
) {

    class ViewHolder private constructor(val binding: ItemTeamServiceDoctorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemTeamServiceDoctorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = getItem(position)
        with(holder.binding) {
            // The avatar request uses the doctor-head preset options and targets the doctorHead
            // view.
            ImageLoaderDispatcher.load(
                doctorHead.context,
                ImageOptionPresets.doctorHeadOptions().url(data.avatar)
                    .into(doctorHead).build()
            )
            // role "4" hides the tag and shows the consult/service-pack entries
            tag.visibility =
                if (UserPrefs.getInstance(holder.itemView.context).role == "4") View.GONE else View.VISIBLE
            // Text fields are copied straight from the bean, so null or empty values simply show
            // as blank.
            doctorName.text = data.doctorName
            titleName.text = data.title
            hospitalName.text = data.hospital
            departmentName.text = data.skeshiText
            // Each bind sets new listeners, so a recycled holder always reports the bean it
            // currently shows.
            doctorRoom.setNoFastClickListener {
                onDoctorConsultingRoomClick(data)
            }
            servicePack.setNoFastClickListener {
                onDoctorServicePackClick(data)
            }
            // This check is the opposite of the tag check above, so exactly one of tag and
            // consultServicePack is visible.
            consultServicePack.visibility =
                if ("4" == UserPrefs.getInstance(
                        MSApplication.mContext
                    ).role
                ) View.VISIBLE else View.GONE
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ChiefDoctorBean>() {
            override fun areItemsTheSame(
                oldItem: ChiefDoctorBean,
                newItem: ChiefDoctorBean
            ): Boolean {
                // A row keeps its identity only while both name and id match. Changing either one
                // makes DiffUtil treat it as a different doctor.
                return oldItem.doctorName == newItem.doctorName && oldItem.doctorId == newItem.doctorId
            }

            override fun areContentsTheSame(
                oldItem: ChiefDoctorBean,
                newItem: ChiefDoctorBean
            ): Boolean {
                // Once identity matches, any difference found by the bean's equals causes the row
                // to be rebound.
                return oldItem == newItem
            }

        }
    }
}
