/*
 * Shows a bottom dialog with three wheels for picking a year, month and day within an optional
 * start and end date. show copies those dates into 1-based fields, and the views are built in
 * initData. Each wheel's labels are strings such as "2024年", which are parsed back by dropping the
 * last character. Scrolling the year rebuilds months and days, and scrolling the month rebuilds
 * days; each rebuild clamps the stored selection into the new list before the wheel index is
 * reset. Confirm assembles a Calendar from the selection and closes unless dateFilter returns
 * false.
 */
package com.lorvizo.onlinehospital.utils

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.quaneto.scrollselect.OnWheelChangedListener
import com.quaneto.scrollselect.WheelView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import java.util.Calendar
import java.util.Date

class DatePickerDialog : BaseCompatDialogFragment() {
    private lateinit var wvYear: WheelView
    private lateinit var wvMonth: WheelView
    private lateinit var wvDay: WheelView
    private lateinit var mTvSure: TextView
    private lateinit var mTvCancel: TextView
    private lateinit var tvTitle: TextView
    private var years = mutableListOf<String>()
    private var months = mutableListOf<String>()
    private var days = mutableListOf<String>()
    /**
     * The defaults span 50 years either side of the current year from TimeUtil; a start and end
     * month and day of 1 apply only when show gets no dates.
     */
    private var startYear = TimeUtil.getYear() - 50 // 起始年
    private var startMonth = 1 // 起始月
    private var startDay = 1 // 起始日
    private var endYear = TimeUtil.getYear() + 50 // 终止年
    private var endMonth = 1 // 终止月
    private var endDay = 1 // 终止日
    private var selectedYear = TimeUtil.getYear()
    private var selectedMonth = TimeUtil.getMonth()
    private var selectedDay = TimeUtil.getDay()
    private var title: CharSequence = ""
    /**
     * Checked on confirm; returning false keeps the dialog open, while null or true lets it close.
     */
    var dateFilter: ((Calendar) -> Boolean)? = null

    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            title: CharSequence = "",
            startDate: Date? = null,
            endDate: Date? = null,
            selectedDate: Date? = null,
            dateFilter: ((Calendar) -> Boolean)? = null
        ): DatePickerDialog {
            val instance = DatePickerDialog()
            instance.dateFilter = dateFilter
            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so 1 is added to store months as 1 to 12, matching the
            // labels and buildMonths.
            startDate?.run {
                calendar.time = this
                instance.startYear = calendar.get(Calendar.YEAR)
                instance.startMonth = calendar.get(Calendar.MONTH) + 1
                instance.startDay = calendar.get(Calendar.DAY_OF_MONTH)
            }
            endDate?.run {
                calendar.time = this
                instance.endYear = calendar.get(Calendar.YEAR)
                instance.endMonth = calendar.get(Calendar.MONTH) + 1
                instance.endDay = calendar.get(Calendar.DAY_OF_MONTH)
            }
            selectedDate?.run {
                calendar.time = this
                instance.selectedYear = calendar.get(Calendar.YEAR)
                instance.selectedMonth = calendar.get(Calendar.MONTH) + 1
                instance.selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
            }
            instance.title = title
            instance.show(fragmentManager, "datePickerDialog")
            return instance
        }
    }

    /**
     * Order matters: initView assigns the lateinit wheels and lists that the callbacks in
     * bindWheelListeners read.
     */
    override fun initData() {
        positionAtBottom()
        initView()
        bindWheelListeners()
    }

    private fun initView() {
        years = mutableListOf()
        contentView?.apply {
            wvYear = this.findViewById(R.id.wv_year)
            wvMonth = this.findViewById(R.id.wv_month)
            wvDay = this.findViewById(R.id.wv_day)
            mTvSure = this.findViewById(R.id.tvSure)
            mTvCancel = this.findViewById(R.id.tv_cancel)
            tvTitle = this.findViewById(R.id.tv_date_title)
            // A blank title falls back to the default label.
            tvTitle.text = title.takeIf { it.isNotBlank() } ?: "开始"
        }

        // 设置"年"的显示数据
        years = buildYears()
        wvYear.setEntries(years)
        // 设置"月"的显示数据
        months = buildMonths()
        wvMonth.setEntries(months)
        // 设置"日"的显示数据
        days = buildDays()
        wvDay.setEntries(days)

        // 初始化时显示的数据
        selectYearIndex()
        selectMonthIndex()
        selectDayIndex()

        // The time of day stays that of the current moment; only the year, the month (turned back
        // to zero-based) and the day come from the selection.
        mTvSure.setNoFastClickListener {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, selectedYear)
            calendar.set(Calendar.MONTH, selectedMonth - 1)
            calendar.set(Calendar.DAY_OF_MONTH, selectedDay)
            if (dateFilter?.invoke(calendar) != false) {
                dismiss()
            }
        }
        mTvCancel.setNoFastClickListener {
            dismiss()
        }
    }

    private fun bindWheelListeners() {
        wvYear.setOnWheelChangedListener(object : OnWheelChangedListener {
            // Strips the trailing 年 and parses the year, then clamps selectedMonth into the new
            // month list, so that the month and day indices set below can be found; for example,
            // month 2 becomes 5 when the start year begins in May.
            override fun onScrolling(wheelView: WheelView?, oldPosition: Int, newPosition: Int) {
                // 选中项变化
                selectedYear = years[newPosition].substring(0, years[newPosition].length - 1).toInt()
                months = buildMonths()
                selectedMonth = selectedMonth.coerceIn(
                    months.first().dropLast(1).toInt(),
                    months.last().dropLast(1).toInt()
                )
                // 设置"月"的显示数据
                wvMonth.setEntries(months)
                // The day list depends on the now-clamped month, so it must be rebuilt after the
                // month is set.
                days = buildDays()
                clampSelectedDay()
                // 设置"日"的显示数据
                wvDay.setEntries(days)
                selectMonthIndex()
                selectDayIndex()
            }

            override fun onValueChanged(wheelView: WheelView?, oldPosition: Int, newPosition: Int) {
            }
        })

        wvMonth.setOnWheelChangedListener(object : OnWheelChangedListener {
            // Uses the same parse as the year wheel; the day is then clamped because the new month
            // may be shorter, so 31 becomes 29 for February 2024.
            override fun onScrolling(wheelView: WheelView?, oldPosition: Int, newPosition: Int) {
                // 选中项变化
                selectedMonth = months[newPosition].substring(0, months[newPosition].length - 1).toInt()
                days = buildDays()
                clampSelectedDay()
                // 设置"日"的显示数据
                wvDay.setEntries(days)

                selectDayIndex()
            }

            override fun onValueChanged(wheelView: WheelView?, oldPosition: Int, newPosition: Int) {
            }

        })

        wvDay.setOnWheelChangedListener(object : OnWheelChangedListener {
            // Only records the day; no other wheel depends on it.
            override fun onScrolling(wheelView: WheelView?, oldPosition: Int, newPosition: Int) {
                // 选中项变化
                selectedDay = days[newPosition].substring(0, days[newPosition].length - 1).toInt()
            }

            override fun onValueChanged(wheelView: WheelView?, oldPosition: Int, newPosition: Int) {
            }
        })
    }

    /**
     * indexOf returns -1 when the label is absent from the list, and that value is what the wheel
     * receives in that case.
     */
    private fun selectYearIndex() {
        wvYear.setCurrentIndex(years.indexOf("${selectedYear}年"))
    }

    private fun selectMonthIndex() {
        wvMonth.setCurrentIndex(months.indexOf("$selectedMonth" + "月"))
    }

    private fun selectDayIndex() {
        wvDay.setCurrentIndex(days.indexOf("$selectedDay" + "日"))
    }

    /**
     * Keeps selectedDay within the first and last labels of days, so selectDayIndex finds a match
     * after a shorter month is loaded.
     */
    private fun clampSelectedDay() {
        selectedDay = selectedDay.coerceIn(
            days.first().dropLast(1).toInt(),
            days.last().dropLast(1).toInt()
        )
    }

    private fun buildYears(): MutableList<String> {
        val yearEntries = mutableListOf<String>()
        when {
            // In this branch endYear plays no part; otherwise every year from start to end
            // inclusive is listed, giving 101 entries with the default 50-year span.
            TimeUtil.getYear() - startYear <= 0 -> {
                //起始年不早于今年时只显示起始年
                yearEntries.add("$startYear" + "年")
            }
            else -> {
                (0..endYear - startYear).forEach({
                    yearEntries.add("${startYear + it}年")
                })
            }
        }
        return yearEntries
    }

    /**
     * end is used as the number of entries, not as the last month; entries run from begin for end
     * steps.
     */
    private fun buildMonths(): MutableList<String> {
        val monthEntries = mutableListOf<String>()
        var begin: Int
        var end: Int = 12
        when (selectedYear) {
            startYear -> {
                //起始年
                begin = startMonth
                // Counts the months from startMonth through December, so a startMonth of 5 gives 8
                // entries, 5月 to 12月. This branch wins when the start and end share a year.
                end = 12 - begin + 1
            }
            endYear -> {
                //终止年
                begin = 1
                end = endMonth
            }
            else -> {
                begin = 1
            }
        }
        (0 until end).forEach {
            monthEntries.add("${begin + it}月")
        }
        return monthEntries
    }

    /**
     * maxDay also serves as the entry count, with the labels counting up from firstDay.
     */
    private fun buildDays(): MutableList<String> {
        val dayEntries = mutableListOf<String>()
        val calendar = Calendar.getInstance()
        // 避免当前日期超出所选月份天数时月份被顺延
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, selectedYear)
        calendar.set(Calendar.MONTH, selectedMonth - 1)
        var maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        var firstDay = 1

        when {
            (startYear == selectedYear &&
                    startMonth == selectedMonth) -> {
                // Drops the days before startDay, so a startDay of 10 in a 31-day month gives 22
                // entries, 10日 to 31日.
                firstDay = startDay
                maxDay -= startDay - 1
            }
            (endYear == selectedYear &&
                    endMonth == selectedMonth) -> {
                maxDay = endDay
            }
        }
        (0 until maxDay).forEach {
            dayEntries.add("${it + firstDay}日")
        }
        return dayEntries
    }

    override fun getStyle(): Int {
        return R.style.BottomAnimateDialog
    }

    override fun noOp() {
    }

    override fun layoutId(): Int {
        return R.layout.dialog_date_layout
    }

    override fun getWidth(): Int {
        return ScreenSizeUtil.getScreenSize(requireContext())[0]
    }
}
