/*
 * Lists the teams the user has joined and reports a tapped row's team id and team type through
 * itemClick. The adapter reads the constructor's list as is for its count and its rows. ViewHolder
 * resolves its views once and onBindViewHolder fills them.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.MyTeamJoinItemBean
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class MyTeamJoinAdapter(
    val data: List<MyTeamJoinItemBean>,
    val itemClick: (teamId: String, teamType: String) -> Unit
) : RecyclerView.Adapter<MyTeamJoinAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_team_create_and_join, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].let {
            // The avatar is loaded asynchronously into the recycled CircleImageView through the
            // shared doctor-head option preset.
            ImageLoaderDispatcher.load(holder.avatarView.context,
                ImageOptionPresets.doctorHeadOptions().url(it.avatar).into(holder.avatarView).build())
            holder.teamNameView.text= it.teamName
            // memberNum and time appear unformatted, each behind its label.
            holder.countView.text= "团队成员：${it.memberNum}"
            holder.timeView.text= "加入时间：${it.time}"
            // The listener captures the item bound at this moment and is replaced on each rebind.
            // A recycled row therefore always reports the team it currently shows.
            holder.itemView.setOnClickListener { v ->
                itemClick(it.teamId, it.teamType)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Each view is found once when the holder is created and reused on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var avatarView: CircleImageView
        var teamNameView: TextView
        var countView: TextView
        var timeView: TextView

        init {
            avatarView = itemView.findViewById(R.id.iv_doctor_head)
            teamNameView = itemView.findViewById(R.id.tv_team_name)
            countView = itemView.findViewById(R.id.tv_team_count)
            timeView = itemView.findViewById(R.id.tv_team_time)
        }
    }

}
