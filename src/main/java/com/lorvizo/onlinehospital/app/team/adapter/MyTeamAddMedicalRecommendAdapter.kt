/*
 * Shows exactly one row, which holds a banner carousel of recommended doctors. The banner has its
 * own MyTeamBannerAdapter over the same data list. Invite taps inside that adapter are forwarded
 * to onItemInviteClick.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.view.MyBanner
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDoctorBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.widget.CircleStrokeIndicator

class MyTeamAddMedicalRecommendAdapter(val data: MutableList<MyTeamDoctorBean>, val onItemInviteClick: (MyTeamDoctorBean) -> Unit) : RecyclerView.Adapter<MyTeamAddMedicalRecommendAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var banner = itemView.findViewById<MyBanner>(R.id.banner_team_recommend)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_team_add_medical_recommend_layout, parent, false)
        val holder = ViewHolder(view)
        val bannerLayout = holder.banner.layoutParams
        // The banner height is fixed at 170dp when the holder is created, whatever height the
        // layout declares.
        bannerLayout.height = CommonUtils.dpToPx(parent.context, 170f)
        holder.banner.layoutParams = bannerLayout
        // The banner is set up once per holder: no auto-looping, setIntercept(false), and a circle
        // indicator at 6dp, blue when selected and light grey otherwise.
        holder.banner.setAdapter(MyTeamBannerAdapter(data) {
            onItemInviteClick.invoke(it)
        }).isAutoLoop(false).setIntercept(false).setIndicator(CircleStrokeIndicator(parent.context)).setIndicatorSelectedColor(Color.parseColor("#1E6FFF"))
            .setIndicatorSelectedWidth(CommonUtils.dpToPx(parent.context, 6f)).setIndicatorNormalColor(Color.parseColor("#F5F5F5")).setIndicatorNormalWidth(CommonUtils.dpToPx(parent.context, 6f))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind hands the current list to the banner again, so changes to data appear after
        // the adapter is notified.
        holder.banner.setDatas(data)
    }

    override fun getItemCount(): Int {
        // There is always one row, even when data is empty.
        return 1
    }

}
