/*
 * Shows a single header row with a team's name, type, member count and creation time, all taken
 * from the TeamDetail given to the constructor. The data is read only when the row is bound, so
 * new details need a new adapter or a notify call.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.TeamDetail
import com.lorvizo.onlinehospital.utils.CommonUtils

class MyTeamDetailTopInfoAdapter(val data: TeamDetail) :
    RecyclerView.Adapter<MyTeamDetailTopInfoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // LayoutInflater接收一个Context参数，然后通过getSystemService获取到LAYOUT_INFLATER_SERVICE
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_team_detail_base_info, parent, false))
    }

    /**
     * There is always exactly one row, whatever the team data holds.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.teamName.text = data.teamName
        // Only teamType "1" reads as a service collaboration team. Any other value, including an
        // empty one, shows the prescription team wording.
        holder.serviceType.text = "团队类型：${if (data.teamType == "1") "服务协作团队" else "方案处方团队"}"
        holder.memberCount.text = "团队成员：${data.memberNum}"
        // A non-numeric createTime falls back to 0 before formatting, so malformed data still
        // yields a formatted string instead of an exception.
        holder.createTime.text = "创建时间：${CommonUtils.formatTime(data.createTime.toLongOrNull() ?: 0L, "yyyy/MM/dd  HH:mm:ss")}"
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var teamName: TextView = itemView.findViewById(R.id.tv_team_name)
        var serviceType: TextView = itemView.findViewById(R.id.tv_team_service_type)
        var memberCount: TextView = itemView.findViewById(R.id.tv_team_count)
        var createTime: TextView = itemView.findViewById(R.id.tv_team_create_time)
    }
}
