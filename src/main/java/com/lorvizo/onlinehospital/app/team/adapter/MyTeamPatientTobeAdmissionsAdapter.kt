/*
 * Turns a list of MyTeamJoinItemBean entries into RecyclerView rows. Each row shows an avatar
 * loaded through ImageLoaderDispatcher with the doctor-head preset, a circle title built from the
 * item's realname, a fixed description and an unread badge. Rows are read from data by adapter
 * position. A tap on a row passes that position back through onItemCheckClick. The adapter keeps
 * no state besides the list and the callback.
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

/**
 * @param data 数据列表
 * @param onItemCheckClick 条目点击回调，参数为点击的位置
 */
class MyTeamPatientTobeAdmissionsAdapter(val data: List<MyTeamJoinItemBean>, val onItemCheckClick: (position: Int) -> Unit) :
    RecyclerView.Adapter<MyTeamPatientTobeAdmissionsAdapter.ViewHolder>() {
    /**
     * Views are looked up once when the holder is created, so binding only assigns values;
     * item_team_patient_tobe_admissions must contain every one of these ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var avatarView: CircleImageView = itemView.findViewById(R.id.iv_team_doctor_head)     //头像
        var circleText: TextView = itemView.findViewById(R.id.tv_team_doctor_circle)           //团队圈子
        var descText: TextView = itemView.findViewById(R.id.tv_team_desc)                         //描述
        var checkText: TextView = itemView.findViewById(R.id.tv_team_check)                     //查看
        var doctorNumText: TextView = itemView.findViewById(R.id.tv_team_doctor_num)          //未读数
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.run {
            val item = data[position]
            ImageLoaderDispatcher.load(
                avatarView.context,
                ImageOptionPresets.doctorHeadOptions().url(item.avatar).into(avatarView).build()
            )
            circleText.text = "${item.realname}医生的患者圈"
            descText.text = "协助首席医生接诊/管理患者"
            // Only a count of exactly 0 hides the badge; any other value, negative included, shows
            // it. The text is set either way, so a hidden badge still holds "0".
            if (item.unReadCount == 0) {
                doctorNumText.visibility = View.GONE
            } else {
                doctorNumText.visibility = View.VISIBLE
            }
            doctorNumText.text = item.unReadCount.toString()
            // A fresh listener is set on every bind and captures the position of that bind, so a
            // recycled row reports the position it was last bound to.
            itemView.setOnClickListener {
                onItemCheckClick(position)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_team_patient_tobe_admissions, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
