/*
 * Shows a single header row for a team's chief doctor, with the avatar, name, title, hospital and
 * department. It also shows three entry points: patient management, service management and service
 * data. These entries are visible only when teamType is "1". Every piece of data and all three
 * click callbacks come in through the constructor. Because of that, the adapter never reads a
 * list, and changing the doctor means building a new adapter.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.ChiefDoctorBean
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * doctorInfo is fixed for the adapter's lifetime. onPatientManageClick, onServiceManageClick and
 * onServiceDataClick take no arguments, so the caller must already know which team they belong to.
 */
class MyTeamDetailDoctorInfoAdapter(
    val doctorInfo: ChiefDoctorBean,
    val teamType:String,
    val onPatientManageClick: () -> Unit,
    val onServiceManageClick: () -> Unit,
    val onServiceDataClick: () -> Unit
) :
    RecyclerView.Adapter<MyTeamDetailDoctorInfoAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var headImage: CircleImageView = itemView.findViewById(R.id.iv_team_doctor_head)
        var nameText: TextView = itemView.findViewById(R.id.tv_team_doctor_name)
        var titleText: TextView = itemView.findViewById(R.id.tv_team_title_name)
        var hospitalText: TextView = itemView.findViewById(R.id.tv_team_hospital_name)
        var departmentText: TextView = itemView.findViewById(R.id.tv_team_department_name)
        var patientManageLayout: LinearLayout = itemView.findViewById(R.id.ll_team_patient_manage)
        var serviceManageLayout: LinearLayout = itemView.findViewById(R.id.ll_team_service_manage)
        var serviceDataLayout: LinearLayout = itemView.findViewById(R.id.ll_team_service_data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_team_detail_doctor_info, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The three management layouts are shown only when teamType equals "1". Any other value,
        // for example "2" or an empty string, hides all three, and their click listeners then
        // cannot be reached.
        holder.patientManageLayout.isVisible=teamType=="1"
        holder.serviceManageLayout.isVisible=teamType=="1"
        holder.serviceDataLayout.isVisible=teamType=="1"

        // The avatar uses the same doctor-head preset as the other team adapters.
        ImageLoaderDispatcher.load(
            holder.headImage.context,
            ImageOptionPresets.doctorHeadOptions().url(doctorInfo.avatar).into(holder.headImage).build()
        )
        holder.nameText.text = doctorInfo.doctorName
        holder.titleText.text = doctorInfo.title
        holder.hospitalText.text = doctorInfo.hospital
        holder.departmentText.text = doctorInfo.skeshiText
        // Each layout forwards its click to the matching constructor callback. The listeners are
        // set on every bind, even when the layouts are hidden.
        holder.patientManageLayout.setOnClickListener {
            onPatientManageClick()
        }
        holder.serviceManageLayout.setOnClickListener {
            onServiceManageClick()
        }
        holder.serviceDataLayout.setOnClickListener {
            onServiceDataClick()
        }
    }

    /**
     * Always exactly one row, because the adapter holds a single doctorInfo. position is therefore
     * always 0 and is ignored in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
