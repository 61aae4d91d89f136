/*
 * Lists the team invitations that have been sent. When the list is empty it still reports one row,
 * which shows an empty-state text instead of the invitation layout. Only the first row shows the
 * section title and divider, so they act as a header in both cases. Each row fills in the avatar,
 * name, title, hospital, department, role badge, invite time and status. Re-invite and delete taps
 * go to the two constructor callbacks.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDoctorBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.selrero.yx_imageloader.ImageConfig
import com.selrero.yx_imageloader.ImageLoaderDispatcher

/**
 * onItemAgainInviteClick receives the whole bean; onItemDeleteClick receives the invite id and the
 * row's position at the moment of the tap.
 */
class MyTeamAddMedicalInviteAdapter(val data: MutableList<MyTeamDoctorBean>, val onItemAgainInviteClick: (MyTeamDoctorBean) -> Unit, val onItemDeleteClick: (String, Int) -> Unit) : RecyclerView.Adapter<MyTeamAddMedicalInviteAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle = itemView.findViewById<TextView>(R.id.tv_team_title)
        var lineView = itemView.findViewById<View>(R.id.view_team_line)
        var doctorHead = itemView.findViewById<CircleImageView>(R.id.iv_team_doctor_head)
        var doctorName = itemView.findViewById<TextView>(R.id.tv_team_doctor_name)
        var titleName = itemView.findViewById<TextView>(R.id.tv_team_title_name)
        var hospitalName = itemView.findViewById<TextView>(R.id.tv_team_hospital_name)
        var departmentName = itemView.findViewById<TextView>(R.id.tv_team_department_name)
        var role = itemView.findViewById<TextView>(R.id.tv_team_role)
        var inviteTime = itemView.findViewById<TextView>(R.id.tv_team_invite_time)
        var status = itemView.findViewById<TextView>(R.id.tv_team_status)
        var againInvite = itemView.findViewById<TextView>(R.id.tv_team_again_invite)
        var inviteEmpty = itemView.findViewById<TextView>(R.id.tv_team_invite_empty)
        var inviteLayout = itemView.findViewById<ConstraintLayout>(R.id.cl_team_invite)
        var deleteInvite = itemView.findViewById<TextView>(R.id.tv_team_delete_invite_record)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_team_add_medical_invite, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The header views depend only on position, so the empty placeholder row at position 0
        // also shows the title and line.
        holder.tvTitle.visibility = if (position == 0) View.VISIBLE else View.GONE
        holder.lineView.visibility = if (position == 0) View.VISIBLE else View.GONE
        // This branch is reached only through the single placeholder row that getItemCount reports
        // for an empty list, so data[position] is never read when data is empty.
        if (data.isEmpty()) {
            holder.inviteEmpty.visibility = View.VISIBLE
            holder.inviteLayout.visibility = View.GONE
        } else {
            holder.inviteEmpty.visibility = View.GONE
            holder.inviteLayout.visibility = View.VISIBLE
            data[position].let {
                ImageLoaderDispatcher.loadImage(holder.doctorHead.context,
                        ImageConfig.builder().url(it.avatar).imageView(holder.doctorHead).build())
                holder.doctorName.text = it.realname
                holder.titleName.text = it.title
                holder.hospitalName.text = it.hospital
                holder.departmentName.text = it.skeshiText
                // Only doctorType "1", "2" and "3" set the badge text, background and colour; any
                // other value sets nothing on the badge.
                when(it.doctorType){
                    "1"->{
                        holder.role.text="医生"
                        holder.role.background = ContextCompat.getDrawable(holder.role.context,R.drawable.team_bg_e8f0ff_3)
                        holder.role.setTextColor(ContextCompat.getColor(holder.role.context,R.color.color_1e6fff))
                    }
                    "2"->{
                        holder.role.text="药师"
                        holder.role.background = ContextCompat.getDrawable(holder.role.context,R.drawable.team_bg_e5f7f3_3)
                        holder.role.setTextColor(ContextCompat.getColor(holder.role.context,R.color.color_01B488))
                    }
                    "3"->{
                        holder.role.text="护士"
                        holder.role.background = ContextCompat.getDrawable(holder.role.context,R.drawable.team_bg_fef5ef_3)
                        holder.role.setTextColor(ContextCompat.getColor(holder.role.context,R.color.color_FA6400))
                    }
                }
                // A createTime that does not parse as a Long, such as an empty string, falls back
                // to 0 before formatting.
                holder.inviteTime.text = "邀请时间：" + CommonUtils.formatTime(it.createTime.toLongOrNull() ?: 0, "yyyy/MM/dd  HH:mm:ss")
                holder.status.text = it.statusName
                // Statuses "0" and "2" mark the status view as selected and "1" clears it; other
                // values leave the selected state as it was.
                when(it.status){
                    "0"->{
                        holder.status.isSelected = true
                    }
                    "1"->{
                        holder.status.isSelected = false
                    }
                    "2"->{
                        holder.status.isSelected = true
                    }
                }
                // The re-invite action shows only for status "2", the same status that appears
                // selected above.
                holder.againInvite.visibility = if (it.status == "2") View.VISIBLE else View.GONE
                holder.againInvite.setOnClickListener { _ ->
                    onItemAgainInviteClick.invoke(it)
                }
                // bindingAdapterPosition is read when the tap happens, so it reflects rows removed
                // since binding; it is RecyclerView.NO_POSITION (-1) if the row is no longer
                // bound.
                holder.deleteInvite.setOnClickListener {_->
                    onItemDeleteClick.invoke(it.inviteId,holder.bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * An empty list still yields one row, the empty-state placeholder.
     */
    override fun getItemCount(): Int {
        return if (data.isEmpty()) 1 else data.size
    }

}
