/*
 * Binds a list of team members into rows showing avatar, name, title, hospital, department, join
 * time, a colored role tag and an optional action link. The constructor fixes the data and whether
 * the list is in edit mode, while the team type can be changed later through setTeamType. Each
 * bind compares the member's doctorNurseId with the logged-in doctor_id from LoginInfoHolder to
 * decide whether to tag the row "我" and whether to offer the permission link. Clicks on the action
 * link hand the bound member back to the caller's callback.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.team.bean.TeamMember
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * The data list is read by index at bind time, so the caller must notify the adapter itself after
 * changing its contents.
 */
class MyTeamDetailMedicalPersonnelInfoAdapter(
    val data: List<TeamMember>,
    val editable: Boolean,
    val onItemEditAndCheckPermissionClick: (TeamMember) -> Unit
) : RecyclerView.Adapter<MyTeamDetailMedicalPersonnelInfoAdapter.ViewHolder>() {

    /**
     * Team type "1" is treated as the default. Every other value falls to the second-type wording
     * in the header label.
     */
    private var teamType = "1"

    /**
     * The new value is not followed by a notify call, so rows that are already bound keep their
     * old labels until they are bound again.
     */
    fun setTeamType(teamType: String) {
        this.teamType = teamType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // LayoutInflater接收一个Context参数，然后通过getSystemService获取到LAYOUT_INFLATER_SERVICE
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_team_detail_medical_personnel_info, parent, false))

    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val medicalPersonnelInfo = data[position]
        // The section label and top divider appear only above the first row, and only in read-only
        // mode. In edit mode they stay hidden on every row.
        holder.roleLabel.visibility = if (position != 0 || editable) View.GONE else View.VISIBLE
        holder.topLine.visibility = if (position != 0 || editable) View.GONE else View.VISIBLE
        holder.roleLabel.text = if (teamType == "1") "医护人员" else "方案医生"
        val lp = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // The margin is set on every bind, not just the first, because a recycled holder that once
        // sat at position 0 would otherwise keep its 8dp gap elsewhere.
        lp.topMargin = CommonUtils.dp2px(MSApplication.mContext, if (position == 0) 8f else 0f)
        // Edit mode offers "编辑" on every row. In read-only mode only the logged-in doctor's own
        // row in a type "1" team gets "查看权限", and all other rows hide the link.
        if (editable) {
            holder.editOrPermission.text = "编辑"
            holder.editOrPermission.visibility = View.VISIBLE
        } else {
            if (teamType == "1" && medicalPersonnelInfo.doctorNurseId == LoginInfoHolder.getLoginInfo().doctor_id) {
                holder.editOrPermission.text = "查看权限"
                holder.editOrPermission.visibility = View.VISIBLE
            } else {
                holder.editOrPermission.visibility = View.GONE
            }
        }
        ImageLoaderDispatcher.load(
            holder.doctorHead.context,
            ImageOptionPresets.doctorHeadOptions()
                .url(medicalPersonnelInfo.avatar)
                .imageView(holder.doctorHead)
                .build()
        )
        holder.doctorName.text = medicalPersonnelInfo.doctorName
        holder.titleName.text = medicalPersonnelInfo.title
        holder.hospitalName.text = medicalPersonnelInfo.hospital
        holder.departmentName.text = medicalPersonnelInfo.skeshiText
        // This sets a base visibility that the branches below may change. The tag is hidden only
        // when the team is not type "1" and the member's doctorType is not "1".
        holder.role.visibility = if (teamType != "1" && medicalPersonnelInfo.doctorType != "1") View.GONE else View.VISIBLE
        // In a type "2" team the tag shows only the logged-in doctor's own row as "我", and every
        // other member's tag is hidden.
        if (teamType == "2") {
            if (medicalPersonnelInfo.doctorNurseId == LoginInfoHolder.getLoginInfo().doctor_id) {
                holder.role.visibility = View.VISIBLE
                holder.role.text = "我"
                holder.role.background = ContextCompat.getDrawable(holder.role.context, R.drawable.team_bg_e8f0ff_3)
                holder.role.setTextColor(ContextCompat.getColor(holder.role.context, R.color.color_1e6fff))
            } else {
                holder.role.visibility = View.GONE
            }
        } else {
            // In other team types, the logged-in doctor's own row shows "我" in read-only mode.
            // Otherwise doctorType "1", "2" and "3" each get their own text, background and color.
            if (medicalPersonnelInfo.doctorNurseId == LoginInfoHolder.getLoginInfo().doctor_id && !editable) {
                holder.role.text = "我"
                holder.role.background = ContextCompat.getDrawable(holder.role.context, R.drawable.team_bg_e8f0ff_3)
                holder.role.setTextColor(ContextCompat.getColor(holder.role.context, R.color.color_1e6fff))
            } else {
                when (medicalPersonnelInfo.doctorType) {
                    "1" -> {
                        holder.role.text =
                            if (medicalPersonnelInfo.doctorNurseId == LoginInfoHolder.getLoginInfo().doctor_id && !editable) "我" else "协作医生"
                        holder.role.background = ContextCompat.getDrawable(holder.role.context, R.drawable.team_bg_e8f0ff_3)
                        holder.role.setTextColor(ContextCompat.getColor(holder.role.context, R.color.color_1e6fff))
                    }
                    "2" -> {
                        holder.role.text = "药师"
                        holder.role.background = ContextCompat.getDrawable(holder.role.context, R.drawable.team_bg_e5f7f3_3)
                        holder.role.setTextColor(ContextCompat.getColor(holder.role.context, R.color.color_01B488))
                    }
                    "3" -> {
                        holder.role.text = "护士"
                        holder.role.background = ContextCompat.getDrawable(holder.role.context, R.drawable.team_bg_fef5ef_3)
                        holder.role.setTextColor(ContextCompat.getColor(holder.role.context, R.color.color_FA6400))
                    }
                }
            }
        }
        // A createTime that is not a plain number is formatted as 0 rather than throwing. For
        // example, an empty string becomes 0L before it is formatted.
        holder.joinTime.text = "加入时间：${
            CommonUtils.formatTime(
                medicalPersonnelInfo.createTime.toLongOrNull() ?: 0L,
                "yyyy/MM/dd  HH:mm:ss"
            )
        }"
        // The listener is set again on every bind so that a recycled holder reports the member now
        // shown, not the one it held before.
        holder.editOrPermission.setOnClickListener {
            onItemEditAndCheckPermissionClick.invoke(medicalPersonnelInfo)
        }
    }

    /**
     * The views are looked up once per holder, so each bind avoids repeated findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var roleLabel: TextView = itemView.findViewById(R.id.tv_team_medical_personnel)
        var topLine: View = itemView.findViewById(R.id.view_team_top_line)
        var doctorHead: CircleImageView = itemView.findViewById(R.id.iv_team_doctor_head)
        var doctorName: TextView = itemView.findViewById(R.id.tv_team_doctor_name)
        var titleName: TextView = itemView.findViewById(R.id.tv_team_title_name)
        var hospitalName: TextView = itemView.findViewById(R.id.tv_team_hospital_name)
        var departmentName: TextView = itemView.findViewById(R.id.tv_team_department_name)
        var role: TextView = itemView.findViewById(R.id.tv_team_role)
        var joinTime: TextView = itemView.findViewById(R.id.tv_team_join_time)
        var editOrPermission: TextView = itemView.findViewById(R.id.tv_team_edit_or_permission)
    }
}
