/*
 * Lists teams as rows, each with an avatar, team name, member count and creation time. Tapping a
 * row reports the team's id and teamType through itemClick. Rows are read by position from the
 * data list, whose size is the item count.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.MyTeamCreateListBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * data is a MutableList held by reference. A caller that changes it must also notify the adapter
 * before the RecyclerView reads the new contents.
 */
class MyTeamCreateAdapter(val data: MutableList<MyTeamCreateListBean>, val itemClick: (id: String, teamType: String) -> Unit) :
    RecyclerView.Adapter<MyTeamCreateAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var headImage: CircleImageView = itemView.findViewById(R.id.iv_doctor_head)
        var teamNameText: TextView = itemView.findViewById(R.id.tv_team_name)
        var teamCountText: TextView = itemView.findViewById(R.id.tv_team_count)
        var teamTimeText: TextView = itemView.findViewById(R.id.tv_team_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_team_create_and_join, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        ImageLoaderDispatcher.load(holder.headImage.context, ImageOptionPresets.doctorHeadOptions().url(bean.avatar).into(holder.headImage).build())
        holder.teamNameText.text = bean.teamName
        // Shown as "Team members:" followed by memberNum.
        holder.teamCountText.text = "团队成员：${bean.memberNum}"
        // runCatching stops any exception from the time formatting or the text assignment. If one
        // is thrown, the time view keeps whatever text it had before.
        runCatching {
            // createTime is a string. If it cannot be parsed as a Long, 0 is formatted instead, as
            // year/month/day followed by hours:minutes:seconds.
            holder.teamTimeText.text =
                "创建时间：${CommonUtils.formatTime(bean.createTime.toLongOrNull() ?: 0, "yyyy/MM/dd  HH:mm:ss")}"
        }
        // The click passes bean.id and bean.teamType from the bean captured at bind time.
        holder.itemView.setOnClickListener {
            itemClick(bean.id, bean.teamType)
        }
    }

    override fun getItemCount() = data.size

}
