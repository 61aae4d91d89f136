/*
 * Renders patient reminder rows for one list type, fixed when the adapter is built. The type
 * chooses the status label and colour, the title line and the date format; for follow-up rows the
 * status comes from remind_status. Rows are diffed by whole-bean equality, and each tap goes to
 * the click callback with the row's view, bean and position.
 */
package com.lorvizo.onlinehospital.app.followup.track_patient.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.FollowUpPlanPatientBean
import com.lorvizo.onlinehospital.databinding.AdapterFollowUpPlanPatientLayoutBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * Type "0" is follow-up, "1" is return visit and "2" is surgery. The same value drives both branch
 * chains in onBindViewHolder.
 */
class RemindPatientListAdapter(
    val type: String,// 0:待随访,1:待复诊,2:待手术
    val click: (view: View, FollowUpPlanPatientBean, position: Int) -> Unit
) : ListAdapter<FollowUpPlanPatientBean, RemindPatientListAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // The patient line is name, gender and age. Gender "1" is shown as 男 and "2" as 女;
        // anything else, including null, leaves an empty gap between name and age.
        holder.binding.apply {

            //设置患者信息
            mbtPatientInfo.text = "${item.realname} ${
                if (item.gender == "1") {
                    "男"
                } else if (item.gender == "2") {
                    "女"
                } else {
                    ""
                }
            } ${item.age}"

            //设置状态和标题
            if (type == "1") {
                // Return-visit and surgery rows share the orange status colour, and their title
                // shows handle_time as a date only.
                tvExecutionStatus.text = "待复诊"
                tvExecutionStatus.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_fa6400
                    )
                )
                // A null handle_time is passed to formatTimestamp as "0" rather than null.
                tvTitle.text = "复诊时间：${
                    CommonUtils.formatTimestamp(
                        item.handle_time ?: "0",
                        "yyyy-MM-dd"
                    )
                }"

            } else if (type == "2") {
                tvExecutionStatus.text = "待手术"
                tvExecutionStatus.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_fa6400
                    )
                )
                tvTitle.text = "手术时间：${
                    CommonUtils.formatTimestamp(
                        item.handle_time ?: "0",
                        "yyyy-MM-dd"
                    )
                }"
            } else {
                // Follow-up rows show the plan title, and their status label is set in the type
                // "0" block below.
                tvTitle.text = "随访计划：${item.plan_title}"


            }
            if (type == "0") {
                // Only remind_status "1" gives the orange 待执行 label. Any other value, null
                // included, gives the blue 进行中 label.
                if (item.remind_status == "1") {
                    tvExecutionStatus.text = "待执行"
                    tvExecutionStatus.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_fa6400
                        )
                    )
                } else {
                    tvExecutionStatus.text = "进行中"
                    tvExecutionStatus.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_1e6fff
                        )
                    )
                }
                // For follow-up rows the next reminder is shown as a date only.
                tvDate.text = "下一次提醒日期：${
                    CommonUtils.formatTimestamp(
                        item.remind_time ?: "0",
                        "yyyy-MM-dd"
                    )
                }"
            } else {
                // Return-visit and surgery rows show the reminder with time down to seconds, with
                // null remind_time formatted from "0".
                tvDate.text = "提醒时间：${
                    CommonUtils.formatTimestamp(
                        item.remind_time ?: "0",
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }"
            }

            // Visibility is set in both cases because recycled holders keep whatever the previous
            // row left.
            tvAlreadyConfirm.visibility =
                if (item.is_confirm == "1") View.VISIBLE else View.GONE
            //防止快速点击事件
            holder.itemView.setNoFastClickListener {
                // The position passed is the one given to this bind.
                click(it, item, position)
            }
        }
    }

    /**
     * The constructor is private, so create is the only way to build a holder. It inflates without
     * attaching, because RecyclerView attaches the row itself.
     */
    class ViewHolder private constructor(val binding: AdapterFollowUpPlanPatientLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterFollowUpPlanPatientLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * Both checks use the bean's equals. So any difference makes rows count as different
         * items, and a bean that is equal in every field is never re-bound as changed.
         */
        val diffCallback = object : DiffUtil.ItemCallback<FollowUpPlanPatientBean>() {
            override fun areItemsTheSame(
                oldItem: FollowUpPlanPatientBean,
                newItem: FollowUpPlanPatientBean
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: FollowUpPlanPatientBean,
                newItem: FollowUpPlanPatientBean
            ) = oldItem == newItem
        }
    }
}
