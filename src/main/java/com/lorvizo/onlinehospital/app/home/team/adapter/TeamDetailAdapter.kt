/*
 * Renders the members of a doctor team and picks styling by position. Row 0 is the chief doctor
 * and row 1 the scheme doctor, which matches the order TeamDetailActivity fills the list. Each row
 * shows name, title, hospital with department, the avatar, and the team join time passed in as
 * relationTime. Rows are recycled, so each role branch sets every view it touches and styling from
 * the other role does not carry over.
 */
package com.lorvizo.onlinehospital.app.home.team.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.team.bean.DoctorInfoBean
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class TeamDetailAdapter(private var mContext: Context, private var mList:List<DoctorInfoBean>,var relationTime:String):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class TeamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var avatarView: CircleImageView = itemView.findViewById(R.id.iv_doctor_head)
        var tagView: TextView = itemView.findViewById(R.id.tv_doctor_tag)
        var nameView: TextView = itemView.findViewById(R.id.tv_team_doctor_name)
        var titleView: TextView = itemView.findViewById(R.id.tv_team_doctor_title)
        var hospitalView: TextView = itemView.findViewById(R.id.tv_team_doctor_hospital)
        var timeView: TextView = itemView.findViewById(R.id.tv_team_time)
        var dividerView: View = itemView.findViewById(R.id.line)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return  createTeamViewHolder(parent, viewType);
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as TeamViewHolder, position)
    }


    fun createTeamViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_team_detail_item_layout, parent, false)
        return TeamViewHolder(view)
    }

    fun bindItem(holder: TeamViewHolder,position: Int) {
        // Out-of-range positions return before any view is touched.
        if (mList.size <= position) {
            return
        }
        val bean =mList[position]
            holder.nameView.text = bean.realname
            holder.titleView.text =  bean.title
            // Hospital and department are joined by three spaces, so "City Hospital" and
            // "Cardiology" give "City Hospital   Cardiology".
            holder.hospitalView.text =  bean.hospital +"   "+bean.keshi_text
        // This is the default time text; position 0 hides it and position 1 replaces it with a
        // labelled version.
        holder.timeView.text = relationTime
        // Positions above 1 match neither branch and keep whatever role styling their reused view
        // last had.
        if (position == 0) {  //首席医生
            // A border of width 4 in the orange colour marks the chief doctor's avatar.
            holder.avatarView.setBorderWidth(4)
            holder.avatarView.borderColor = mContext.resources.getColor(R.color.color_ff5600)
            holder.tagView.setBackgroundResource(R.drawable.shape_circle_ff5738_bg)
            holder.tagView.text = "首席医生"
            // The chief row hides its join time and divider.
            holder.timeView.visibility=View.GONE
            holder.dividerView.visibility=View.GONE
        }else if (1 == position) {   //方案医生
            // Border reset to 0 in case this view was last bound at position 0.
            holder.avatarView.setBorderWidth(0)
            holder.tagView.setBackgroundResource(R.drawable.shape_circle_1e6fff_bg)
            holder.tagView.text = "方案医生"
            // Shown again because a view reused from position 0 would still have them hidden.
            holder.timeView.visibility=View.VISIBLE
            holder.dividerView.visibility=View.VISIBLE
            holder.timeView.text = "加入团队时间："+relationTime
        }


        //加载头像
        ImageLoaderDispatcher.load(mContext,
            ImageOptionPresets.doctorHeadOptions()
                .url(bean.avatar)
                .imageView(holder.avatarView).build()
        )
    }

    /**
     * Counts list entries; TeamDetailActivity supplies two after each successful load.
     */
    override fun getItemCount(): Int {
        return  mList.size
    }
}
