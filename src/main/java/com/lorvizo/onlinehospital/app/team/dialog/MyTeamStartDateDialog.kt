/*
 * A bottom-sheet picker for a team start date, built from three linked wheels for year, month and
 * day whose entries are strings ending in a one-character unit suffix. Changing the year rebuilds
 * the month and day lists, and changing the month rebuilds the day list. The chosen values live in
 * selectedYear, selectedMonth and selectedDay. buildMonths resets selectedMonth, so buildDays must
 * run after it. Confirming formats a yyyy-MM-dd start string and opens MyTeamEndDateDialog, and
 * that dialog's result is passed on through onDateSelected together with the start string.
 */
package com.lorvizo.onlinehospital.app.team.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quaneto.scrollselect.OnWheelChangedListener
import com.quaneto.scrollselect.WheelView
import com.lorvizo.onlinehospital.databinding.DialogTeamChoiceDateBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.DateTimeUtil
import com.lorvizo.onlinehospital.utils.SpanUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import java.util.Calendar

/**
 * 选择团队起始日期
 */
class MyTeamStartDateDialog : BottomDialogFragment() {

    private var binding: DialogTeamChoiceDateBinding? = null
    /**
     * Throws if read before onCreateView has inflated the binding.
     */
    private val bindingNotNull get() = binding!!

    private var years = listOf<String>()

    private var months = listOf<String>()

    private var days = listOf<String>()

    /**
     * Starts at the current year, matching the year wheel being placed on its last entry.
     */
    private var selectedYear = DateTimeUtil.getYear()

    /**
     * Holds 0 until buildMonths assigns the first listed month.
     */
    private var selectedMonth: Int = 0
    private var selectedDay: Int = 0

    /**
     * The year list begins here, and only in this year does the month list begin at startMonth.
     */
    private var startYear = 2000
    private var startMonth = 1

    /** 外部回调：返回起始日期与结束日期，格式为 yyyy-MM-dd */
    var onDateSelected: ((start:String, end:String) -> Unit)? = null

    override fun noOp() {
        // no-op
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so inflation and listener wiring happen only
        // once.
        if (binding == null) {
            binding = DialogTeamChoiceDateBinding.inflate(inflater, container, false)
            initView()
            bindListeners()
        }
        return bindingNotNull.root
    }

    /** 初始化标题与默认选中项 */
    private fun initView() {
        SpanUtils.with(bindingNotNull.titleText)
            .append("请选择")
            .append("起始")
            .setForegroundColor(Color.parseColor("#1E6FFF"))
            .append("日期")
            .create()

        // 年
        years = buildYears()
        bindingNotNull.yearWheel.setEntries(years)
        // The list ends at the current year, so the last index selects it.
        bindingNotNull.yearWheel.currentIndex = years.size - 1

        // 月
        months = buildMonths()
        bindingNotNull.monthWheel.setEntries(months)
        // buildMonths has just set selectedMonth to the first listed month, so this resolves to
        // index 0.
        bindingNotNull.monthWheel.currentIndex = selectedMonth - 1

        // 日
        days = buildDays()
        bindingNotNull.dayWheel.setEntries(days)
        selectedDay = 1
        bindingNotNull.dayWheel.currentIndex = selectedDay - 1
    }

    /** Rebuilds the day wheel for the picked year and month. */
    private fun rebuildDays() {
        days = buildDays()
        bindingNotNull.dayWheel.setEntries(days)
        // 尝试保留之前选中的日，否则重置为 1 日
        if (selectedDay <= days.size) {
            bindingNotNull.dayWheel.currentIndex = selectedDay - 1
        }else{
            selectedDay = 1
            bindingNotNull.dayWheel.currentIndex = 0
        }
    }

    /** 绑定滚轮滚动监听与按钮事件 */
    private fun bindListeners() {
        // 年变化
        bindingNotNull.yearWheel.setOnWheelChangedListener(object: OnWheelChangedListener{
            override fun onScrolling(wheel: WheelView, oldValue: Int, newValue: Int) {
                // no-op
            }

            override fun onValueChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
                val yearStr = years[newValue]
                // 去掉年字
                selectedYear = yearStr.substring(0, yearStr.length - 1).toInt()
                // buildMonths resets selectedMonth to the first month of the new list, and
                // rebuildDays must follow so the day count uses that month.
                months = buildMonths()
                bindingNotNull.monthWheel.setEntries(months)
                rebuildDays()
            }
        })

        // 月变化
        bindingNotNull.monthWheel.setOnWheelChangedListener(object: OnWheelChangedListener{
            override fun onScrolling(wheel: WheelView, oldValue: Int, newValue: Int) {
                // no-op
            }

            override fun onValueChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
                val monthStr = months[newValue]
                // Drops the trailing suffix in the same way, so "3月" becomes 3.
                selectedMonth = monthStr.substring(0,monthStr.length-1).toInt()
                rebuildDays()
            }
        })

        bindingNotNull.dayWheel.setOnWheelChangedListener(object: OnWheelChangedListener{
            override fun onScrolling(wheel: WheelView, oldValue: Int, newValue: Int) {
                // no-op
            }

            override fun onValueChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
                val dayStr = days[newValue]
                selectedDay = dayStr.substring(0,dayStr.length-1).toInt()
            }
        })

        // 取消按钮
        bindingNotNull.cancelButton.setOnClickListener {
            // Both the cancel button and the close icon only dismiss the dialog, with no callback.
            dismissDialog(it)
        }

        bindingNotNull.ivClose.setNoFastClickListener {
            dismiss()
        }

        // 确认按钮
        bindingNotNull.sureButton.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun dismissDialog(it: View) {
        dismiss()
    }

    /** 确认按钮逻辑：打开结束日期弹窗，选定后回调起止日期并关闭弹窗 */
    private fun onConfirmClicked(it: View) {
        // For example, year 2023, month 3 and day 5 give "2023-03-05".
        val start = "${selectedYear}-${formatTwoDigits(selectedMonth)}-${formatTwoDigits(selectedDay)}"

        MyTeamEndDateDialog(start).apply {
            // The end dialog supplies the end string; this dialog forwards both dates and then
            // closes itself.
            onDateSelectedListener = {
                this@MyTeamStartDateDialog.onDateSelected?.invoke(start,it)
                this@MyTeamStartDateDialog.dismiss()
            }
        }.show(requireActivity().supportFragmentManager, "MyTeamEndDateDialog")
    }

    /** 格式化两位数字的工具方法 */
    private fun formatTwoDigits(v: Int): String {
        return buildString {
            // Pads single digits only, so 7 becomes "07" and 12 stays "12".
            if (v < 10) append('0')
            append(v)
        }
    }

    /** 构造年选项（从 startYear 到当前年） */
    private fun buildYears(): List<String> {
        val list = mutableListOf<String>()
        // When the current year is not after startYear, only startYear is offered.
        if (DateTimeUtil.getYear() - startYear <= 0) {
            list.add("${startYear}年")
        } else {
            // Counts both ends: a current year of 2003 gives 4 entries, 2000年 through 2003年.
            val count = DateTimeUtil.getYear() - startYear + 1
            for (i in 0 until count) {
                list.add("${startYear + i}年")
            }
        }
        return list
    }

    /** 构造月选项 */
    private fun buildMonths(): List<String> {
        val list = mutableListOf<String>()
        val monthCount: Int
        // The current year lists months 1 through the current month. The start year lists
        // startMonth through 12, and any other year lists all 12 months.
        if (DateTimeUtil.getYear() == selectedYear) {
            selectedMonth = 1
            monthCount = DateTimeUtil.getMonth()
        } else if (startYear == selectedYear) {
            selectedMonth = startMonth
            // With startMonth 1 this gives 12 - 1 + 1 = 12 months.
            monthCount = 12 - selectedMonth + 1
        } else {
            selectedMonth = 1
            monthCount = 12
        }

        for (i in 0 until monthCount) {
            list.add("${selectedMonth + i}月")
        }
        return list
    }

    /** 构造日选项 */
    private fun buildDays(): List<String> {
        val list = mutableListOf<String>()
        val maxDays: Int
        // In the current month, days are capped at today's day of the month.
        if(DateTimeUtil.getYear() == selectedYear && DateTimeUtil.getMonth() == selectedMonth){
            maxDays = DateTimeUtil.getDay()
        }else{
            val cal = Calendar.getInstance()
            // Clearing first leaves only the year and month set, so getActualMaximum returns that
            // month's length; for example, February 2024 gives 29.
            cal.clear()
            cal[Calendar.YEAR] = selectedYear
            // Calendar months are zero-based, so month 2 is stored as 1.
            cal[Calendar.MONTH] = selectedMonth - 1
            maxDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        for (d in 1..maxDays) {
            list.add("${d}日")
        }
        return list
    }
}
