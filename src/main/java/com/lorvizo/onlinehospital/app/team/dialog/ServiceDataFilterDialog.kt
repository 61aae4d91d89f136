/*
 * Bottom-sheet filter that edits a ServiceDataFilterBean in place and passes that same instance to
 * onConfirm when confirm is pressed. The user either taps one of five fixed period options, which
 * write dateType and dates through applyFixedIndex or applyIndexSelection, or picks a custom range
 * with a start-date dialog followed by an end-date dialog. sourceType 0x01 switches the labels and
 * date logic to rolling windows; any other value uses calendar periods. After each change,
 * updateOptionStates redraws the highlight from dateType.
 */
package com.lorvizo.onlinehospital.app.team.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.bean.ServiceDataFilterBean
import com.lorvizo.onlinehospital.databinding.DialogTeamServiceDataFilterBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.DateUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView

/**
 * Because the bean is changed directly, choices made before cancel or close stay in the caller's
 * instance.
 */
class ServiceDataFilterDialog(
    private val filterBean: ServiceDataFilterBean,
    private val sourceType : Int = 0x00
) : BottomDialogFragment() {

    var onConfirm: ((ServiceDataFilterBean) -> Unit)? = null

    private var binding: DialogTeamServiceDataFilterBinding? = null
    /**
     * Non-null view of binding; it throws if read before onCreateView has inflated it.
     */
    private val mViewBind: DialogTeamServiceDataFilterBinding
        get() = binding!!


    override fun noOp() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept when the view is recreated, so setup and listeners run only once and
        // later calls return the same root.
        if(binding == null) {
            binding = DialogTeamServiceDataFilterBinding.inflate(inflater, container, false)
            initView()
            setupListeners()
        }

        return mViewBind.root
    }

    private fun initView() = with(mViewBind) {
        if(sourceType == 0x01) {
            tvToday.text = "昨天"
            tvWeek.text = "近7天"
            tvMonth.text = "近30天"
            tvYear.text = "近一年"
        }else{
            tvToday.text = "今日"
            tvWeek.text = "本周"
            tvMonth.text = "本月"
            tvYear.text = "本年"
        }
        // Opens with the option that matches the bean's stored dateType highlighted.
        updateOptionStates(filterBean.dateType)
    }

    private fun setupListeners() = with(mViewBind) {

        rtvSure.setNoFastClickListener {
            onConfirm?.invoke(filterBean)
            dismiss()
        }

        rtvCancel.setNoFastClickListener {
            dismiss()
        }
        ivClose.setNoFastClickListener {
            dismiss()
        }

        tvStartTime.setNoFastClickListener {
            val myTeamStartDateDialog = MyTeamStartDateDialog()
            // A start pick also fills the end text and end date from the same callback. It marks
            // the filter active and sets dateType 0x01 with index 0.
            myTeamStartDateDialog.onDateSelected = { start, end ->
                tvStartTime.text = start
                tvEndTime.text = end
                filterBean.startTime = start
                filterBean.endTime = end
                filterBean.filterStatus = true
                filterBean.dateType = 0x01
                filterBean.index = 0x00
                // a custom range deselects every fixed option
                updateOptionStates(-1)
            }
            myTeamStartDateDialog.show(
                requireActivity().supportFragmentManager,"MyTeamChoiceDateDialog"
            )
        }

        tvEndTime.setNoFastClickListener {
            // The end picker opens only after a real start date is shown, meaning text that is
            // neither empty nor the placeholder; that text is passed to it.
            if(!TextUtils.isEmpty(tvStartTime.text.toString()) && tvStartTime.text.toString() != "选择起始日期"){
                val start = tvStartTime.text.toString()
                MyTeamEndDateDialog(start).apply {
                    // Only the end date changes here; startTime and dateType keep their earlier
                    // values.
                    onDateSelectedListener = { end ->
                        tvEndTime.text = end
                        filterBean.endTime = end
                        filterBean.filterStatus = true
                    }
                    show(requireActivity().supportFragmentManager, "MyTeamEndDateDialog")
                }
            }
        }

        // Each child is one fixed option, and its position i picks the branch in the apply
        // methods, so reordering the children changes what each option does.
        val count = llFixedTime.childCount
        for (i in 0 until count) {
            val view = llFixedTime.getChildAt(i) as RRelativeLayout
            view.setNoFastClickListener {
                 if(sourceType == 0x01) {
                     applyIndexSelection(i)
                 } else {
                     applyFixedIndex(i)
                 }
                // Redraws from the new dateType, then turns the custom-date texts back into grey
                // placeholders, because a fixed option replaces any custom range.
                updateOptionStates(filterBean.dateType)
                resetDateTexts()
            }
        }

    }

    /**
     * 固定标签时间筛选
     */
    private fun applyFixedIndex(index: Int) {
        // Maps position to dateType: 0→0x01, 1→0x02, 2→0x03, 3→0x05, 4→0x07, with calendar-period
        // dates from DateUtils. Position 4 clears both dates, positions above 4 change nothing,
        // and index is never written here.
        when (index) {
            0 -> {
                filterBean.dateType = 0x01
                filterBean.startTime = DateUtils.getTodayDate()
                filterBean.endTime = DateUtils.getTodayDate()
            }
            1 -> {
                filterBean.dateType = 0x02
                filterBean.startTime = DateUtils.getWeekStartDate()
                filterBean.endTime = DateUtils.getWeekEndDate()
            }
            2 -> {
                filterBean.dateType = 0x03
                filterBean.startTime = DateUtils.getMonthStartDate()
                filterBean.endTime = DateUtils.getMonthEndDate()
            }
            3 -> {
                filterBean.dateType = 0x05
                filterBean.startTime = DateUtils.getYearStartDate()
                filterBean.endTime = DateUtils.getYearEndDate()
            }
            4 -> {
                filterBean.dateType = 0x07
                filterBean.startTime = ""
                filterBean.endTime = ""
            }
        }
    }

    /**
     * index筛选时间
     */
    private fun applyIndexSelection(index: Int) {
        // Uses the same dateType mapping as applyFixedIndex, but also stores the position in index
        // and sets a rolling window. For example, position 1 gives dateType 0x02, index 0x01,
        // startTime from getDateBeforeDays(7) and endTime from getRangeEndDate.
        when (index) {
            0 -> {
                filterBean.dateType = 0x01
                filterBean.index = 0x00
                filterBean.startTime = DateUtils.getDateBeforeDays(1)
                filterBean.endTime = DateUtils.getRangeEndDate()
            }
            1 -> {
                filterBean.dateType = 0x02
                filterBean.index = 0x01
                filterBean.startTime = DateUtils.getDateBeforeDays(7)
                filterBean.endTime = DateUtils.getRangeEndDate()
            }
            2 -> {
                filterBean.dateType = 0x03
                filterBean.index = 0x02
                filterBean.startTime = DateUtils.getDateBeforeDays(30)
                filterBean.endTime = DateUtils.getRangeEndDate()
            }
            3 -> {
                filterBean.dateType = 0x05
                filterBean.index = 0x03
                filterBean.startTime = DateUtils.getDateBeforeDays(365)
                filterBean.endTime = DateUtils.getRangeEndDate()
            }
            4 -> {
                filterBean.dateType = 0x07
                filterBean.index = 0x04
                filterBean.startTime = ""
                filterBean.endTime = ""
            }
        }
    }

    private fun resetDateTexts() {
        mViewBind.tvStartTime.text = "选择起始日期"
        mViewBind.tvEndTime.text = "选择结束日期"
        mViewBind.tvStartTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_B4B4B4))
        mViewBind.tvEndTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_B4B4B4))
    }

    /**
     * The argument is a dateType, not a position: child i is selected only when it equals that
     * child's code, so -1 or any unknown code clears all five. Each child must be an
     * RRelativeLayout holding an RTextView at 0 and an ImageView at 1, or the casts throw.
     */
    private fun updateOptionStates(index: Int) = with(mViewBind) {
        val count = llFixedTime.childCount
        for (i in 0 until count) {
            val view = llFixedTime.getChildAt(i) as RRelativeLayout
            val tv = view.getChildAt(0) as RTextView
            val iv = view.getChildAt(1) as ImageView
            if (i == 0) {
                view.isSelected = index == 0x01
                tv.isSelected = index == 0x01
                iv.visibility = if (index == 0x01) View.VISIBLE else View.GONE
            }
            if (i == 0x01) {
                view.isSelected = index == 0x02
                tv.isSelected = index == 0x02
                iv.visibility = if (index == 0x02) View.VISIBLE else View.GONE
            }
            if (i == 0x02) {
                view.isSelected = index == 0x03
                tv.isSelected = index == 0x03
                iv.visibility = if (index == 0x03) View.VISIBLE else View.GONE
            }
            if (i == 0x03) {
                view.isSelected = index == 0x05
                tv.isSelected = index == 0x05
                iv.visibility = if (index == 0x05) View.VISIBLE else View.GONE
            }
            if (i == 0x04) {
                view.isSelected = index == 0x07
                tv.isSelected = index == 0x07
                iv.visibility = if (index == 0x07) View.VISIBLE else View.GONE
            }
        }
    }
}
