/*
 * Shows a bottom dialog with three wheels for year, month and day, and lets the user pick an end
 * date that is not before a given start date and not after the year, month and day reported by
 * DateTimeUtil. buildYears, buildMonths and buildDays produce the wheel labels. The current choice
 * is kept in endYear, endMonth and endDay, which buildMonths and the scroll listeners overwrite.
 * Scrolling a wheel rebuilds the lists below it, so each wheel's range depends on the choices
 * above it. Instances come from create, which is the only place the start date and the result
 * callback are set.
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
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.request.padZero
import java.util.ArrayList
import java.util.Calendar

class ChoiceEndDateDialogFragment : BottomDialogFragment() {

    companion object Factory {
        /**
         * Sets the start date and callback straight on the new instance's fields, which initView
         * and the builders read once the view is created.
         */
        fun create(
            startYear: Int = 2000,
            startMonth: Int = 1,
            startDay: Int = 1,
            onEndDateListener: (String) -> Unit
        ): ChoiceEndDateDialogFragment {
            val args = Bundle()
            args.putInt("start_year", startYear)
            args.putInt("start_month", startMonth)
            args.putInt("start_day", startDay)

            return ChoiceEndDateDialogFragment().apply {
                this.startYear = startYear
                this.startMonth = startMonth
                this.startDay = startDay
                this.listener = onEndDateListener
            }
        }
    }

    /**
     * Kept across onCreateView calls so the wheels and their listeners are built only once;
     * requireBinding throws if read while this is null.
     */
    private var binding: DialogFragmentDateChoiceBinding? = null
    private val requireBinding: DialogFragmentDateChoiceBinding
        get() = binding!!

    private var listener: ((String) -> Unit)? = null

    /**
     * Lower bound of every wheel range; buildYears starts here, and buildMonths and buildDays
     * start at startMonth and startDay only while the end year (and month) equal these.
     */
    private var startYear: Int = 0

    private var startMonth: Int = 0

    private var startDay: Int = 0

    /**
     * endYear starts at DateTimeUtil's year to match the year wheel's last entry chosen in
     * initView; endMonth and endDay are filled in there.
     */
    private var endYear: Int = DateTimeUtil.getYear() // 选择的结束的年份

    private var endMonth: Int = 0 // 选择的结束的月份

    private var endDay: Int = 0 // 选择的结束的天数

    /**
     * Each label is a number followed by one suffix character; the listeners recover the number by
     * dropping that last character, and wheel index i is entry i of the list.
     */
    private var years: List<String> = ArrayList()

    private var months: List<String> = ArrayList()

    private var days: List<String> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Later calls reuse the existing views, so setup is not repeated.
        if (binding == null) {
            binding = DialogFragmentDateChoiceBinding.inflate(inflater, container, false)
            initView()
            setupListeners()
        }
        return requireBinding.root
    }

    fun onContentReady() {
    }

    private fun initView() {
        with(requireBinding) {
            SpanUtils.with(tvTitle).append("请选择").append("结束")
                .setForegroundColor(Color.parseColor("#1E6FFF")).append("日期").create()
            years = buildYears()
            wvYear.setEntries(years)
            // Selects the latest year, which matches endYear's initial value.
            wvYear.setCurrentIndex(years.size - 1)
            // 月份
            months = buildMonths()
            wvMonth.setEntries(months)
            // buildMonths left endMonth at the first month, so this moves the choice to the last
            // label; the wheel index is then taken as endMonth - 1.
            endMonth = months.get(months.size - 1).let { it.substring(0, it.length - 1) }.toInt()
            wvMonth.setCurrentIndex(endMonth - 1)
            // 天数
            days = buildDays()
            wvDay.setEntries(days)
            // Same for the day: endDay becomes the last label's number and the wheel index endDay
            // - 1.
            endDay = days.get(days.size - 1).let { it.substring(0, it.length - 1) }.toInt()
            wvDay.currentIndex = endDay - 1
        }
    }

    private fun setupListeners() {
        with(requireBinding) {
            rtvSure.setNoFastClickListener {
                // Passes the chosen date as year, month and day joined by dashes, month and day
                // run through padZero, then closes.
                listener?.invoke("$endYear-${padZero(endMonth)}-${padZero(endDay)}")
                dismiss()
            }
            rtvCancel.setNoFastClickListener {
                dismiss()
            }
            ivClose.setNoFastClickListener {
                dismiss()
            }
            wvYear.setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onScrolling(wheel: WheelView, oldIndex: Int, newIndex: Int) {
                    endYear = years[newIndex].let { it.substring(0, it.length - 1) }.toInt()
                    // 更新月份
                    months = buildMonths()
                    wvMonth.setEntries(months)
                    // 如果年份一致则更新日期
                    if (endYear == startYear && endMonth == startMonth) {
                        days = buildDays()
                        wvDay.setEntries(days)
                        // Keeps the old day's index when the new list is long enough, e.g. endDay
                        // 5 with 20 entries stays at index 4.
                        if (endDay < days.size) {
                            wvDay.currentIndex = endDay - 1
                        } else {
                            // With one entry, endDay takes that entry's number, or 1 if it fails
                            // to parse; otherwise the day resets to 1 at index 0.
                            if (days.size == 1) {
                                endDay = days[0].replace("日", "").toIntOrNull() ?: 1
                            } else {
                                endDay = 1
                                wvDay.currentIndex = endDay - 1
                            }
                        }
                    }
                }

                override fun onValueChanged(wheel: WheelView, oldIndex: Int, newIndex: Int) {
                }

            })

            wvMonth.setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onScrolling(wheel: WheelView, oldIndex: Int, newIndex: Int) {
                    // A month change always rebuilds the days, since their count depends on the
                    // month's length and on whether it is the start month or DateTimeUtil's month.
                    endMonth = months[newIndex].let { it.substring(0, it.length - 1) }.toInt()
                    // 更新天数
                    days = buildDays()
                    wvDay.setEntries(days)
                    if (endDay < days.size) {
                        wvDay.currentIndex = endDay - 1
                    } else {
                        if (days.size == 1) {
                            endDay = days[0].replace("日", "").toIntOrNull() ?: 1
                        } else {
                            endDay = 1
                            wvDay.currentIndex = endDay - 1
                        }
                    }
                }

                override fun onValueChanged(wheel: WheelView, oldIndex: Int, newIndex: Int) {
                }

            })
            wvDay.setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onScrolling(wheel: WheelView, oldIndex: Int, newIndex: Int) {
                    // The day wheel only updates endDay; nothing depends on it until confirm.
                    endDay = days[newIndex].let { it.substring(0, it.length - 1) }.toInt()
                }

                override fun onValueChanged(wheel: WheelView, oldIndex: Int, newIndex: Int) {
                }

            })
        }

    }

    private fun buildYears(): List<String> {
        val list = mutableListOf<String>()
        // Example: startYear 2021 and DateTimeUtil year 2024 give size 4, labels 2021年 to 2024年.
        if (DateTimeUtil.getYear() - startYear > 0) {
            // ok
            val size = DateTimeUtil.getYear() - startYear + 1
            repeat(size) {
                list.add("${startYear + it}年")
            }
        } else {
            // error
            list.add("${startYear}年")
        }
        return list
    }

    private fun buildMonths(): List<String> {
        val list = mutableListOf<String>()
        val year = DateTimeUtil.getYear()
        // Each branch sets endMonth to the first month it lists and returns the count. Same start,
        // end and current year: startMonth through the current month.
        val size = if (startYear == endYear && startYear == year) {
            // 时间为同一年,同一年不同的月份(当前时间年份 == 选择的时间的年份)
            endMonth = startMonth
            (DateTimeUtil.getMonth() - endMonth) + 1
        } else {
            // End year is the start year but not the current one: startMonth through 12.
            if (startYear == endYear) {
                // 时间为跨年时间,同一年不同的月份(当前时间年份 != 选择的时间的年份)
                endMonth = startMonth
                (12 - endMonth) + 1
            } else {
                // End year is the current one but not the start: 1 through the current month. Any
                // other year lists all 12.
                if (year == endYear) {
                    // 时间为跨年时间,不同一年不同的月份(当前时间年份 == 选择的时间的年份)
                    endMonth = 1
                    DateTimeUtil.getMonth()
                } else {
                    // 时间为跨年时间,不同一年不同的月份(当前时间年份 != 选择的时间的年份,且是同一年)
                    endMonth = 1
                    12
                }
            }
        }
        // Example: startMonth 3 and current month 7 in the same year give size 5, labels 3月 to 7月.
        repeat(size) {
            list.add("${endMonth + it}月")
        }
        return list
    }

    private fun buildDays(): List<String> {
        val list = mutableListOf<String>()
        val year = DateTimeUtil.getYear()
        val month = DateTimeUtil.getMonth()
        var size = 0
        // This local shadows the field; it is 1 unless the end year and month equal the start's.
        var startDay = 1
        if (endYear == startYear && endMonth == startMonth) {
            // 时间为同一年，同一个月
            startDay = this.startDay
            if (year == endYear && month == endMonth) {
                // 年月是当前年月
                size = DateTimeUtil.getDay() - startDay + 1
            } else {
                // 年月不是当前年月
                val calendar = Calendar.getInstance()
                // Clearing first and setting the zero-based month makes getActualMaximum return
                // that month's length, leap Februaries included; e.g. start day 10 in a 28-day
                // February gives size 19, labels 10日 to 28日.
                calendar.clear()
                calendar[Calendar.YEAR] = endYear
                calendar[Calendar.MONTH] = endMonth - 1
                size = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - startDay + 1
            }
        } else {
            // 时间为跨年时间,同一年不同的月份,跨年跨月不同月份
            if (year == endYear && month == endMonth) {
                // 年月是当前年月
                size = DateTimeUtil.getDay()
            } else {
                // Months other than the start and current ones run from day 1 to the month's
                // length.
                val calendar = Calendar.getInstance()
                calendar.clear()
                calendar[Calendar.YEAR] = endYear
                calendar[Calendar.MONTH] = endMonth - 1
                size = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            }
        }
        repeat(size) {
            // Labels count up from the first day, one per entry of size.
            list.add("${startDay + it}日")
        }
        return list
    }
}
