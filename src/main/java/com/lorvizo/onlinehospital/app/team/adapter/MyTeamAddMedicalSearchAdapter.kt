/*
 * Shows a fixed list of doctor beans as selectable rows, each inflated from the recommend item
 * layout. Binding a row loads the avatar through the image loader with the doctor head presets and
 * fills in the name, title, hospital and department text. It also styles a role tag from
 * doctorType and wires the invite button to report that row's bean to the caller. The list is only
 * read by index and size and is never changed here, so the caller must rebuild or notify the
 * adapter when it changes.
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
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class MyTeamAddMedicalSearchAdapter(
    val data: List<MyTeamDoctorBean>,
    /** 点击邀请回调 **/
    val onItemInviteClick: (MyTeamDoctorBean) -> Unit
) : RecyclerView.Adapter<MyTeamAddMedicalSearchAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_team_add_medical_recommend, parent, false)
        )

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions index the list directly, and item count is the list size, so every position
        // RecyclerView asks for is in range as long as the list keeps its size.
        val doctor = data[position]

        ImageLoaderDispatcher.load(
            holder.avatarView.context,
            ImageOptionPresets.doctorHeadOptions()
                .url(doctor.avatar)
                .into(holder.avatarView)
                .build()
        )

        holder.nameView.text = doctor.realname
        holder.titleView.text = doctor.title
        holder.hospitalView.text = doctor.hospital
        holder.departmentView.text = doctor.skeshiText
        //根据身份设置角色
        when (doctor.doctorType) {
            "1" -> {
                // Each recognised doctorType ("1", "2" or "3") sets text, background and text
                // color together. Any other value matches no branch, so roleView keeps whatever
                // this holder was given on an earlier bind.
                holder.roleView.text = "医生"
                holder.roleView.background = ContextCompat.getDrawable(
                    holder.roleView.context,
                    R.drawable.team_bg_e8f0ff_3
                )
                holder.roleView.setTextColor(
                    ContextCompat.getColor(
                        holder.roleView.context,
                        R.color.color_1e6fff
                    )
                )
            }
            "2" -> {
                holder.roleView.text = "药师"
                holder.roleView.background = ContextCompat.getDrawable(
                    holder.roleView.context,
                    R.drawable.team_bg_e5f7f3_3
                )
                holder.roleView.setTextColor(
                    ContextCompat.getColor(
                        holder.roleView.context,
                        R.color.color_01B488
                    )
                )
            }
            "3" -> {
                holder.roleView.text = "护士"
                holder.roleView.background = ContextCompat.getDrawable(
                    holder.roleView.context,
                    R.drawable.team_bg_fef5ef_3
                )
                holder.roleView.setTextColor(
                    ContextCompat.getColor(
                        holder.roleView.context,
                        R.color.color_FA6400
                    )
                )
            }
        }

        // The listener is replaced on every bind and captures this row's doctor, so a recycled
        // holder reports its current bean rather than the one it showed before.
        holder.inviteView.setOnClickListener {
            onItemInviteClick(doctor)
        }
    }


    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Looks each child view up once when the row is inflated, so binds only read these cached
     * references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var avatarView: CircleImageView = itemView.findViewById(R.id.iv_team_doctor_head)
        var nameView: TextView = itemView.findViewById(R.id.tv_team_doctor_name)
        var titleView: TextView = itemView.findViewById(R.id.tv_team_title_name)
        var hospitalView: TextView = itemView.findViewById(R.id.tv_team_hospital_name)
        var departmentView: TextView = itemView.findViewById(R.id.tv_team_department_name)
        var roleView: TextView = itemView.findViewById(R.id.tv_team_role)
        var inviteView: TextView = itemView.findViewById(R.id.tv_team_invite)
    }
}
