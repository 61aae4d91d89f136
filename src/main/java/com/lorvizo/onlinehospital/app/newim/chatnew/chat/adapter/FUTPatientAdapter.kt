/*
 * Binds a list of PatientInfoV2 rows into patient cards showing avatar, name, gender and age,
 * address, last diagnosis, remark, group, focus state and reminders. The group text and the
 * operation and consultation reminders are held once on the adapter rather than per item, so every
 * row shows the same values. setGroups, setGroupsName and updateRecord change these values and
 * then redraw all rows with notifyDataSetChanged. Taps on the group text, remark and focus icon
 * all go to the one click callback with the tapped view, the item and its bound position, so the
 * caller tells the three apart by the view.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.data.bean.PatientRemindRecord
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroup
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2
import com.lorvizo.onlinehospital.databinding.ItemFollowUpTreatmentPatientBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class FUTPatientAdapter(
    val click: (View, PatientInfoV2, Int) -> Unit
) : ListAdapter<PatientInfoV2, FUTPatientAdapter.ViewHolder>(diffCallback) {

    // 列表差异比较回调
    companion object {
        /**
         * Identity and content checks both use equals, so any change in a patient makes DiffUtil
         * treat the old and new objects as different items rather than one item updated in place.
         */
        val diffCallback: DiffUtil.ItemCallback<PatientInfoV2> = object : DiffUtil.ItemCallback<PatientInfoV2>() {
            override fun areItemsTheSame(oldItem: PatientInfoV2, newItem: PatientInfoV2): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: PatientInfoV2, newItem: PatientInfoV2): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * These fields are shared by every row. Only updateRecord sets the reminder fields, and only
     * setGroups and setGroupsName set groupsName.
     */
    private var hasConsultation = false
    private var hasOperation = false
    private var groupsName: String = ""
    private var operationDesc = ""
    private var consultationDesc = ""
    fun setGroupsName(groupsName: String) {
        this.groupsName = groupsName
        notifyDataSetChanged()
    }

    /**
     * A null record is ignored, so the previous reminder values stay and no redraw happens. Each
     * flag is true only for the exact string "1"; any other value, including null, hides that
     * reminder.
     */
    fun updateRecord(record: PatientRemindRecord?) {
        if (record == null) {
            return
        }

        this.hasConsultation = record.is_consultation == "1"
        this.hasOperation = record.is_operation == "1"
        this.operationDesc = record.operation_desc ?: ""
        this.consultationDesc = record.consultation_desc ?: ""
        notifyDataSetChanged()
    }

    /**
     * Joins the group names with commas. For example, groups A and B build "A,B," and trimming
     * gives "A,B". An empty list leaves "", so rows show the 未分组 placeholder. trim(',') strips
     * commas at both ends, so a leading comma in the first name is removed as well.
     */
    fun setGroups(groups: List<PatientGroup>) {
        groupsName = ""
        for (group in groups) {
            groupsName += group.group_name + ","
        }
        groupsName = groupsName.trim(',')
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.apply {
            ImageLoaderDispatcher.load(
                holder.itemView.context,
                ImageOptionPresets.patientHeadOptions()
                    .withUrl(item.avatar ?: "")
                    .withImageView(patientProfile)
                    .build()
            )

            // 获取性别
            val gender = when (item.gender) {
                "1" -> "男"
                "2" -> "女"
                else -> ""
            }
            // Gender codes "1" and "2" map to 男 and 女. Any other code gives an empty string, which
            // leaves two spaces between the name and the age.
            patientInfo.text = "${item.patientName} $gender ${item.age}"

            // An empty or null address collapses the row with GONE, so it takes no space in the
            // card.
            if (!TextUtils.isEmpty(item.addressText)) {
                patientAddress.visibility = View.VISIBLE
                patientAddress.text = item.addressText
            } else {
                patientAddress.visibility = View.GONE
            }

            // The text is set in both branches because a recycled holder would otherwise keep the
            // previous patient's diagnosis. The view keeps its space even when the text is
            // cleared.
            if (!TextUtils.isEmpty(item.diagnosis_tag)) {
                lastDiagnosis.text = "上次诊断：${item.diagnosis_tag}"
            } else {
                lastDiagnosis.text = ""
            }

            // orEmpty turns null into "", so a null remark and an empty remark both show the edit
            // prompt.
            remark.text = item.remark_name.orEmpty().ifEmpty { "暂无，请点击编辑备注信息" }

            groupText.text = groupsName.ifEmpty { "未分组" }

            // Only 0 shows the not-focused icon; any other value shows the focused one.
            if (item.is_akey() == 0) {
                focusIcon.setImageResource(R.drawable.ic_focus_on_no)
            } else {
                focusIcon.setImageResource(R.drawable.ic_focus_on_yes)
            }

            //设置提醒
            remind01.text = operationDesc
            remind02.text = consultationDesc

            // The operation label and its text are shown or hidden together, driven by the shared
            // flag.
            if (hasOperation) {
                waitOperation.visibility = View.VISIBLE
                remind01.visibility = View.VISIBLE
            } else {
                waitOperation.visibility = View.GONE
                remind01.visibility = View.GONE
            }

            if (hasConsultation) {
                remind02.visibility = View.VISIBLE
                waitReturnVisit.visibility = View.VISIBLE

            } else {
                remind02.visibility = View.GONE
                waitReturnVisit.visibility = View.GONE
            }

            // divider0 appears only when both reminders show, and dividerNoRemind appears only
            // when neither shows. With exactly one reminder, both dividers are hidden.
            if (hasConsultation && hasOperation) {
                divider0.visibility = View.VISIBLE
            } else {
                divider0.visibility = View.GONE
            }

            if (!hasConsultation && !hasOperation) {
                dividerNoRemind.visibility = View.VISIBLE
            } else {
                dividerNoRemind.visibility = View.GONE
            }

            //点击事件
            groupText.setNoFastClickListener {
                // position is the value captured at bind time; it is not read again when the tap
                // happens.
                this@FUTPatientAdapter.click.invoke(it, item, position)
            }
            remark.setNoFastClickListener {
                this@FUTPatientAdapter.click.invoke(it, item, position)
            }
            focusIcon.setNoFastClickListener {
                this@FUTPatientAdapter.click.invoke(it, item, position)
            }
        }
    }

    /**
     * The private constructor forces creation through from. from inflates the row without
     * attaching it to parent, so that RecyclerView can add the row itself.
     */
    class ViewHolder private constructor(val binding: ItemFollowUpTreatmentPatientBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemFollowUpTreatmentPatientBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
