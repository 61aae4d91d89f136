/*
 * Shows each team doctor as one banner page with the avatar, name, title, hospital, department, a
 * coloured role badge and an invite button. The Banner library calls onCreateHolder to inflate a
 * page and onBindView to fill it with one MyTeamDoctorBean from items. Tapping invite passes that
 * page's bean to onItemInviteClick.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDoctorBean
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.youth.banner.adapter.BannerAdapter
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * items is handed straight to BannerAdapter as its data. onItemInviteClick is a var, so a caller
 * can replace it after construction, and pages bound from then on use the new callback.
 */
class MyTeamBannerAdapter(val items: List<MyTeamDoctorBean>, var onItemInviteClick: (MyTeamDoctorBean) -> Unit) : BannerAdapter<MyTeamDoctorBean, MyTeamBannerAdapter.ViewHolder>(items) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var headImage: CircleImageView = itemView.findViewById(R.id.iv_team_doctor_head)
        var nameText: TextView = itemView.findViewById(R.id.tv_team_doctor_name)
        var titleText: TextView = itemView.findViewById(R.id.tv_team_title_name)
        var hospitalText: TextView = itemView.findViewById(R.id.tv_team_hospital_name)
        var departmentText: TextView = itemView.findViewById(R.id.tv_team_department_name)
        var roleText: TextView = itemView.findViewById(R.id.tv_team_role)
        var inviteText: TextView = itemView.findViewById(R.id.tv_team_invite)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_team_add_medical_recommend, parent, false)
        // Replaces whatever layout params the inflated root had with MATCH_PARENT in both
        // directions, so each page fills the banner.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(view)
    }


    /**
     * Every field is written on each bind because holders are reused across pages. The avatar is
     * loaded through the shared doctor-head preset.
     */
    override fun onBindView(holder: ViewHolder, data: MyTeamDoctorBean, position: Int, size: Int) {
        ImageLoaderDispatcher.load(holder.headImage.context, ImageOptionPresets.doctorHeadOptions().url(data.avatar).into(holder.headImage).build())
        holder.nameText.text = data.doctorName
        holder.titleText.text = data.title
        holder.hospitalText.text = data.hospital
        holder.departmentText.text = data.skeshiText
        // Sets the badge from doctorType: "1" gives a doctor label in blue, "2" a pharmacist label
        // in green, and "3" a nurse label in orange. Any other value, including an empty one,
        // leaves the badge text, background and colour as this holder last had them.
        when (data.doctorType) {
            "1" -> {
                holder.roleText.text = "医生"
                holder.roleText.background = ContextCompat.getDrawable(holder.roleText.context, R.drawable.team_bg_e8f0ff_3)
                holder.roleText.setTextColor(ContextCompat.getColor(holder.roleText.context, R.color.color_1e6fff))
            }
            "2" -> {
                holder.roleText.text = "药师"
                holder.roleText.background = ContextCompat.getDrawable(holder.roleText.context, R.drawable.team_bg_e5f7f3_3)
                holder.roleText.setTextColor(ContextCompat.getColor(holder.roleText.context, R.color.color_01B488))
            }
            "3" -> {
                holder.roleText.text = "护士"
                holder.roleText.background = ContextCompat.getDrawable(holder.roleText.context, R.drawable.team_bg_fef5ef_3)
                holder.roleText.setTextColor(ContextCompat.getColor(holder.roleText.context, R.color.color_FA6400))
            }
            else -> {

            }
        }
        // The listener is set again on every bind so that it captures this page's data and not
        // that of an earlier bound page.
        holder.inviteText.setOnClickListener {
            onItemInviteClick(data)
        }
    }
}
