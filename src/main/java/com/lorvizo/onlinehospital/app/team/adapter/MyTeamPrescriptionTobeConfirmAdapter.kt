/*
 * Shows a team's prescriptions awaiting confirmation as a RecyclerView list and hands each row's
 * actions back to the caller through three lambdas. onCreateViewHolder inflates a row, and
 * ViewHolder caches its views. onBindViewHolder then fills those views from the bean at that
 * position, picks a role label and colours from doctorType, and wires the invalidate, check and
 * go-to-IM buttons. The adapter only reads the data list, so whoever changes that list must notify
 * the adapter afterwards.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.PrescriptionConfirmBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * The caller supplies all three callbacks. The invalidate callback receives the apply id and the
 * row position, and the other two receive the whole bean.
 */
class MyTeamPrescriptionTobeConfirmAdapter(
    val data: List<PrescriptionConfirmBean>,
    val onItemInvalidClick: ((applyId: String, position: Int) -> Unit),
    val onItemCheckClick: ((bean:PrescriptionConfirmBean) -> Unit),
    val onItemClickGotoIm: ((bean:PrescriptionConfirmBean) -> Unit)
) : RecyclerView.Adapter<MyTeamPrescriptionTobeConfirmAdapter.ViewHolder>() {


    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the view to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_team_prescription_tobe_confirm, parent, false)
        return ViewHolder(view)
    }

    /**
     * Every view and listener is set again on each bind because holders are recycled across rows,
     * so a click always reports the bean of the row currently shown.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The avatar is loaded with the doctor-head preset, using the bean's avatar URL, into the
        // circular head image.
        ImageLoaderDispatcher.load(holder.headImage.context, ImageOptionPresets.doctorHeadOptions()
            .url(item.avatar)
            .imageView(holder.headImage).build())
        holder.doctorName.text = item.realname
        holder.titleName.text = item.title
        holder.desc.text = item.remark
        // createTime is a numeric string; unparsable values fall back to 0
        holder.time.text = "开具时间：${CommonUtils.formatTime(item.createTime.toLongOrNull() ?: 0L, "yyyy/MM/dd  HH:mm:ss")}"

        // doctorType is matched as a string from "1" to "5". For example, "2" gives the pharmacist
        // label with the e5f7f3 background and 01B488 text. Any other value matches no branch and
        // leaves the role view as an earlier bind set it.
        when (item.doctorType) {
            "1" -> {
                holder.role.text = "协作医生"
                holder.role.background = ContextCompat.getDrawable(holder.role.context, R.drawable.team_bg_e8f0ff_3)
                holder.role.setTextColor(ContextCompat.getColor(holder.role.context, R.color.color_1e6fff))
            }
            "2" -> {
                holder.role.text = "药师"
                holder.role.background = ContextCompat.getDrawable(holder.role.context, R.drawable.team_bg_e5f7f3_3)
                holder.role.setTextColor(ContextCompat.getColor(holder.role.context, R.color.color_01B488))
            }
            "3" -> {
                holder.role.text = "护士"
                holder.role.background = ContextCompat.getDrawable(holder.role.context, R.drawable.team_bg_fef5ef_3)
                holder.role.setTextColor(ContextCompat.getColor(holder.role.context, R.color.color_FA6400))
            }

            "4"->{
                holder.role.text = "医生助理"
                holder.role.background = ContextCompat.getDrawable(holder.role.context, R.drawable.team_bg_e8f0ff_3)
                holder.role.setTextColor(ContextCompat.getColor(holder.role.context, R.color.color_1e6fff))
            }
            "5"->{
                holder.role.text = "健康管理师"
                holder.role.background = ContextCompat.getDrawable(holder.role.context, R.drawable.team_bg_e8f0ff_3)
                holder.role.setTextColor(ContextCompat.getColor(holder.role.context, R.color.color_01B488))

            }
        }

        // position is captured at bind time, so the callback gets the position this row had when
        // it was bound, not one looked up at click time.
        holder.invalidButton.setOnClickListener {
            onItemInvalidClick.invoke(item.applyId, position)
        }

        holder.checkButton.setOnClickListener {
            onItemCheckClick.invoke(item)
        }

        // Only this button uses setNoFastClickListener; the invalidate and check buttons use plain
        // click listeners.
        holder.goImButton.setNoFastClickListener {
            onItemClickGotoIm.invoke(item)
        }

    }

    /**
     * The row count always follows the current size of data.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Each holder looks up its views once, when it is created, and reuses them on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var headImage: CircleImageView = itemView.findViewById(R.id.iv_team_doctor_head)
        var doctorName: TextView = itemView.findViewById(R.id.tv_team_doctor_name)
        var titleName: TextView = itemView.findViewById(R.id.tv_team_title_name)
        var role: TextView = itemView.findViewById(R.id.tv_team_role)
        var desc: TextView = itemView.findViewById(R.id.tv_team_desc)
        var time: TextView = itemView.findViewById(R.id.tv_team_time)
        var invalidButton: TextView = itemView.findViewById(R.id.tv_team_invalid)
        var checkButton: TextView = itemView.findViewById(R.id.tv_team_check)
        val goImButton: TextView = itemView.findViewById(R.id.item_go_im)
    }
}
