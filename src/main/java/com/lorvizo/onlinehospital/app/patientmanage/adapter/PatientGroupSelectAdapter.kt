/*
 * Binds PatientBean rows into selectable patient cards for a RecyclerView, and ListAdapter uses
 * DiffUtil to apply list updates. Each bind reads the bean together with adapter-level settings:
 * group name, check-in and source-text flags, sort mode and header position lists. The setters
 * only store these values and trigger no refresh, so they must be called before submitList or
 * followed by a notify call to change rows already on screen. A row tap passes its bean to the
 * constructor callback, and the check icon follows the bean's select flag.
 */
package com.lorvizo.onlinehospital.app.patientmanage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.databinding.ItemTeamPatientGroupSelectBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.selrero.yx_imageloader.ImageConfig
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class PatientGroupSelectAdapter(val itemClickListener: (PatientBean) -> Unit) : androidx.recyclerview.widget.ListAdapter<PatientBean, PatientGroupSelectAdapter.ViewHolder>(diffCallback) {

    private var showCheckIn = false
    private var showSourceText = false
    /**
     * Adapter positions whose row shows a date header in time sort. Every bind checks it with
     * contains, so it must match the current list order.
     */
    var timeTypePositionList: List<Int> = arrayListOf()
    /**
     * Adapter positions whose row shows an initial-letter header in letter sort. Like the time
     * list, it must be recomputed whenever the list order changes.
     */
    var letterPositionList: List<Int> = arrayListOf()

    /**
     * Any value other than 1 or 2 hides every section header.
     */
    var currentSortMode = 0 // 1:时间排序 2:字母排序


    /**
     * Compared against one fixed group title to decide whether the new-patient badge can appear.
     */
    private var mGroupName = ""
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val patientBean = getItem(position)
        with(holder.binding) {
            val glideOptions =
                ImageOptionPresets.doctorHeadOptions().url(patientBean.avatar).into(ivTeamPatientHead).build() as ImageConfig
            ImageLoaderDispatcher.load(ivTeamPatientHead.context, glideOptions)
            tvTeamPatientName.text = patientBean.name

            // Codes "1" and "2" pick the man or woman icon. Any other value, including null, hides
            // the icon.
            when (patientBean.gender) {
                "1" -> {
                    ivTeamPatientSex.visibility = View.VISIBLE
                    ivTeamPatientSex.setImageResource(R.drawable.ic_patient_sex_man)
                }

                "2" -> {
                    ivTeamPatientSex.visibility = View.VISIBLE
                    ivTeamPatientSex.setImageResource(R.drawable.ic_patient_sex_woman)
                }

                else -> {
                    ivTeamPatientSex.visibility = View.GONE
                }
            }
            tvTeamPatientAge.text = patientBean.age
            tvTeamPatientAge.visibility = if (patientBean.age.isNullOrEmpty()) View.GONE else View.VISIBLE

            // city and mobile are dereferenced with !!, so both must be non-null. Two spaces
            // separate them, so city "X" with mobile "123" gives "X  123", and an empty result
            // hides the view.
            var addressPhoneContent: String = if (patientBean.city!!.isNotEmpty()) {
                "${patientBean.city}  "
            } else {
                ""
            }
            addressPhoneContent = if (patientBean.mobile!!.isNotEmpty()) {
                addressPhoneContent + patientBean.mobile
            } else {
                addressPhoneContent
            }

            if (addressPhoneContent.isEmpty()) {
                tvTeamPatientAddressPhone.visibility = View.GONE
            } else {
                tvTeamPatientAddressPhone.visibility = View.VISIBLE
                tvTeamPatientAddressPhone.text = addressPhoneContent
            }

            //诊断标签/上次诊断
            if (patientBean.diagnosisTag!!.isEmpty()) {
                tvTeamPatientDiagnosisTag.visibility = View.GONE
            } else {
                tvTeamPatientDiagnosisTag.visibility = View.VISIBLE
                tvTeamPatientDiagnosisTag.text = "上次诊断：" + patientBean.diagnosisTag
            }

            //备注
            tvTeamPatientRemark.text = "备注：" + patientBean.remark_name
            // The remark text is filled in, but the view is kept hidden here.
            tvTeamPatientRemark.visibility = View.GONE

            var addText = "添加于"

            // Reset first because holders are recycled. The badge shows only for source "2" with
            // check-in status "1" while showCheckIn is on.
            tvTeamPatientReportSuccess.visibility = View.GONE
            if ("2" == patientBean.patientSource) {
                if ("1" == patientBean.checkInStatus) {
                    tvTeamPatientReportSuccess.visibility = if (showCheckIn) View.VISIBLE else View.GONE
                }
                // Source "2" also switches the date prefix from the added wording to the check-in
                // wording.
                addText = "报到于"
            }
            tvTeamPatientReportDate.visibility = if (showSourceText) View.VISIBLE else View.GONE
            // A created_at that is not a number is formatted as timestamp 0.
            tvTeamPatientReportDate.text =
                "${addText}${DateTimeUtils.formatDateTimeSecondSlash(patientBean.created_at.toLongOrNull() ?: 0L)}"

            // The new badge shows only in the group with exactly this name, and only while fewer
            // than 168 hours have passed since created_at. For example, 167 hours shows it and 168
            // hides it.
            if ("扫码报到患者" == mGroupName) {
                val createdAt = patientBean.created_at.toLongOrNull() ?: 0L
                val hour = DateTimeUtils.hoursSinceTimestamp(createdAt)
                if (hour >= 168) {
                    tvTeamIsNew.visibility = View.GONE
                } else {
                    tvTeamIsNew.visibility = View.VISIBLE
                }
            } else {
                tvTeamIsNew.visibility = View.GONE
            }


            when (currentSortMode) {
                1 -> {
                    val date = DateTimeUtils.formatDateSlash(patientBean.created_at.toLongOrNull() ?: 0L)
                    // The header reads as today when the bean's date string equals the formatted
                    // start of today, and as the slash date otherwise. Only positions listed by
                    // the caller show it.
                    tvTeamPatientTypeTitle.text = if (date == DateTimeUtils.formatDateSlash(DateTimeUtils.startOfTodaySeconds().toLong()))"今天"else date
                    tvTeamPatientTypeTitle.visibility = if (timeTypePositionList.contains(position)) View.VISIBLE else View.GONE
                }

                2 -> {
                    tvTeamPatientTypeTitle.text = patientBean.initial
                    tvTeamPatientTypeTitle.visibility = if (letterPositionList.contains(position)) View.VISIBLE else View.GONE
                }

                else -> {
                    tvTeamPatientTypeTitle.visibility = View.GONE
                }
            }
            ivTeamCheck.isSelected = patientBean.select
            // The listener is replaced on every bind, so a tap reports the bean bound most
            // recently to this holder.
            holder.itemView.setOnClickListener { itemClickListener?.invoke(patientBean) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.Factory.create(parent)
    }

    fun setGroupName(groupName: String) {
        mGroupName = groupName
    }

    fun setCheckInVisible(showCheckIn: Boolean) {
        this.showCheckIn = showCheckIn
    }

    fun setSourceTextVisible(showSourceText: Boolean) {
        this.showSourceText = showSourceText
    }

    /**
     * Stores the mode only. Rows already bound keep their headers until they are rebound.
     */
    fun setSortMode(currentSortMode: Int) {
        this.currentSortMode = currentSortMode
    }

    fun getSortMode(): Int {
        return currentSortMode
    }

    fun setTimeTypePositionArray(timeTypePositionArray: List<Int>) {
        timeTypePositionList = timeTypePositionArray
    }

    fun getTimeTypePositionArray(): List<Int> {
        return timeTypePositionList
    }

    fun setLetterSorePositionArray(letterSorePositionArray: List<Int>) {
        letterPositionList = letterSorePositionArray
    }

    fun getLetterSorePositionArray(): List<Int> {
        return letterPositionList
    }


    /**
     * The private constructor forces creation through Factory.create, which inflates without
     * attaching to the parent so the RecyclerView can attach the row itself.
     */
    class ViewHolder private constructor(val binding: ItemTeamPatientGroupSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object Factory {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemTeamPatientGroupSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return ViewHolder(binding)
            }
        }
    }



    companion object {
        /**
         * Both callbacks compare with ==. A bean with any changed field therefore counts as a
         * different item, not the same item with new content.
         */
        val diffCallback = object : DiffUtil.ItemCallback<PatientBean>() {
            override fun areContentsTheSame(oldItem: PatientBean, newItem: PatientBean): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: PatientBean, newItem: PatientBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}
