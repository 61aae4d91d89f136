/*
 * Shows a bottom dialog with three wheels (year, month, day) for picking an end date between a
 * given start date and today; dates before the start or after today are never offered. initData
 * fills the wheels from the start date stored in the arguments and preselects today's date, then
 * attaches the scroll listeners. Each listener reparses its wheel's entry and rebuilds the wheels
 * below it. The selection is kept in selectedYear, selectedMonth and selectedDay, and the confirm
 * button passes it to onSelected.
 */
package com.lorvizo.onlinehospital.app.income.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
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

/**
 * Description: 必须选择结束时间时使用该对话框
 * @desc 开始时间之前的时间全部不可选择，结束时间之后的时间也全部不可选择
 *
 */
class EndDatePickerDialog : BaseCompatDialogFragment() {

    override fun getWidth() = ScreenSizeUtil.getScreenSize(requireContext())[0]

    override fun initData() {
        // initView must run before setWheelListeners because it assigns the lateinit wheels the
        // listeners are attached to.
        positionAtBottom()
        initView()
        setWheelListeners()
    }

    override fun noOp() {}

    override fun isDismissibleByUser(): Boolean = false

    override fun getStyle(): Int = R.style.BottomAnimateDialog

    override fun layoutId(): Int = R.layout.dialog_date_picker_layout

    /**
     * Starts at the current year so that it matches the last year entry, which initView
     * preselects.
     */
    private var selectedYear: Int = TimeUtil.getYear()

    private var selectedMonth = 0

    private var selectedDay = 0

    private var startYear = 2000

    private var startMonth = 1

    private var startDay = 1

    private var yearEntries: List<String> = mutableListOf()

    private var monthEntries: List<String> = mutableListOf()

    private var dayEntries: List<String> = mutableListOf()

    /**
     * Receives the date as "year-month-day" with no zero padding, e.g. "2023-7-5".
     */
    var onSelected: ((selectDate: String) -> Unit)? = null

    private lateinit var wvYear: WheelView
    private lateinit var wvMonth: WheelView
    private lateinit var wvDay: WheelView
    private lateinit var tvWheelBg: TextView
    private lateinit var mTvCancel: TextView
    private lateinit var mTvSure: TextView
    private lateinit var tvTitle: TextView

    private fun initView() {
        // Without date arguments, as with the title-only newInstance, the start date falls back to
        // 2000-1-1.
        startYear = arguments?.getInt("year", 2000) ?: 2000
        startMonth = arguments?.getInt("month", 1) ?: 1
        startDay = arguments?.getInt("day", 1) ?: 1

        val title = arguments?.getCharSequence("title") ?: ""

        yearEntries = mutableListOf()

        contentView?.apply {
            wvYear = findViewById(R.id.wv_year)
            wvMonth = findViewById(R.id.wv_month)
            wvDay = findViewById(R.id.wv_day)
            tvWheelBg = findViewById(R.id.tv_wheel_bg)
            mTvCancel = findViewById(R.id.tv_cancel)
            mTvSure = findViewById(R.id.tvSure)
            tvTitle = findViewById(R.id.tv_date_title)

            // A blank title gets the default prompt, with characters 3 to 5 recolored.
            if (title.isBlank()) {
                val dateTitleStr = "请选择结束日期"
                val ssb = SpannableString(dateTitleStr)
                ssb.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1E6FFF")),
                    3,
                    5,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                tvTitle.text = ssb
            } else {
                tvTitle.text = title
            }
        }

        yearEntries = buildYearEntries()

        wvYear.setEntries(yearEntries)
        // The last year entry is the current year, so the wheel opens on it.
        wvYear.setCurrentIndex(yearEntries.size - 1)

        monthEntries = buildMonthEntries()
        wvMonth.setEntries(monthEntries)
        // buildMonthEntries leaves selectedMonth at the first listed month, so it is overwritten
        // here with the last one (the current month) before buildDayEntries reads it. Entries look
        // like "7月", and dropping the final character gives 7.
        selectedMonth = monthEntries.last().slice(0 until monthEntries.last().length - 1).toInt()
        wvMonth.setCurrentIndex(monthEntries.size - 1)

        dayEntries = buildDayEntries()
        wvDay.setEntries(dayEntries)
        // Likewise selects the last day, so the dialog opens on today.
        selectedDay = dayEntries.last().slice(0 until dayEntries.last().length - 1).toInt()
        wvDay.setCurrentIndex(dayEntries.size - 1)

        mTvSure.setNoFastClickListener {
            onSelected?.invoke("$selectedYear-$selectedMonth-$selectedDay")
            dismiss()
        }
        mTvCancel.setNoFastClickListener {
            dismiss()
        }
    }

    /**
     * 设置选择器滚动时的监听，区分大月和小月
     */
    private fun setWheelListeners() {

        wvYear.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onScrolling(view: WheelView?, id: Int, index: Int) {
                // Changing the year rebuilds the month list, which resets selectedMonth to the
                // first allowed month. It then rebuilds the days for that month and selects its
                // first day.
                selectedYear = yearEntries[index].slice(0 until yearEntries[index].length - 1).toInt()

                monthEntries = buildMonthEntries()

                wvMonth.setEntries(monthEntries)

                dayEntries = buildDayEntries()

                wvDay.setEntries(dayEntries)

                selectedDay = dayEntries[0].slice(0 until dayEntries[0].length - 1).toInt()
            }

            override fun onValueChanged(view: WheelView?, id: Int, value: Int) {
            }

        })

        wvMonth.setOnWheelChangedListener(object : OnWheelChangedListener {

            override fun onScrolling(view: WheelView?, id: Int, index: Int) {

                // Only the day list depends on the month, so the year wheel is left alone.
                selectedMonth = monthEntries[index].slice(0 until monthEntries[index].length - 1).toInt()

                dayEntries = buildDayEntries()

                wvDay.setEntries(dayEntries)

                selectedDay = dayEntries[0].slice(0 until dayEntries[0].length - 1).toInt()

            }

            override fun onValueChanged(view: WheelView?, id: Int, value: Int) {
            }

        })

        wvDay.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onScrolling(view: WheelView?, id: Int, index: Int) {
                selectedDay = dayEntries[index].slice(0 until dayEntries[index].length - 1).toInt()
            }

            override fun onValueChanged(view: WheelView?, id: Int, value: Int) {
            }

        })
    }

    private fun buildYearEntries(): MutableList<String> {

        val mutableList = mutableListOf<String>()
        // Produces startYear through the current year, e.g. 2021..2023 gives three entries. If the
        // start year is not before the current year, only the start year is listed.
        if (TimeUtil.getYear() - startYear <= 0) {
            mutableList.add("${startYear}年")
        } else {
            for (year in 0 until (TimeUtil.getYear() - startYear + 1)) {
                mutableList.add("${startYear + year}年")
            }
        }
        return mutableList
    }

    private fun buildMonthEntries(): MutableList<String> {

        val mutableList = mutableListOf<String>()

        var monthCount = 12

        // Picks the first month and the count. In the start year the list begins at startMonth,
        // otherwise at 1. In the current year it ends at the current month, otherwise at 12.
        // Example: start 2023-03 with today in 2023-07 gives 3..7 (5 entries). A start of March in
        // a past year gives 12-3+1 = 10 entries, 3..12.
        if (TimeUtil.getYear() == selectedYear) {
            if (startYear == selectedYear) {
                // Setting selectedMonth here is a side effect that the callers rely on.
                selectedMonth = startMonth
                monthCount = TimeUtil.getMonth() - startMonth + 1
            } else {
                selectedMonth = 1
                monthCount = TimeUtil.getMonth()
            }
        } else {
            if (startYear == selectedYear) {
                selectedMonth = startMonth
                monthCount = 12 - selectedMonth + 1
            } else {
                selectedMonth = 1
            }
        }

        for (month in 0 until monthCount) {
            mutableList.add("${selectedMonth + month}月")
        }
        return mutableList
    }

    private fun buildDayEntries(): MutableList<String> {

        val mutableList = mutableListOf<String>()
        var dayCount: Int

        var day = 1

        //开始及结束日期同月
        if (selectedYear == startYear && selectedMonth == startMonth) {
            val cal = Calendar.getInstance()
            // The day is set to 1 before the year and month, so that today's day of month (e.g.
            // 31) cannot roll a shorter target month forward.
            cal[Calendar.DATE] = 1
            cal.set(Calendar.YEAR, selectedYear)
            cal.set(Calendar.MONTH, selectedMonth - 1)    //注意,Calendar对象默认一月为0

            day = startDay
            dayCount = when {
                (TimeUtil.getYear() == selectedYear) and (TimeUtil.getMonth() == selectedMonth) -> {
                    TimeUtil.getDay() - startDay + 1
                }
                else -> {
                    cal.getActualMaximum(Calendar.DAY_OF_MONTH) - startDay + 1
                }
            }
        } else {
            when {
                (TimeUtil.getYear() == selectedYear) and (TimeUtil.getMonth() == selectedMonth) -> {
                    // In the current month the list stops at today.
                    dayCount = TimeUtil.getDay()
                }
                else -> {
                    val cal = Calendar.getInstance()
                    cal[Calendar.DATE] = 1
                    cal.set(Calendar.YEAR, selectedYear)
                    cal.set(Calendar.MONTH, selectedMonth - 1)    //注意,Calendar对象默认一月为0

                    dayCount = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                }
            }
        }
        // Entries carry a unit suffix, which the listeners strip off before parsing.
        for (i in 0 until dayCount) {
            mutableList.add("${day + i}日")
        }
        return mutableList
    }

    companion object Factory {
        /**
         * Sets up the arguments and shows the dialog right away with the tag "EndDateDialog". The
         * listener is assigned as a field, not put in the Bundle.
         */
        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            year: Int, month: Int, day: Int,
            title: CharSequence = "",
            listener: ((selectDate: String) -> Unit)? = null,
        ): EndDatePickerDialog {
            val fragment = EndDatePickerDialog()
            val arguments = Bundle()
            arguments.putInt("year", year)
            arguments.putInt("month", month)
            arguments.putInt("day", day)
            arguments.putCharSequence("title", title)
            fragment.arguments = arguments
            fragment.onSelected = listener
            fragment.show(fragmentManager, "EndDateDialog")
            return fragment
        }

        /**
         * Passes no start date, so initView uses its 2000-1-1 defaults.
         */
        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            title: CharSequence = "",
            listener: ((selectDate: String) -> Unit)? = null,
        ): EndDatePickerDialog {
            val fragment = EndDatePickerDialog()
            fragment.onSelected = listener
            val arguments = Bundle()
            arguments.putCharSequence("title", title)
            fragment.arguments = arguments
            fragment.show(fragmentManager, "EndDateDialog")
            return fragment
        }

    }

}
