/*
 * Represents a date with a one-based month and converts it to and from Calendar, epoch millis, a
 * zero-padded string and a day-level comparison. monthPosition marks whether the date belongs to
 * the previous, current or next month; it is declared outside the constructor, so equals and copy
 * ignore it.
 */
package com.lorvizo.calendar.model

import java.text.SimpleDateFormat
import java.util.Calendar

data class DateInfo(
    var year: Int = 1900,
    var month: Int = 1,
    var day: Int = 1
) {
    enum class MonthPosition {
        PREV, CURRENT, NEXT
    }

    var monthPosition = MonthPosition.CURRENT

    fun toCalendar(): Calendar {
        val calendar = Calendar.getInstance()

        calendar.set(Calendar.YEAR, year)
        // Calendar months are zero-based, so month 4 is stored as 3.
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DATE, day)

        return calendar
    }

    /**
     * Only year, month and date are set, so the millis keep the current time of day.
     */
    fun toMillis(): Long {
        return toCalendar().timeInMillis
    }

    fun fromCalendar(calendar: Calendar): DateInfo {
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH) + 1
        day = calendar.get(Calendar.DATE)

        return this
    }

    /**
     * 格式化为  2018-04-01
     */
    fun format(): String {

        var monthStr = month.toString()
        var dayStr = day.toString()

        if (month < 10) monthStr = "0" + month

        if (day < 10) dayStr = "0$day"

        return "$year-$monthStr-$dayStr"
    }


    /**
     * 当前日期大返回1,相等返回0,小返回-1
     */
    fun compareDate(date: DateInfo): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // The pattern also parses unpadded text such as "2018-4-1", so no padding is needed here.
        val d1 = sdf.parse("$year-$month-$day")
        val d2 = sdf.parse("${date.year}-${date.month}-${date.day}")

        return when {
            d1.after(d2) -> 1
            d1.before(d2) -> -1
            else -> 0
        }
    }
}
