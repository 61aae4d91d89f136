package com.lorvizo.onlinehospital.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期工具 for the filters and lists: dates as "yyyy-MM-dd" text; the scheduling window's times in
 * epoch milliseconds (the *Millis names, addDays, subtractDays, plusDays, toDayStart, getWeekStart,
 * getWeekdayIndex, getDaysToSunday, formatChinaDate); the other times in epoch seconds, as
 * DateTimeUtils, which formats them.
 */
object DateUtils {
    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    private fun dateText(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)

    private fun daysFromToday(days: Int): String =
        dateText(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) })

    private fun startOfDay(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /** Monday of this week. */
    private fun weekStart(): Calendar = Calendar.getInstance().apply {
        firstDayOfWeek = Calendar.MONDAY
        set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    }

    // Dates ("yyyy-MM-dd")
    @JvmStatic fun getCurrentDate(): String = daysFromToday(0)
    @JvmStatic fun getTodayDate(): String = daysFromToday(0)
    @JvmStatic fun getThisDate(): String = daysFromToday(0)
    @JvmStatic fun getDayStartDate(): String = daysFromToday(0)
    @JvmStatic fun getEndDate(): String = daysFromToday(0)
    @JvmStatic fun defaultDate(): String = daysFromToday(0)
    @JvmStatic fun getYesterday(): String = daysFromToday(-1)
    @JvmStatic fun getYesterdayDate(): String = daysFromToday(-1)
    /** Data is counted up to yesterday. */
    @JvmStatic fun getRangeEndDate(): String = daysFromToday(-1)
    @JvmStatic fun getDateBeforeDays(day: Int): String = daysFromToday(-day)
    @JvmStatic fun getLast7DaysStartDate(): String = daysFromToday(-7)
    @JvmStatic fun getLast7DaysEndDate(): String = daysFromToday(-1)
    @JvmStatic fun getDefaultStartTime(): String = getDateBeforeDays(7)
    @JvmStatic fun getDefaultEndTime(): String = getRangeEndDate()

    @JvmStatic fun getWeekStartDate(): String = dateText(weekStart())
    @JvmStatic fun getThisWeek(): String = dateText(weekStart())
    @JvmStatic fun getWeekEndDate(): String = dateText(weekStart().apply { add(Calendar.DAY_OF_MONTH, 6) })

    @JvmStatic fun getMonthStartDate(): String = dateText(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) })
    @JvmStatic fun getThisMonth(): String = getMonthStartDate()
    @JvmStatic fun getThisMonthStartDate(): String = getMonthStartDate()
    @JvmStatic fun getThisMonthEndDate(): String = daysFromToday(0)
    @JvmStatic fun getMonthEndDate(): String =
        dateText(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) })
    @JvmStatic fun getLastMonthStartDate(): String =
        dateText(Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 1) })
    @JvmStatic fun getLastMonthEndDate(): String =
        dateText(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.DAY_OF_MONTH, -1) })
    @JvmStatic fun getYearStartDate(): String = dateText(Calendar.getInstance().apply { set(Calendar.DAY_OF_YEAR, 1) })
    @JvmStatic fun getYearEndDate(): String =
        dateText(Calendar.getInstance().apply { set(Calendar.MONTH, Calendar.DECEMBER); set(Calendar.DAY_OF_MONTH, 31) })

    /** The team business filter's default range: this month up to yesterday. */
    @JvmStatic fun getFilterStartTime(): String = getThisMonth()
    @JvmStatic fun getFilterEndTime(): String = getYesterday()

    // Times in seconds, as text
    @JvmStatic fun getNow(): String = (System.currentTimeMillis() / 1000).toString()
    @JvmStatic fun getTodayStart(): String = (startOfDay(Calendar.getInstance()).timeInMillis / 1000).toString()
    @JvmStatic fun getSevenDaysAgo(): String =
        (Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -7) }.timeInMillis / 1000).toString()
    @JvmStatic fun getOneMonthAgo(): String =
        (Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis / 1000).toString()
    /** The broker's dynamic list defaults to the last month. */
    @JvmStatic fun defaultStartTime(): String = getOneMonthAgo()
    @JvmStatic fun defaultEndTime(): String = getNow()

    // Times in seconds
    @JvmStatic fun getCurrentTime(): Long = System.currentTimeMillis() / 1000
    @JvmStatic fun today(): Long = System.currentTimeMillis() / 1000
    /** "yyyy-MM-dd" of a seconds timestamp. */
    @JvmStatic fun formatDate(time: Long): String = DateTimeUtils.formatWithPattern(time, "yyyy-MM-dd")
    /** A number made of the date and time, e.g. for a recipe number not yet issued. */
    @JvmStatic fun formatCompact(time: Long): String = DateTimeUtils.formatWithPattern(time, "yyyyMMddHHmmss")
    @JvmStatic fun formatTime(time: Long): String = formatCompact(time)
    /** The check stores the time of a face verification in milliseconds. */
    @JvmStatic fun isToday(time: Long): Boolean = DateTimeUtils.isToday(time)

    // Weekday of a "yyyy-MM-dd..." text, e.g. "周一"
    @JvmStatic fun formatWeekday(date: String?): String =
        if (date == null || date.length < 10) "" else DateUtils2.getWeekdayName(date.substring(0, 10))
    @JvmStatic fun format(date: String?): String = formatWeekday(date)
    @JvmStatic fun formatTime(date: String?): String = formatWeekday(date)

    // Milliseconds, for the scheduling week window
    @JvmStatic fun getTodayStartMillis(): Long = startOfDay(Calendar.getInstance()).timeInMillis
    @JvmStatic fun getTodayEndMillis(): Long = getTodayStartMillis() + DAY_MILLIS - 1
    @JvmStatic fun addDays(time: Long, days: Int): Long = time + days * DAY_MILLIS
    @JvmStatic fun plusDays(time: Long, days: Int): Long = time + days * DAY_MILLIS
    @JvmStatic fun subtractDays(time: Long, days: Int): Long = time - days * DAY_MILLIS
    @JvmStatic fun toDayStart(time: Long): Long = startOfDay(Calendar.getInstance().apply { timeInMillis = time }).timeInMillis
    /** 0 for Monday up to 6 for Sunday. */
    @JvmStatic fun getWeekdayIndex(time: Long): Int =
        (Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.DAY_OF_WEEK) + 5) % 7
    @JvmStatic fun getDaysToSunday(time: Long): Int = 6 - getWeekdayIndex(time)
    /** Start of the Monday of the week the time falls in. */
    @JvmStatic fun getWeekStart(time: Long): Long = subtractDays(toDayStart(time), getWeekdayIndex(time))
    /** e.g. "2024年01月" */
    @JvmStatic fun formatChinaDate(time: Long): String = SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(Date(time))

    /** Whole years, months and days from start to end. */
    data class DateDiff(val year: Int, val month: Int, val day: Int)

    @JvmStatic
    fun getDateDiff(start: Calendar, end: Calendar): DateDiff {
        val diff = DateTimeUtils.diffYearMonthDay(start, end)
        return DateDiff(diff.years, diff.months, diff.days)
    }
}
