/*
 * Binds a list of teams to rows that show each team's avatar, name and labelled join time, and
 * opens TeamDetailActivity for the tapped team. Every row uses the one holder type built by
 * createTeamViewHolder, so the cast in onBindViewHolder always matches. The list is read as given
 * and is never changed here.
 */
package com.lorvizo.onlinehospital.app.home.team.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.team.activity.TeamDetailActivity
import com.lorvizo.onlinehospital.app.home.team.bean.TeamBeamList
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class MyTeamAdapter(private var mContext: Context, private var mList:List<TeamBeamList>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class TeamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var avatarView: CircleImageView = itemView.findViewById(R.id.iv_doctor_head)
        var nameView: TextView = itemView.findViewById(R.id.tv_team_name)
        var timeView: TextView = itemView.findViewById(R.id.tv_team_time)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return  createTeamViewHolder(parent, viewType);
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as TeamViewHolder, position)
    }


    fun createTeamViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_my_team_item_layout, parent, false)
        return TeamViewHolder(view)
    }

    fun bindItem(holder: TeamViewHolder,position: Int) {

        val bean =mList[position]

            holder.nameView.text = bean.team_name;
            // The join time gets a fixed prefix, so a time text T displays as "加入团队时间：T".
            holder.timeView.text = "加入团队时间："+bean.scheme_doctor_relation_create_time_text;
        //点击跳转详情
        holder.itemView.setOnClickListener{
            val intent = Intent(mContext,TeamDetailActivity::class.java)
            // Passes the team's id under the key that TeamDetailActivity reads in onCreate.
            intent.putExtra(TeamDetailActivity.EXTRA_TEAM_ID,bean.scheme_doctor_team_id);
            mContext.startActivity(intent)
        }

        //加载医生头像
        ImageLoaderDispatcher.load(mContext,
            ImageOptionPresets.doctorHeadOptions()
                .url(bean.avatar)
                .imageView(holder.avatarView).build()
        )
    }

    /**
     * One row per team in the list passed to the constructor.
     */
    override fun getItemCount(): Int {
        return  mList.size
    }
}
