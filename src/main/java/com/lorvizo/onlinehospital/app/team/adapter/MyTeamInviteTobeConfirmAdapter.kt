/*
 * Lists pending team invitations and sends reject and agree taps to the two caller-supplied
 * callbacks. The adapter reads the constructor's list directly for its count and its rows. After
 * changing that list, the caller must call RecyclerView's notify methods. Each ViewHolder looks up
 * its views once in init, and each bind fills them and sets both click listeners again.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDoctorBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class MyTeamInviteTobeConfirmAdapter(
    val data: List<MyTeamDoctorBean>,
    val onItemRejectClick: (doctorId: String, doctorName: String, position: Int) -> Unit,
    val onItemAgreeClick: (doctorId: String, doctorName: String, position: Int) -> Unit
) : RecyclerView.Adapter<MyTeamInviteTobeConfirmAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return MyTeamInviteTobeConfirmAdapter.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_team_invite_tobe_confirm, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].let {
            ImageLoaderDispatcher.load(
                holder.avatarView.context,
                ImageOptionPresets.doctorHeadOptions().url(it.avatar).into(holder.avatarView).build()
            )
            holder.nameView.text = it.realname
            holder.titleView.text = it.title
            // Hospital and department are joined by two spaces. A null value appears as "null"
            // through Kotlin string concatenation.
            holder.hospitalView.text = it.hospital + "  " + it.skeshiText
            holder.descView.text = it.remark
            // A createTime that is not a valid Long falls back to 0L rather than throwing.
            val time = CommonUtils.formatTime(
                it.createTime.toLongOrNull() ?: 0L,
                format = "yyyy/MM/dd  HH:mm:ss"
            )
            holder.timeView.text = "邀请时间：${time}"

            // The first callback argument is the invite's inviteId. The position is read when the
            // tap happens, so it follows later moves. It can be RecyclerView.NO_POSITION (-1) if
            // the row is being removed.
            holder.rejectView.setOnClickListener { v ->
                onItemRejectClick(it.inviteId, it.realname, holder.bindingAdapterPosition)
            }

            holder.agreeView.setOnClickListener { v ->
                onItemAgreeClick(it.inviteId, it.realname, holder.bindingAdapterPosition)
            }

        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * All view lookups happen once here, so binding does no findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var avatarView: CircleImageView
        var nameView: TextView
        var titleView: TextView
        var hospitalView: TextView
        var descView: TextView
        var timeView: TextView
        var rejectView: ImageView
        var agreeView: ImageView

        init {
            avatarView = itemView.findViewById(R.id.iv_team_doctor_head)
            nameView = itemView.findViewById(R.id.tv_team_doctor_name)
            titleView = itemView.findViewById(R.id.tv_team_title_name)
            hospitalView = itemView.findViewById(R.id.tv_team_hospital_name)
            descView = itemView.findViewById(R.id.tv_team_desc)
            timeView = itemView.findViewById(R.id.tv_team_time)
            rejectView = itemView.findViewById(R.id.iv_team_reject)
            agreeView = itemView.findViewById(R.id.iv_team_agree)
        }
    }

}
