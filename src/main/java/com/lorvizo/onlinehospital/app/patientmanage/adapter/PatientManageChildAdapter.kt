/*
 * Binds patient rows for a patient-management list. Each row shows the avatar, name, gender icon,
 * age, a city/mobile line, the last diagnosis tag, a created-at date and an optional section
 * header. Display toggles, the header mode in titleType and the group name are plain fields that
 * the setters write. onBindViewHolder reads them, so a change shows only on rows bound afterward.
 * Section headers appear only at positions the caller puts in timeTypePositions or
 * letterSortPositions, and those must match the order of currentList. Taps on a row go to
 * itemClickListener, and taps on the delete view go to itemLongClickListener.
 */
package com.lorvizo.onlinehospital.app.patientmanage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.databinding.ItemTeamPatientManageChildBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import debug.log.Logger

class PatientManageChildAdapter(
    val itemClickListener: (PatientBean) -> Unit,
    val itemLongClickListener: ((PatientBean, Int) -> Unit)? = null,
) :
    ListAdapter<PatientBean, PatientManageChildAdapter.ViewHolder>(diffCallback) {
    /**
     * Acts as an extra gate: a row can swipe only when this is true and its source values also
     * allow it.
     */
    private var swipeEnabled = false
    private var showSourceTag = false
    private var showCreatedTime = false
    private var showRemindIcon = false
    private var checkMode = false
    //时间类型的position集合
    var timeTypePositions = mutableListOf<Int>()
    //字母类型的position集合
    var letterSortPositions = mutableListOf<Int>()
    /**
     * 1 selects date headers, 2 selects letter headers from initial, and any other value hides
     * every header.
     */
    var titleType = 1
    private var mGroupName = ""

    fun setSwipeEnabled(value: Boolean) {
        swipeEnabled = value
    }

    fun setShowSourceTag(value: Boolean) {
        showSourceTag = value
    }

    fun setShowCreatedTime(value: Boolean) {
        showCreatedTime = value
    }

    fun setShowRemindIcon(value: Boolean) {
        showRemindIcon = value
    }

    fun setCheckMode(value: Boolean){
        checkMode = value
    }



    fun getTimeTypePositionArray(): MutableList<Int> {
        return timeTypePositions
    }

    /**
     * Stores the given list reference without copying it, so later edits the caller makes to that
     * list take effect on the next bind.
     */
    fun setTimeTypePositionArray(timeTypePositionArray: MutableList<Int>) {
        this.timeTypePositions = timeTypePositionArray
    }


    fun getLetterSortPositionArray(): MutableList<Int> {
        return letterSortPositions
    }

    fun setLetterSortPositionArray(letterSorePositionArray: MutableList<Int>) {
        this.letterSortPositions = letterSorePositionArray
    }

    fun setPatientType(patientType: Int) {
        this.titleType = patientType
    }

    fun getPatientType(): Int {
        return titleType
    }

    fun setGroupName(groupName: String) {
        mGroupName = groupName
    }


    /**
     * Same inflate-through-create pattern, with rootLayout from the binding used as the item view.
     */
    class ViewHolder private constructor(
        val binding: ItemTeamPatientManageChildBinding
    ) : RecyclerView.ViewHolder(binding.rootLayout) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ItemTeamPatientManageChildBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val patientBean = getItem(position)
        with(holder.binding) {
            // The check icon shows only in check mode; its selected state mirrors
            // patientBean.select.
            ivTeamCheck.isVisible = checkMode
            ivTeamCheck.isSelected = patientBean.select

            ImageLoaderDispatcher.loadImage(ivTeamPatientHead.context, ImageOptionPresets.newBuilder().url(patientBean.avatar).intoTarget(ivTeamPatientHead).createURLImpl())
            tvTeamPatientName.text = patientBean.name
            // Gender "1" and "2" each pick an icon; any other value, null included, hides the
            // icon.
            if (patientBean.gender == "1") {
                ivTeamPatientSex.isVisible = true
                ivTeamPatientSex.setImageResource(R.drawable.ic_patient_sex_man)
            } else if (patientBean.gender == "2") {
                ivTeamPatientSex.isVisible = true
                ivTeamPatientSex.setImageResource(R.drawable.ic_patient_sex_woman)
            } else {
                ivTeamPatientSex.isVisible = false
            }

            tvTeamPatientAge.text = patientBean.age
            tvTeamPatientAge.isVisible = !patientBean.age.isNullOrEmpty()

            var addressPhoneStr = ""
            // city and mobile are asserted non-null with !!, so a null value throws during bind,
            // while empty strings are simply skipped. For example, city "A" and mobile "" give "A
            // " with two trailing spaces; city "" and mobile "138" give "138".
            if (patientBean.city!!.length > 0) {
                addressPhoneStr = patientBean.city+"  "
            }
            if (patientBean.mobile!!.length > 0) {
                addressPhoneStr += patientBean.mobile
            }
            if (addressPhoneStr.isNullOrEmpty()) {
                tvTeamPatientAddressPhone.isVisible = false
            } else {
                tvTeamPatientAddressPhone.isVisible = true
                tvTeamPatientAddressPhone.text = addressPhoneStr
            }
            // diagnosisTag is also asserted non-null, so a null value throws here.
            if (patientBean.diagnosisTag!!.isEmpty()) {
                tvTeamPatientDiagnosisTag.isVisible = false
            } else {
                tvTeamPatientDiagnosisTag.isVisible = true
                tvTeamPatientDiagnosisTag.text = "上次诊断："+patientBean.diagnosisTag
            }
            tvTeamPatientRemark.text="备注："+patientBean.remark_name
            // The remark text is filled in, but the view is always hidden by this bind.
            tvTeamPatientRemark.isVisible = false
            // Swipe, the report tag and the offline icon are reset before the source checks
            // because holders are recycled; without the reset, a reused row would keep the
            // previous patient's state.
            swipeLayout.setSwipeEnable(false)
            tvTeamPatientReportSuccess.isVisible = false
            tvOfflineClinic.isVisible = false
            // 按患者来源决定侧滑、标签显示及时间前缀
            var statusStr = "报到于"
            // patientSource "1" with source "0" or "6" may swipe, if swipeEnabled is true, and
            // keeps the "报到于" prefix. patientSource "2" never swipes, shows its two tags under
            // showSourceTag and showRemindIcon, and keeps "报到于". Every other case switches the
            // prefix to "添加于".
            if ("1" == patientBean.patientSource && ("0" == patientBean.source || "6" == patientBean.source)) {
                if(swipeEnabled) swipeLayout.setSwipeEnable(true)
            } else if ("2" == patientBean.patientSource){
                tvTeamPatientReportSuccess.isVisible = showSourceTag
                swipeLayout.setSwipeEnable(false)
                tvOfflineClinic.isVisible = showRemindIcon

            }else{
                statusStr = "添加于"
            }
            tvTeamPatientReportDate.isVisible = showCreatedTime
            // created_at is parsed with toLongOrNull, so an empty or non-numeric value is
            // formatted as 0.
            tvTeamPatientReportDate.text = statusStr+ DateTimeUtils.formatDateTimeSecondSlash(
                patientBean.created_at.toLongOrNull() ?: 0
            )

            // The new tag can show only in the group named "扫码报到患者", and only while fewer than 168
            // hours (7 × 24) have passed since created_at. For example, 100 hours shows it and
            // exactly 168 hides it.
            if ("扫码报到患者" == mGroupName) {
                val createdAt = patientBean.created_at.toLongOrNull() ?: 0
                if (DateTimeUtils.hoursSinceTimestamp(createdAt) >= 7 * 24) {
                    tvTeamIsNew.visibility = View.GONE
                } else {
                    tvTeamIsNew.visibility = View.VISIBLE
                }
            } else {
                tvTeamIsNew.visibility = View.GONE
            }
            //患者类型标题
            when (titleType) {
                1 -> {//时间类型
                    // The created date and the start of today go through the same formatter, so
                    // the header reads "今天" exactly when the two formatted strings match.
                    // Otherwise it shows the date string.
                    val createTime = DateTimeUtils.formatDateSlash(
                        patientBean.created_at.toLongOrNull() ?: 0
                    )
                    val titleTimeStr = if (createTime == DateTimeUtils.formatDateSlash(
                            DateTimeUtils.startOfTodaySeconds().toLong()
                        )
                    ) {
                        "今天"
                    } else {
                        createTime
                    }
                    tvTeamPatientTypeTitle.text = titleTimeStr
                    // The header text is set even when the header is hidden; whether it shows
                    // depends only on the position being in the caller's list.
                    tvTeamPatientTypeTitle.isVisible = timeTypePositions.contains(position)
                }

                2 -> { //A-Z类型
                    tvTeamPatientTypeTitle.text = patientBean.initial
                    tvTeamPatientTypeTitle.isVisible = letterSortPositions.contains(position)
                }
                else ->{
                    tvTeamPatientTypeTitle.isVisible = false
                }
            }

            Logger.d("----currentList.size----"+currentList.size+"-------"+position)

            // The last position hides its divider with isInvisible, so the view keeps its space;
            // every other row shows the divider.
            if (position == currentList.size-1){
                viewLineChild.isInvisible = true
            }else{
                viewLineChild.isVisible = true
            }

            // The row tap looks the item up at bindingAdapterPosition when tapped, so it follows
            // moves since the bind. The delete tap instead passes the bean captured at bind time,
            // together with the current position.
            rlPatientItem.setNoFastClickListener {
                itemClickListener(getItem(holder.bindingAdapterPosition))
            }
            tvPatientDel.setOnClickListener {
                itemLongClickListener?.invoke(patientBean,holder.bindingAdapterPosition)
            }
        }
    }

    companion object {
        /**
         * Both checks use equals, the same as in the other adapter, so any field change counts as
         * a different item.
         */
        val diffCallback: DiffUtil.ItemCallback<PatientBean> =
            object : DiffUtil.ItemCallback<PatientBean>() {
                override fun areItemsTheSame(
                    oldItem: PatientBean,
                    newItem: PatientBean
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: PatientBean,
                    newItem: PatientBean
                ): Boolean = oldItem == newItem
            }
    }
}
