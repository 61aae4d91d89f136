/*
 * Shows a calendar sheet anchored to the bottom of the screen for picking a single date or a date
 * range. The selection and three callbacks are kept in companion fields shared by all instances.
 * show writes the dates and callbacks before creating the dialog, initView restores that selection
 * into the calendar, and the calendar listeners keep the companion dates current until confirm
 * passes them back. On dismissal the callbacks are cleared to no-ops before the saved dismiss
 * callback runs, and a dialog restored from saved state closes itself at once.
 */
package com.lorvizo.onlinehospital.app.study.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorvizo.calendar.model.DateInfo
import com.lorvizo.calendar.view.RangeCalendarView
import com.lorvizo.onlinehospital.databinding.DialogStudyLiveDateBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class StudyLiveDateDialog : DialogFragment() {

    private var _binding: DialogStudyLiveDateBinding? = null

    private val binding: DialogStudyLiveDateBinding
        get() = _binding!!

    companion object {
        /**
         * Dates are dash-separated year-month-day text, written by show, the calendar listeners
         * and reset; they keep their values after the dialog closes.
         */
        var mStartDate: String = ""
        var mEndDate: String = ""
        /**
         * show assigns all three callbacks before creating the dialog; clearCallBacks later swaps
         * them for no-ops.
         */
        lateinit var clickCallBack: (String, String)-> Unit
        lateinit var clickResetCallBack: () -> Unit
        lateinit var clickDismissCallBack: () -> Unit

        //选择周期
        fun show(manager: FragmentManager, startDate: String, endDate: String,

            clickCallBack: (String, String)-> Unit,
            clickResetCallBack: () -> Unit, clickDismissCallBack: () -> Unit) {
            this@Companion.clickCallBack = clickCallBack
            this@Companion.clickResetCallBack = clickResetCallBack
            mStartDate = startDate
            mEndDate = endDate
            this@Companion.clickDismissCallBack = clickDismissCallBack
            StudyLiveDateDialog().show(manager, "StudyLiveDateDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored dialog has no callbacks from the current screen.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_binding == null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog?.window?.setDimAmount(0f);
            _binding = DialogStudyLiveDateBinding.inflate(layoutInflater)
            isCancelable = true
            initView()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            params.copyFrom(dialog!!.window!!.attributes)
            params.width = CommonUtils.getScreenWidth(requireContext())
            // Full screen width, screen height minus 193 dp, anchored to the bottom edge.
            params.height = CommonUtils.getScreenHeight(requireContext()) - CommonUtils.dp2px(requireContext(),193f)
            params.gravity = Gravity.BOTTOM
            dialog!!.window!!.attributes = params
        }
    }

    private fun initView() {
        // Restores a previous selection only when both dates are non-empty; each must split on
        // dashes into at least three parts, and any part that is not a number becomes 0.
        if (mStartDate.length > 0 && mEndDate.length > 0) {
            val listStart = mStartDate.split("-").toMutableList()
            val yearStart = listStart[0].toIntOrNull() ?: 0
            val monthStart = listStart[1].toIntOrNull() ?: 0
            val dayStart = listStart[2].toIntOrNull() ?: 0
            val startDateInfo = DateInfo(yearStart, monthStart, dayStart)
            val listEnd = mEndDate.split("-").toMutableList()
            val yearEnd = listEnd[0].toIntOrNull() ?: 0
            val monthEnd = listEnd[1].toIntOrNull() ?: 0
            val dayEnd = listEnd[2].toIntOrNull() ?: 0
            val endDateInfo = DateInfo(yearEnd, monthEnd, dayEnd)
            // Equal start and end text is treated as a single-day pick rather than a one-day
            // range.
            if (mStartDate == mEndDate) {
                binding.calendarView.setSingleStartData(startDateInfo)
            } else {
                binding.calendarView.setSelectedRange(startDateInfo, endDateInfo)
            }
        }

        // A tap reaching the root view closes the dialog without reporting the selection, though
        // onDismiss still runs the dismiss callback.
        binding.root.setOnClickListener {
            dismiss()
        }

        // The calendar listeners below only rewrite the companion dates; the caller hears nothing
        // until confirm.
        val calendarView: RangeCalendarView = binding.calendarView
        // 设置日期范围（1900-01-01 到 2099-12-31）
        calendarView.setDateRange(DateInfo(1900,1,1).toMillis(),
            DateInfo(2099, 12, 31).toMillis())
        // 设置回调
        calendarView.setOnDateRangeSelectedListener { view, selectedDate, start, end ->
            mStartDate = start.format()
            mEndDate =  end.format()
        }
        // A single-day pick stores the same text as both start and end, which is what makes
        // initView restore it as a single date next time.
        calendarView.setOnDateRangeSelectedSingleListener{ selectedDate ->
            mStartDate = selectedDate.format()
            mEndDate = selectedDate.format()
        }

        binding.confirmButton.setNoFastClickListener {
            // With no new pick, this reports the dates given to show, or the cleared values after
            // reset; dismiss then triggers onDismiss and the dismiss callback.
            clickCallBack.invoke(mStartDate, mEndDate)
            dismiss()
        }

        binding.resetButton.setNoFastClickListener {
            // Reset clears the selection but keeps the dialog open and does not call the confirm
            // callback.
            mStartDate = ""
            mEndDate = ""
            binding.calendarView.clear()
            clickResetCallBack.invoke()
            ToastUtils.showToastMessage("已重置")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dismiss callback is read before clearing so it still runs once; clearing first means
        // that if it opens a new dialog through show, the new callbacks are not overwritten.
        val dismissCallBack = clickDismissCallBack
        clearCallBacks()
        dismissCallBack.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change the recreated dialog dismisses itself in onCreate, so
        // callbacks tied to the old screen are dropped here.
        if (activity?.isChangingConfigurations == true) clearCallBacks()
    }

    private fun clearCallBacks() {
        // Clears unconditionally, with no owner check, and leaves mStartDate and mEndDate
        // untouched.
        clickCallBack = { _, _ -> }
        clickResetCallBack = {}
        clickDismissCallBack = {}
    }

    fun release() {
    }

}
