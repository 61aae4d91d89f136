/*
 * Shows a bottom dialog with year, month and day wheels for picking an end date no earlier than
 * the start date it is given and no later than today. It reports the choice as a zero-padded
 * year-month-day string. initView parses the start date, fills the wheels and sets the first
 * selection. setupListeners makes a year change rebuild months and days, a month change rebuild
 * days, and a day change only record the day. The wheels share the year, month, day and list
 * fields, and buildMonthList resets month, so buildDayList must run after it.
 */
package com.lorvizo.onlinehospital.app.team.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.DateTimeUtil
import com.lorvizo.onlinehospital.utils.SpanUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import java.util.Calendar

/**
 * startDate must hold integer year, month and day joined by dashes in that order; initView throws
 * if there are fewer than three parts or a part is not a number.
 */
class MyTeamEndDateDialog(private val startDate: String) : BottomDialogFragment() {

    /**
     * Called from onConfirmClick just before dismiss; if it is null, the chosen date is discarded.
     */
    var onDateSelectedListener: ((String) -> Unit)? = null

    /**
     * Kept after the first inflation so a recreated view reuses the same wheels and selection.
     */
    private var binding: com.lorvizo.onlinehospital.databinding.DialogTeamChoiceDateBinding? = null

    private var yearList: MutableList<String> = mutableListOf()
    private var monthList: MutableList<String> = mutableListOf()
    private var dayList: MutableList<String> = mutableListOf()
    /**
     * Starts at the current year, which matches the year wheel's initial last index when the start
     * year is earlier.
     */
    private var year: Int = DateTimeUtil.getYear()
    private var month: Int = 0
    private var day = 0
    /**
     * Placeholders that initView overwrites from startDate before any list is built.
     */
    private var startYear: Int = 2000
    private var startMonth: Int = 1
    private var startDay: Int = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating, filling and wiring happen only once; later calls return the existing root.
        if (binding == null) {
            binding = com.lorvizo.onlinehospital.databinding.DialogTeamChoiceDateBinding.inflate(inflater, container, false)
            initView()
            setupListeners()
        }
        return binding!!.root
    }

    private fun initView() {
        val startDate = startDate.split("-")
        startYear = startDate[0].toInt()
        startMonth = startDate[1].toInt()
        startDay = startDate[2].toInt()

        binding!!.let { binding ->
            SpanUtils.with(binding.titleText)
                .append("请选择").append("结束").setForegroundColor(Color.parseColor("#1E6FFF"))
                .append("日期")
                .create()

            // The last entry is the current year, so the dialog opens on it.
            yearList = buildYearList()
            binding.yearWheel.setEntries(yearList)
            binding.yearWheel.setCurrentIndex(yearList.size - 1)

            // buildMonthList also sets month to its first entry, which matches index 0.
            monthList = buildMonthList()
            binding.monthWheel.setEntries(monthList)
            binding.monthWheel.setCurrentIndex(0)

            dayList = buildDayList()
            binding.dayWheel.setEntries(dayList)
            // Starts on the last allowed day; dropLast removes the one-character unit suffix
            // before parsing.
            day = dayList[dayList.size - 1].dropLast(1).toInt()
            binding.dayWheel.setCurrentIndex(dayList.size - 1)
        }
    }

    private fun setupListeners() {
        binding!!.let { binding ->
            binding.yearWheel.setOnWheelChangedListener(object : com.quaneto.scrollselect.OnWheelChangedListener {
                override fun onValueChanged(view: com.quaneto.scrollselect.WheelView?, oldValue: Int, newValue: Int) {
                    year = yearList[newValue].dropLast(1).toInt()

                    // Months must be rebuilt before days, because buildDayList reads the month
                    // that buildMonthList just reset.
                    monthList = buildMonthList()
                    binding.monthWheel.setEntries(monthList)
                    dayList = buildDayList()
                    binding.dayWheel.setEntries(dayList)
                    // Keeps the previously chosen day if the new list still contains it.
                    val dayIndex = dayList.indexOf(day.toString() + "日")
                    if (dayIndex >= 0) { // 滑动过程中，避免为0
                        binding.dayWheel.setCurrentIndex(dayIndex)
                    } else if (dayList.size == 1) { // 是否只剩dayList里最后一天
                        // Records the only remaining day without moving the wheel.
                        day = dayList[0].replace("日", "").toIntOrNull() ?: 1
                    } else {
                        day = dayList[0].dropLast(1).toInt()
                        binding.dayWheel.setCurrentIndex(0)
                    }
                }

                override fun onScrolling(view: com.quaneto.scrollselect.WheelView?, oldValue: Int, newValue: Int) {

                }
            })

            binding.monthWheel.setOnWheelChangedListener(object : com.quaneto.scrollselect.OnWheelChangedListener {
                override fun onValueChanged(view: com.quaneto.scrollselect.WheelView?, oldValue: Int, newValue: Int) {
                    // The day list depends on the new month, so it is rebuilt here.
                    month = monthList[newValue].dropLast(1).toInt()

                    dayList = buildDayList()
                    binding.dayWheel.setEntries(dayList)
                    val dayIndex = dayList.indexOf(day.toString() + "日")
                    if (dayIndex >= 0) { // 滑动过程中，避免为0
                        binding.dayWheel.setCurrentIndex(dayIndex)
                    } else if (dayList.size == 1) { // 是否只剩dayList里最后一天
                        day = dayList[0].replace("日", "").toIntOrNull() ?: 1
                    } else {
                        day = dayList[0].dropLast(1).toInt()
                        binding.dayWheel.setCurrentIndex(0)
                    }
                }

                override fun onScrolling(view: com.quaneto.scrollselect.WheelView?, oldValue: Int, newValue: Int) {

                }
            })

            binding.dayWheel.setOnWheelChangedListener(object : com.quaneto.scrollselect.OnWheelChangedListener {
                override fun onValueChanged(view: com.quaneto.scrollselect.WheelView?, oldValue: Int, newValue: Int) {
                    // Only the day changes; the year and month lists stay as they are.
                    day = dayList[newValue].dropLast(1).toInt()
                }

                override fun onScrolling(view: com.quaneto.scrollselect.WheelView?, oldValue: Int, newValue: Int) {

                }
            })

            binding.cancelButton.setOnClickListener { onCancelClick(it) }
            binding.ivClose.setNoFastClickListener { dismiss() }
            binding.sureButton.setOnClickListener { onConfirmClick(it) }
        }
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    private fun onConfirmClick(view: View?) {
        // For example, year Y, month 3 and day 7 produce "Y-03-07".
        val selectedDate = "$year-${padTwoDigits(month)}-${padTwoDigits(day)}"
        onDateSelectedListener?.invoke(selectedDate)
        dismiss()
    }

    /**
     * Handles only non-negative values; 5 becomes "05" and 12 stays "12".
     */
    private fun padTwoDigits(value: Int): String {
        return if (value < 10) "0$value" else value.toString()
    }

    private fun buildYearList(): MutableList<String> {
        val mYearList: MutableList<String> = mutableListOf()
        // A start year equal to or after the current year gives a single entry.
        if (DateTimeUtil.getYear() - startYear <= 0) {
            mYearList.add(startYear.toString() + "年")
        } else {
            // A start year three years back gives 4 entries, ending at the current year.
            val num: Int = DateTimeUtil.getYear() - startYear + 1
            for (i in 0..<num) {
                mYearList.add((startYear + i).toString() + "年")
            }
        }
        return mYearList
    }

    override fun noOp() {

    }

    /**
     * Sets month to the first allowed month and num to the count. For example, start month 5 in
     * the start year, when that is not the current year, gives 12-5+1 = 8 entries, from 5 to 12.
     */
    private fun buildMonthList(): MutableList<String> {
        var num = 12
        val mList: MutableList<String> = mutableListOf()
        if (startYear == year && startYear == DateTimeUtil.getYear()) { //开始年份 == 结束年份 == 当前年份
            month = startMonth
            // If the start month is 5 and the current month is 8, the result is 8-5+1 = 4 entries,
            // from 5 to 8.
            num = DateTimeUtil.getMonth() - month + 1
        } else if (startYear == year) {                         //结束年份 = 开始年份
            month = startMonth
            num = 12 - month + 1
        } else if (DateTimeUtil.getYear() == year) {                           //结束年份 = 最大年份
            month = 1
            num = DateTimeUtil.getMonth()
        } else {
            month = 1
        }

        for (i in 0..<num) {
            mList.add((month + i).toString() + "月")
        }
        return mList
    }

    /**
     * Uses the start day as the lower bound only in the start year and month, and today as the
     * upper bound only in the current month.
     */
    private fun buildDayList(): MutableList<String> {
        var startIndex = 1
        var dayNum = 1

        val mList: MutableList<String> = mutableListOf()

        if (year == startYear && month == startMonth) {
            startIndex = startDay
            dayNum = if (DateTimeUtil.getYear() == year && DateTimeUtil.getMonth() == month) {
                DateTimeUtil.getDay()
            } else {
                val calendar = Calendar.getInstance()
                calendar.clear()
                calendar[Calendar.YEAR] = year // 设置为查询的年份
                calendar[Calendar.MONTH] = month - 1
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            }
            // Example: start day 20 in a 31-day month gives 31-20+1 = 12 entries, from 20 to 31;
            // if today is the 25th of that month, it gives 6 entries, from 20 to 25.
            dayNum = dayNum - startIndex + 1
        } else if (DateTimeUtil.getYear() == year && DateTimeUtil.getMonth() == month) {
            // In the current month, the list runs from 1 up to today.
            dayNum = DateTimeUtil.getDay()
        } else {
            // Clearing leaves only the year and month set; Calendar months count from 0, so 1 is
            // subtracted before asking for the month's last day.
            val calendar = Calendar.getInstance()
            calendar.clear()
            calendar[Calendar.YEAR] = year // 设置为查询的年份
            calendar[Calendar.MONTH] = month - 1
            dayNum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        // Each label is the day number followed by the day suffix, which the listeners strip with
        // dropLast.
        for (i in 0..<dayNum) {
            mList.add((i + startIndex).toString() + "日")
        }
        return mList
    }

}
