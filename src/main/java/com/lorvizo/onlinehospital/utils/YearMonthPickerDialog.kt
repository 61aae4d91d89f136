/*
 * Shows a bottom sheet with two number pickers for choosing a year and a month, and returns both
 * as strings through RangeSelectedListener. The sheet and its year list are built on the first
 * show and reused afterwards. yearIndex and monthIndex carry the last confirmed choice into the
 * next showing.
 */
package com.lorvizo.onlinehospital.utils

import android.app.Activity
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.widget.NumberPickerView
import java.util.Calendar

class YearMonthPickerDialog {
    private var dialog: BottomSheetDialog? = null
    private val displayedYears = mutableListOf<String>()
    private val months = arrayOf(
        "01", "02", "03",
        "04", "05", "06",
        "07", "08", "09", "10", "11", "12"
    )
    private val startYear = 2015 // 设置起始年份
    private val currentYear: Int
    private val currentMonth: Int
    /**
     * These start at the current year and month. For example, in 2020 yearIndex is 2020 - 2015 =
     * 5, and monthIndex is Calendar's 0-based month.
     */
    private var yearIndex: Int
    private var monthIndex: Int

    init {
        val calendar = Calendar.getInstance()
        currentYear = calendar[Calendar.YEAR]
        // 获取当前月份 (0-11)
        currentMonth = calendar[Calendar.MONTH]
        yearIndex = currentYear - startYear
        monthIndex = currentMonth
    }

    fun show(activity: Activity, listener: RangeSelectedListener) {
        showInRange(activity, startYear, currentYear, listener)
    }

    fun showInRange(activity: Activity, startYear: Int, endYear: Int, listener: RangeSelectedListener) {

        // The year list and yearIndex are set only when the dialog is first created, so later
        // calls keep the first range. yearIndex then points at endYear, the last entry.
        if (dialog == null) {
            dialog = BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme)
            dialog!!.setContentView(R.layout.dialog_drugs_record_set_date)

            displayedYears.clear()
            for (year in startYear..endYear) {
                displayedYears.add(year.toString())
            }

            yearIndex = endYear - startYear
        }

        dialog?.let { dialog ->
            val enter = dialog.findViewById<TextView>(R.id.dialog_telephone_inquiring_open_set_enter)!!
            val starHour = dialog.findViewById<NumberPickerView>(R.id.dialog_telephone_inquiring_open_set_picker_hour)!!
            val starHour2 = dialog.findViewById<NumberPickerView>(R.id.dialog_telephone_inquiring_open_set_picker_hour2)!!

            starHour.displayedValues = displayedYears.toTypedArray()
            starHour.maxValue = displayedYears.size - 1
            starHour.minValue = 0
            starHour.value = yearIndex

            starHour2.displayedValues = months
            starHour2.maxValue = months.size - 1
            starHour2.minValue = 0
            // monthIndex runs from 0 to 11 and indexes months directly, so 2 shows "03".
            starHour2.value = monthIndex

            enter.setOnClickListener {
                val timeStart = starHour.getContentByCurrValue()
                val timeEnd = starHour2.getContentByCurrValue()

                // Saves the selection for the next opening: the chosen year's position in the
                // list, and the month label minus one, so "03" gives index 2.
                this@YearMonthPickerDialog.yearIndex = displayedYears.indexOf(timeStart)
                this@YearMonthPickerDialog.monthIndex = timeEnd.toInt() - 1

                listener.onRangeSelected(timeStart, timeEnd)

                // The sheet is dismissed, not discarded, so the same instance is shown next time.
                this@YearMonthPickerDialog.dialog!!.dismiss()
            }
        }

        dialog!!.show()
    }

    fun interface RangeSelectedListener {
        fun onRangeSelected(start: String, end: String)
    }
}
