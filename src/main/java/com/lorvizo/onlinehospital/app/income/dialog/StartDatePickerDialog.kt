/*
 * Shows a bottom-positioned dialog with year, month and day wheels that let the user pick a start
 * date. The valid range depends on one flag: either it ends today, or it begins today and runs
 * ahead. Each wheel shows labels such as "4月", built from the shared
 * selectedYear/selectedMonth/selectedDay fields. Scrolling a wheel updates its field and rebuilds
 * the lists of the wheels below it. On confirm, the dialog either opens EndDatePickerDialog and
 * reports both dates when that returns, or reports the start date alone. initData must assign the
 * views in initView before bindWheelListeners attaches listeners to them.
 */
package com.lorvizo.onlinehospital.app.income.dialog

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.quaneto.scrollselect.OnWheelChangedListener
import com.quaneto.scrollselect.WheelView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import java.util.Calendar

class StartDatePickerDialog : BaseCompatDialogFragment() {

    // 当前选定日期
    private var selectedYear: Int = TimeUtil.getYear()
    /**
     * Placeholder values; buildMonthEntries and buildDayEntries overwrite them with the first
     * entry they generate.
     */
    private var selectedMonth: Int = 1
    private var selectedDay: Int = 1

    // 视图组件
    private lateinit var wvYear: WheelView
    private lateinit var wvMonth: WheelView
    private lateinit var wvDay: WheelView
    private lateinit var mTvSure: TextView
    private lateinit var mTvCancel: TextView
    private lateinit var tvTitle: TextView

    companion object {
        const val RESULT_KEY = "result_start_date"
        /** 创建并显示日期选择对话框 */
        @JvmStatic
        fun create(
            fragmentManager: FragmentManager,
            title: CharSequence = "",
            startDateIsToday: Boolean = true,
            listener: ((String, String) -> Unit)? = null,
        ): StartDatePickerDialog {
            val dialog = StartDatePickerDialog()
            // The listener is held only in this field, not in the arguments bundle.
            dialog.onDateSelectedListener = listener
            val bundle = Bundle().apply {
                putCharSequence("title", title)
                // startDateIsToday is stored under the "showEndDate" key, and initView reads it
                // back into showEndDate, defaulting to true.
                putBoolean("showEndDate", startDateIsToday)
            }
            dialog.arguments = bundle
            dialog.show(fragmentManager, "datePickerDialog")
            return dialog
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_date_picker_layout
    }

    /**
     * Order matters: initView assigns the lateinit views and entry lists that bindWheelListeners
     * then uses.
     */
    override fun initData() {
        positionAtBottom()
        initView()
        bindWheelListeners()
    }

    /**
     * Earliest selectable year when today is the upper bound; startMonth and startDay are never
     * changed in this class.
     */
    private var startYear: Int = 2000  // 开始年份
    private var startMonth: Int = 1  // 开始月份
    private var startDay: Int = 1  // 开始日期
    var onDateSelectedListener: ((String, String) -> Unit)? = null

    /**
     * true: 以当天作为可选的最晚日期，确认后继续选择结束日期; false: 以当天作为可选的最早日期
     */
    private var showEndDate = true

    /**
     * Every entry is a number followed by one suffix character, so the code recovers the number by
     * dropping the last character, e.g. "12月" becomes 12.
     */
    private var yearEntries: List<String> = mutableListOf()
    private var monthEntries: List<String> = mutableListOf()
    private var dayEntries: List<String> = mutableListOf()
    /**
     * 初始化界面控件的显示数据
     */
    private fun initView() {
        yearEntries = mutableListOf()

        // true:以当天作为结束日期 false:以当天作为起始日期
        showEndDate = arguments?.getBoolean("showEndDate", true) ?: true
        contentView?.apply {
            wvYear = findViewById(R.id.wv_year)
            wvMonth = findViewById(R.id.wv_month)
            wvDay = findViewById(R.id.wv_day)
            mTvSure = findViewById(R.id.tvSure)
            mTvCancel = findViewById(R.id.tv_cancel)
            tvTitle = findViewById(R.id.tv_date_title)

            // A missing or blank title falls back to "开始".
            tvTitle.text = arguments?.getCharSequence("title")
                ?.let { if(it.isBlank()) { "开始" } else { it } } ?: "开始"
        }

        // init year select
        yearEntries = buildYearEntries()
        wvYear.setEntries(yearEntries)
        // Selects the last year, which is the current year, so the wheel opens on today's year
        // rather than startYear.
        if (showEndDate) {
            wvYear.currentIndex = yearEntries.size - 1
        }

        // init month select
        monthEntries = buildMonthEntries()
        wvMonth.setEntries(monthEntries)
        if (showEndDate) {
            // buildMonthEntries has just set selectedMonth to the first listed month, so this
            // index points at that entry.
            wvMonth.currentIndex = selectedMonth - 1
        }

        // init day select
        dayEntries = buildDayEntries()
        wvDay.setEntries(dayEntries)
        // Keeps selectedDay equal to the day shown at index 0, because buildDayEntries may start
        // the list above day 1.
        selectedDay = dayEntries[0].run { substring(0, length - 1) }.toInt()
        wvDay.currentIndex = 0

        mTvSure.setNoFastClickListener {
            // The start date is formatted without zero padding, so month 4 and day 7 are written
            // as 4 and 7.
            if (showEndDate) {
                // next, choose end day
                EndDatePickerDialog.newInstance(
                    requireActivity().supportFragmentManager,
                    selectedYear,
                    selectedMonth,
                    selectedDay
                ) { end ->
                    onDateSelectedListener?.invoke("$selectedYear-$selectedMonth-$selectedDay", end)
                    dismiss()
                }
            } else {
                // An empty string stands for "no end date" when today is the earliest allowed
                // date.
                onDateSelectedListener?.invoke("$selectedYear-$selectedMonth-$selectedDay", "")
                dismiss()
            }
        }
        mTvCancel.setNoFastClickListener { dismiss() }
    }

    private fun bindWheelListeners() {
        // 年选择
        wvYear.setOnWheelChangedListener(object : OnWheelChangedListener {
            // All work happens in onScrolling; onValueChanged is left empty in all three
            // listeners.
            override fun onScrolling(wv: WheelView, oldIndex: Int, newIndex: Int) {
                selectedYear = yearEntries[newIndex].run {
                    substring(0, length - 1)
                }.toInt()

                // Months must be rebuilt before days, because buildMonthEntries resets
                // selectedMonth and buildDayEntries reads it.
                monthEntries = buildMonthEntries()
                wvMonth.setEntries(monthEntries)

                dayEntries = buildDayEntries()
                wvDay.setEntries(dayEntries)

                // Keeps the day position only while the new list still holds that day; otherwise the
                // stored day falls back to 1.
                if (dayEntries.contains("${selectedDay}日")) {
                    wvDay.currentIndex = dayEntries.indexOf("${selectedDay}日")
                } else {
                    selectedDay = 1
                }
            }

            override fun onValueChanged(wv: WheelView, oldIndex: Int, newIndex: Int) {
            }
        })

        // 月选择
        wvMonth.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onScrolling(wv: WheelView, oldIndex: Int, newIndex: Int) {

                // A month change only affects the day list; the year list stays as it is.
                selectedMonth = monthEntries[newIndex].run {
                    substring(0, length - 1)
                }.toInt()

                dayEntries = buildDayEntries()
                wvDay.setEntries(dayEntries)

                // Same rule as the year wheel: keep the day when the new month still lists it,
                // otherwise store 1.
                if (dayEntries.contains("${selectedDay}日")) {
                    wvDay.currentIndex = dayEntries.indexOf("${selectedDay}日")
                } else {
                    selectedDay = 1
                }
            }

            override fun onValueChanged(wv: WheelView, oldIndex: Int, newIndex: Int) {
            }
        })

        // 日选择
        wvDay.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onScrolling(wv: WheelView, oldIndex: Int, newIndex: Int) {
                // Only updates the field; no other wheel depends on the day.
                selectedDay = dayEntries[newIndex].run {
                    substring(0, length - 1)
                }.toInt()
            }

            override fun onValueChanged(wv: WheelView, oldIndex: Int, newIndex: Int) {

            }
        })
    }

    /**
     * 构造年份列表
     */
    private fun buildYearEntries(): List<String> {
        val entries = mutableListOf<String>()
        if (showEndDate) {
            // If the current year is not after startYear, the list holds startYear alone.
            if (TimeUtil.getYear() - startYear <= 0) {
                entries.add("${startYear}年")
            } else {
                // With the current year three years after startYear, max is 4, giving startYear
                // through the current year.
                val max = TimeUtil.getYear() - startYear + 1  // +1 保证可选择今年
                for (i in 0 until max) {
                    entries.add("${startYear + i}年")
                }
            }
        } else {
            // When today is the earliest date, fifty years are offered, counting up from the
            // current year.
            val max = 50
            for (i in 0 until max) {
                entries.add("${TimeUtil.getYear() + i}年")
            }
        }
        return entries
    }

    /**
     * 构造月份列表，需要考虑当前年限制可选月份
     */
    private fun buildMonthEntries(): List<String> {
        val entries = mutableListOf<String>()
        val currentYear = TimeUtil.getYear()

        val maxMonth: Int
        if (showEndDate) {
            val startDateCanChangeMonth = currentYear == selectedYear
            // 当前年，仅允许选到当前月，其余都是12个月
            if (startDateCanChangeMonth) {  // 如果选中了当前年(需要设置起始月为1月)
                // In the current year the list runs from 1月 to the current month, e.g. month 10
                // gives 10 entries.
                selectedMonth = 1
                maxMonth = TimeUtil.getMonth()  // 最大月份为当前月
            } else if (startYear == selectedYear) {  // 如果选中了开始年份(需要设置起始月为开始月份)
                selectedMonth = startMonth
                // With startMonth 4 this gives 12 - 4 + 1 = 9 entries, 4月 to 12月.
                maxMonth = 12 - startMonth + 1  // +1 保证开始月份也包含在内
            } else {  //其他年
                selectedMonth = 1
                maxMonth = 12
            }
            for (i in 0 until maxMonth) {
                entries.add("${selectedMonth + i}月")
            }
        } else {
            val startDateCanChangeMonth = currentYear == selectedYear
            // 当前年，仅允许从当前月开始选，其余都是12个月
            if (startDateCanChangeMonth) {
                selectedMonth = TimeUtil.getMonth()
                // For current month 10 this gives 12 + 1 - 10 = 3 entries, 10月 to 12月.
                maxMonth = 12 + 1 - selectedMonth
            } else {
                selectedMonth = 1
                maxMonth = 12
            }
            for (i in 0 until maxMonth) {
                entries.add("${selectedMonth + i}月")
            }
        }
        return entries
    }

    /**
     * 构造日期列表，需要考虑当前月限制可选日期
     */
    private fun buildDayEntries(): List<String> {
        val entries = mutableListOf<String>()
        val currentYear = TimeUtil.getYear()
        val currentMonth = TimeUtil.getMonth()

        // For today's year and month, the count is today's day number; otherwise it is the real
        // length of the selected month.
        val daysInCurrentMonth = if (currentYear == selectedYear && currentMonth == selectedMonth) {
            TimeUtil.getDay()
        } else {
            // The day is set to 1 before the month, so a lenient Calendar holding, say, the 31st
            // cannot roll into the next month when the month is changed to a shorter one.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.YEAR, selectedYear)
                set(Calendar.MONTH, selectedMonth - 1)
            }
            calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        val maxDay: Int
        // When today is the upper bound, days run from 1日 to the count above and selectedDay is
        // left unchanged.
        if (showEndDate) {
            for (i in 1..daysInCurrentMonth) {
                entries.add("${i}日")
            }
        } else {
            val calendar = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.YEAR, selectedYear)
                set(Calendar.MONTH, selectedMonth - 1)
            }
            // In the current year and month the list starts at today's day, e.g. a
            // 30-day month with today being 10 gives 30 - 10 + 1 = 21 entries, 10日 to 30日.
            if (selectedYear == currentYear && selectedMonth == currentMonth) {
                selectedDay = TimeUtil.getDay()
                maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - selectedDay + 1  // +1 包含当月最后一天
            } else {
                selectedDay = 1
                maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            }
            // Labels start at selectedDay, so index 0 always matches the value stored in
            // selectedDay.
            for (i in 0 until maxDay) {
                entries.add("${selectedDay + i}日")
            }
        }
        return entries
    }

    override fun getStyle(): Int {
        // Uses the bottom animation style; positionAtBottom in initData places the dialog at the
        // bottom of the screen.
        return R.style.BottomAnimateDialog
    }

    override fun getWidth(): Int {
        // Returns the first value from ScreenSizeUtil.getScreenSize as the dialog width.
        return ScreenSizeUtil.getScreenSize(requireContext())[0]
    }

    override fun noOp() {
        // no op
    }
}
