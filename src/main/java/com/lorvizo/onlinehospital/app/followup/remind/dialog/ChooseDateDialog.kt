/*
 * Shows a bottom-anchored, full-width dialog with three wheels for year, month and day, and hands
 * the picked date to onSelected as an unpadded "year-month-day" string such as "2024-3-5".
 * initData must run first: it binds the view, fills each wheel, presets the current date and only
 * then attaches the listeners. The year and month listeners rebuild the day list from selectedYear
 * and selectedMonth, so its length follows the chosen month. All three listeners keep the selected
 * fields in step with the wheel positions.
 */
package com.lorvizo.onlinehospital.app.followup.remind.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.quaneto.scrollselect.OnWheelChangedListener
import com.quaneto.scrollselect.WheelView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.databinding.DialogChooseReturnVisitDateLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import java.util.Calendar

class ChooseDateDialog : BaseCompatDialogFragment() {

    /**
     * Set by show before the dialog appears; it receives the formatted date when the confirm
     * button is pressed, and then the dialog closes.
     */
    var onSelected: ((String) -> Unit)? = null
    private var binding: DialogChooseReturnVisitDateLayoutBinding? = null
    private var yearList = mutableListOf<String>()
    private var monthList = mutableListOf<String>()
    private var dayList = mutableListOf<String>()
    /**
     * First entry of the year wheel, so a year's wheel index is that year minus this value.
     */
    private var startYear = 2000
    /**
     * Month entries start here, so a month's wheel index is the month minus one.
     */
    private var startMonth = 1;
    /**
     * Only selectedYear starts at the current year here; month and day are set in initData.
     */
    private var selectedYear = TimeUtil.getYear()
    private var selectedMonth = 1
    private var selectedDay = 1
    /**
     * Falls back to an empty title when there is no arguments bundle or no title in it.
     */
    private val titleArg by lazy {  arguments?.getString(TITLE_TEXT_KEY)?:"" }

    override fun getStyle(): Int {
        return R.style.BottomAnimateDialog
    }

    override fun layoutId(): Int {
        return R.layout.dialog_choose_return_visit_date_layout
    }

    override fun getWidth(): Int {
        return ScreenSizeUtil.getScreenSize(requireContext())[0]
    }

    override fun noOp() {

    }

    /**
     * Non-null view of binding; reading it before initData has bound the view throws.
     */
    private val binding1 get() = binding!!

    override fun initData() {
        positionAtBottom()
        // Without a content view nothing is bound and no listeners are attached.
        val contentView = this.contentView ?: return
        if (binding==null){
           binding = DialogChooseReturnVisitDateLayoutBinding.bind(contentView)
        }
        yearList = buildYearList()
        binding1.yearWheel.setEntries(yearList)
        // For example, in 2024 this is index 24, which points at the 2024年 entry.
        binding1.yearWheel.setCurrentIndex(TimeUtil.getYear() - startYear)
        monthList = buildMonthList()
        binding1.monthWheel.setEntries(monthList)
        binding1.monthWheel.setCurrentIndex(TimeUtil.getMonth() - startMonth)
        // Must be set before buildDayList below, which reads selectedMonth; otherwise the first
        // day list would be built for January.
        selectedMonth = TimeUtil.getMonth()
        dayList = buildDayList()
        binding1.dayWheel.setEntries(dayList)
        // Days are 1-based while wheel indexes are 0-based, so day 15 is index 14.
        binding1.dayWheel.setCurrentIndex(TimeUtil.getDay() - 1)
        selectedDay = TimeUtil.getDay()
        binding1.dateTitle.text = titleArg
        bindListeners()
    }

    private fun bindListeners(){
        val dateBinding = binding1
        // Each entry ends with a one-character unit suffix that is dropped before parsing
        dateBinding.yearWheel.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onScrolling(view: WheelView, oldScrollPos: Int, newScrollPos: Int) {
                val yearStr = yearList[newScrollPos].substring(0, yearList[newScrollPos].length - 1)
                selectedYear = yearStr.toInt()
                dayList = buildDayList()
                // Keeps the day valid when February shrinks: day 29 in 2024 becomes 28 after
                // moving to 2023.
                if (selectedDay > dayList.size) selectedDay = dayList.size
                dateBinding.dayWheel.setEntries(dayList)
            }

            override fun onValueChanged(view: WheelView, oldValIndex: Int, newValIndex: Int) {
            }
        })
        dateBinding.monthWheel.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onScrolling(view: WheelView, oldScrollPos: Int, newScrollPos: Int) {
                val monthStr =
                    monthList[newScrollPos].substring(0, monthList[newScrollPos].length - 1)
                selectedMonth = monthStr.toInt()
                dayList = buildDayList()
                // Clamps to the new month's length, so day 31 becomes 30 when April is chosen.
                if (selectedDay > dayList.size) selectedDay = dayList.size
                dateBinding.dayWheel.setEntries(dayList)
            }

            override fun onValueChanged(view: WheelView, oldValIndex: Int, newValIndex: Int) {
            }

        })
        dateBinding.dayWheel.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onScrolling(view: WheelView, oldScrollPos: Int, newScrollPos: Int) {
                // Reads from the current dayList, which the year and month listeners replace
                // whenever the month length may change.
                val day = dayList[newScrollPos]
                val dayStr = day.substring(0, day.length - 1)
                selectedDay = dayStr.toInt()
            }

            override fun onValueChanged(view: WheelView, oldValIndex: Int, newValIndex: Int) {
            }

        })

        dateBinding.sure.setNoFastClickListener {
            // Uses the last values written by the scroll listeners, or the initial current date if
            // no wheel moved.
            onSelected?.invoke("$selectedYear-$selectedMonth-$selectedDay")
            dismiss()
        }
        dateBinding.cancel.setNoFastClickListener {
            dismiss()
        }
    }

    private fun buildYearList(): MutableList<String> {
        val yearList: MutableList<String> = arrayListOf()
        // From the start year up to 50 years after the current one
        val years: Int = TimeUtil.getYear() - startYear + 1 + 50
        for (i in 0 until years) {
            yearList.add("${startYear + i}年")
        }
        return yearList
    }

    private fun buildMonthList(): MutableList<String> {
        val monthList: MutableList<String> = arrayListOf()
        val months = 12
        for (i in 0 until months) {
            monthList.add("${(startMonth + i)}月")
        }
        return monthList
    }

    private fun buildDayList(): MutableList<String> {
        val dayList: MutableList<String> = arrayListOf()
        val calendar = Calendar.getInstance()
        // The day is forced to 1 before the year and month change, so a current day of the 31st
        // cannot roll a shorter month forward into the next one.
        calendar[Calendar.DATE] = 1
        calendar[Calendar.YEAR] = selectedYear
        // Calendar months are 0-based, while selectedMonth is 1-based.
        calendar[Calendar.MONTH] = selectedMonth - 1
        // For example, February 2024 gives 29, which produces 1日 through 29日.
        val days = calendar.getActualMaximum(Calendar.DATE)
        for (i in 0 until days) {
            dayList.add("${i + 1}日")
        }
        return dayList
    }

    override fun isDismissibleByUser(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            titleText: String = "选择复诊日期",
            listener: ((String) -> Unit)? = null
        ): ChooseDateDialog {
            // The callback is set directly on the instance, while the title travels through the
            // arguments bundle that titleArg reads.
            val instance = ChooseDateDialog()
            instance.onSelected = listener
            val args = Bundle()
            args.putString(TITLE_TEXT_KEY, titleText)
            instance.arguments = args
            instance.show(fragmentManager, "chooseReturnVisitDateDialog")
            return instance
        }

        private const val TITLE_TEXT_KEY = "title_text"
    }
}
