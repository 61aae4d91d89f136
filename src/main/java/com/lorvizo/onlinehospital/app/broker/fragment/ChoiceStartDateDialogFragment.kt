/*
 * A bottom-sheet dialog lets the user pick a start date on three linked wheels (year, month, day),
 * limited to dates from a configured start year and month up to today. Moving the year wheel
 * rebuilds the month and day lists, and moving the month wheel rebuilds the day list. The
 * selected* fields always hold the values that are currently chosen. Confirming opens
 * ChoiceEndDateDialogFragment seeded with the chosen date, and its result fires both callbacks.
 * Instances are meant to come from newInstance, which sets the range and the callbacks before the
 * dialog is shown.
 */
package com.lorvizo.onlinehospital.app.broker.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quaneto.scrollselect.OnWheelChangedListener
import com.quaneto.scrollselect.WheelView
import com.lorvizo.onlinehospital.app.mydata.popup.BottomDialogFragment
import com.lorvizo.onlinehospital.databinding.DialogFragmentDateChoiceBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtil
import com.lorvizo.onlinehospital.utils.SpanUtils
import com.lorvizo.onlinehospital.utils.request.padZero
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import java.util.Calendar

class ChoiceStartDateDialogFragment : BottomDialogFragment() {
    private var binding: DialogFragmentDateChoiceBinding? = null
    private val requireBinding get() = binding!!
    private var startYear: Int = 0
    private var startMonth: Int = 0
    /**
     * Starts at the current year so that it matches the last year entry, which initView selects.
     */
    private var selectedYear: Int = DateTimeUtil.getYear()
    private var yearEntries: MutableList<String> = mutableListOf()
    /**
     * Holds a 1-based month. buildMonthEntries overwrites it with the first month of the list it
     * builds.
     */
    private var selectedMonth: Int = 0
    private var monthEntries: MutableList<String> = mutableListOf()
    private var selectedDay: Int = 0
    private var dayEntries: MutableList<String> = mutableListOf()
    private var startDate = ""
    /**
     * Both callbacks are invoked only after the end-date dialog reports a result, so a start date
     * is never delivered alone.
     */
    private var onStartDateListener: ((startDate: String) -> Unit)? = null
    private var onEndDateListener: ((endDate: String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating only once keeps the existing binding when the view is requested again, so the
        // wheels and listeners are not set up twice.
        if (binding == null) {
            binding =
                DialogFragmentDateChoiceBinding.inflate(inflater, container, false)
            initView()
            bindListeners()
        }
        return requireBinding.root
    }

    fun onContentReady() {
    }

    private fun initView() {
        SpanUtils.with(requireBinding.tvTitle)
            .append("请选择")
            .append("起始")
            .setForegroundColor(Color.parseColor("#1E6FFF"))
            .append("日期")
            .create()
        // The order matters because building the months sets selectedMonth, and building the days
        // reads selectedYear and selectedMonth.
        yearEntries = buildYearEntries()
        requireBinding.wvYear.setEntries(yearEntries)
        requireBinding.wvYear.setCurrentIndex(yearEntries.size - 1)
        monthEntries = buildMonthEntries()
        requireBinding.wvMonth.setEntries(monthEntries)
        // Right after buildMonthEntries, selectedMonth is the list's first month, so this resolves
        // to index 0.
        requireBinding.wvMonth.setCurrentIndex(selectedMonth - 1)
        dayEntries = buildDayEntries()
        requireBinding.wvDay.setEntries(dayEntries)
        selectedDay = 1
        requireBinding.wvDay.setCurrentIndex(selectedDay - 1)
    }

    private fun bindListeners() {
        requireBinding.rtvSure.setNoFastClickListener {
            // Produces year-month-day joined by hyphens, with month and day passed through
            // padZero.
            startDate = "$selectedYear-${padZero(selectedMonth)}-${padZero(selectedDay)}"
            // The end-date dialog receives the chosen start date. When it returns an end date, the
            // start callback fires first, then the end callback, then this dialog closes.
            ChoiceEndDateDialogFragment.create(selectedYear, selectedMonth, selectedDay) { endDate ->
                onStartDateListener?.invoke(startDate)
                onEndDateListener?.invoke(endDate)
                dismiss()
            }.show(requireActivity().supportFragmentManager,"ChoiceEndDateDialogFragment")
        }
        requireBinding.rtvCancel.setNoFastClickListener {

        }
        requireBinding.ivClose.setNoFastClickListener {
            dismiss()
        }
        // Entries end with a one-character unit suffix that is stripped before parsing
        requireBinding.wvYear.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onValueChanged(view: WheelView?, oldIndex: Int, newIndex: Int) {

            }

            override fun onScrolling(view: WheelView?, x: Int, y: Int) {
                // The code uses y as the index into yearEntries.
                selectedYear = yearEntries[y].substring(0, yearEntries[y].length - 1).toInt()
                val resetMonth = selectedMonth
                monthEntries = buildMonthEntries()
                val firstMonth = selectedMonth
                // This keeps the previous month when the new year still offers it. For example, if
                // the start month is 5 and month 11 was chosen, moving to the start year gives the
                // list 5 to 12; month 11 is kept and sits at index 6. In the current year, with
                // the list ending at the current month, it clamps to that last month.
                selectedMonth = resetMonth.coerceIn(firstMonth, firstMonth + monthEntries.size - 1)
                requireBinding.wvMonth.setEntries(monthEntries)
                requireBinding.wvMonth.setCurrentIndex(selectedMonth - firstMonth)
                val resetDay = selectedDay
                dayEntries = buildDayEntries()
                requireBinding.wvDay.setEntries(dayEntries)
                // This clamps the old day to the new month's length. For example, day 31 moved
                // into a 28-day February becomes day 28, at index 27.
                selectedDay = resetDay.coerceAtMost(dayEntries.size)
                requireBinding.wvDay.setCurrentIndex(selectedDay - 1)
            }
        })
        requireBinding.wvMonth.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onValueChanged(view: WheelView?, oldIndex: Int, newIndex: Int) {

            }

            override fun onScrolling(view: WheelView?, x: Int, y: Int) {
                selectedMonth = monthEntries[y].substring(0, monthEntries[y].length - 1).toInt()
                dayEntries = buildDayEntries()
                requireBinding.wvDay.setEntries(dayEntries)
                // The day is kept only when it is within the new month's length; otherwise it falls
                // back to 1.
                if (selectedDay <= dayEntries.size) {
                    requireBinding.wvDay.setCurrentIndex(selectedDay - 1)
                }else{
                    selectedDay = 1
                }
            }
        })
        requireBinding.wvDay.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onValueChanged(view: WheelView?, oldIndex: Int, newIndex: Int) {

            }

            override fun onScrolling(view: WheelView?, x: Int, y: Int) {
                selectedDay = dayEntries[y].substring(0, dayEntries[y].length - 1).toInt()
            }
        })
    }

    private fun buildYearEntries(): MutableList<String> {
        val yearEntries = mutableListOf<String>()
        // When the start year is not before the current year, only the start year is offered.
        if (DateTimeUtil.getYear() - startYear <= 0) {
            yearEntries.add("${startYear}年")
        } else {
            // The range is inclusive at both ends, so a start year 25 years back gives 26 entries.
            for (i in 0..(DateTimeUtil.getYear() - startYear)) {
                yearEntries.add("${startYear + i}年")
            }
        }
        return yearEntries
    }

    private fun buildMonthEntries(): MutableList<String> {
        val monthEntries = mutableListOf<String>()
        var count = 12
        // The current year is checked first and lists January up to the current month. The
        // start-year branch lists startMonth through December.
        if (DateTimeUtil.getYear() == selectedYear) {
            selectedMonth = 1
            count = DateTimeUtil.getMonth()
        } else if (startYear == selectedYear) {
            selectedMonth = startMonth
            count = 12 - selectedMonth + 1
        } else {
            selectedMonth = 1
        }
        for (i in 0 until count) {
            monthEntries.add("${selectedMonth + i}月")
        }
        return monthEntries
    }

    private fun buildDayEntries(): MutableList<String> {
        val dayEntries = mutableListOf<String>()
        var count = 0
        // In the current month, the days stop at today. Any other month gets its full length.
        if (DateTimeUtil.getYear() == selectedYear && DateTimeUtil.getMonth() == selectedMonth) {
            count = DateTimeUtil.getDay()
        } else {
            val calendar = Calendar.getInstance()
            // Clearing the calendar keeps today's day-of-month from carrying over, so setting a
            // short month does not roll forward into the next one.
            calendar.clear()
            calendar.set(Calendar.YEAR, selectedYear)
            // Calendar months are zero-based, so the 1-based month is shifted down by one.
            calendar.set(Calendar.MONTH, selectedMonth - 1)
            count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        for (i in 0 until count) {
            dayEntries.add("${i + 1}日")
        }
        return dayEntries
    }


    companion object {
        /**
         * The range and the callbacks are assigned straight to fields; startYear defaults to 2000
         * and startMonth to 1.
         */
        fun newInstance(startYear: Int = 2000, startMonth: Int = 1,
                        onStartDateListener: ((startDate: String) -> Unit),
                        onEndDateListener: ((endDate: String) -> Unit)): ChoiceStartDateDialogFragment {
            val choiceDateFragment = ChoiceStartDateDialogFragment()
            choiceDateFragment.startYear = startYear
            choiceDateFragment.startMonth = startMonth
            choiceDateFragment.onStartDateListener = onStartDateListener
            choiceDateFragment.onEndDateListener = onEndDateListener

            return choiceDateFragment
        }
    }
}
