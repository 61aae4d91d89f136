/*
 * Builds the date grids behind a Monday-first calendar view. buildMonthDays lays out one month as
 * whole weeks of DateInfo, padded with days from the neighbouring months to six rows. getWeekDays
 * yields one Monday-to-Sunday week, and buildDateItems turns either list into drawing and touch
 * geometry, seven cells per row. The comparison helpers decide, per cell, whether a year, month
 * and day match a selection or today, or fall outside the min and max bounds. groupByWeek and
 * countWeeks take the list seven entries at a time, while groupByMonth regroups it by month;
 * DateInfo months are 1-based, whereas Calendar.MONTH is 0-based.
 */
package com.lorvizo.calendar.utils

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import com.lorvizo.calendar.model.DateInfo
import com.lorvizo.calendar.model.DateInfo.MonthPosition
import com.lorvizo.calendar.model.DateItem
import java.util.Calendar

object CalendarUtils {
    /**
     * 判断当前天与系统时间是否是同一天
     */
    fun isSameDay(systemDate: Calendar, monthDate: Calendar, day: Int): Boolean {
        // Only year and month are read from monthDate; the day comes from the separate day
        // argument, so monthDate can be any instant inside the month being drawn.
        return (systemDate[Calendar.YEAR] == monthDate[Calendar.YEAR] && systemDate[Calendar.MONTH] == monthDate[Calendar.MONTH] && systemDate.get(
            Calendar.DAY_OF_MONTH
        ) == day)
    }

    /**
     * 判断当前天是否在最小日期之前
     */
    fun isBeforeMinDate(minDate: Calendar, monthDate: Calendar, day: Int): Boolean {
        // Three cases are tested in turn: the same month with an earlier day, the same year with
        // an earlier month, or an earlier year. E.g. with min 2024-03-10, day 5 of March 2024 is
        // before it and day 10 is not.
        return if (minDate[Calendar.YEAR] == monthDate[Calendar.YEAR] && minDate[Calendar.MONTH] == monthDate[Calendar.MONTH] && day < minDate.get(
                Calendar.DAY_OF_MONTH
            )
        ) {
            true
        } else if (monthDate[Calendar.YEAR] == minDate[Calendar.YEAR] && monthDate[Calendar.MONTH] < minDate[Calendar.MONTH]) {
            true
        } else monthDate[Calendar.YEAR] < minDate[Calendar.YEAR]
    }

    /**
     * 判断当前天是否在最大日期之后
     */
    fun isAfterMaxDate(maxDate: Calendar, monthDate: Calendar, day: Int): Boolean {
        // Mirrors isBeforeMinDate with a later year, then a later month in the same year, then a
        // later day in the same month; a day equal to the max day is still allowed.
        return if (monthDate[Calendar.YEAR] > maxDate[Calendar.YEAR]) {
            true
        } else if (monthDate[Calendar.YEAR] == maxDate[Calendar.YEAR] && monthDate[Calendar.MONTH] > maxDate[Calendar.MONTH]) {
            true
        } else maxDate[Calendar.YEAR] == monthDate[Calendar.YEAR] && maxDate[Calendar.MONTH] == monthDate[Calendar.MONTH] && day > maxDate[Calendar.DAY_OF_MONTH]
    }

    /**
     * 判断当前天是否设置为不可点击
     */
    fun isDisabledDay(
        minCalendar: Calendar?,
        maxCalendar: Calendar?,
        monthDay: Calendar,
        day: Int
    ): Boolean {
        // Both bounds must be present for any day to be disabled; if either is null every day
        // counts as enabled, even when the other bound is set.
        return if (minCalendar != null && maxCalendar != null) {
            isBeforeMinDate(minCalendar, monthDay, day) || isAfterMaxDate(
                maxCalendar,
                monthDay,
                day
            )
        } else {
            false
        }
    }

    /**
     * 判断当前天是否为选中的天
     */
    fun isSelectedDay(monthDate: Calendar, selectedDate: Calendar, day: Int): Boolean {
        return (monthDate[Calendar.YEAR] == selectedDate[Calendar.YEAR]
                && monthDate[Calendar.MONTH] == selectedDate[Calendar.MONTH]
                && day == selectedDate[Calendar.DAY_OF_MONTH])
    }

    /**
     * 获取指定月份第一天或最后一天的偏移量
     */
    fun getFirstWeekdayOffset(millis: Long, first: Boolean): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        // Setting day 1 and then rolling DAY_OF_MONTH by -1 wraps within the month to its last
        // day, because roll never carries into the month field.
        calendar[Calendar.DAY_OF_MONTH] = 1
        if (!first) {
            calendar.roll(Calendar.DAY_OF_MONTH, -1)
        }
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        // Maps Calendar's Sunday-first numbering to Monday = 1 through Sunday = 7. E.g. a month
        // starting on Wednesday (DAY_OF_WEEK 4) yields 3, and one ending on Sunday yields 7.
        return if (dayOfWeek != Calendar.SUNDAY) dayOfWeek - 1 else 7
    }

    /**
     * 获得指定月份的天数
     */
    fun getDaysInMonth(millis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        calendar[Calendar.DAY_OF_MONTH] = 1
        // 使当前月份回退一天
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        // The last day's number is the month length, e.g. 29 for February 2024.
        return calendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * 判断是否是周末
     */
    fun isWeekend(date: DateInfo): Boolean {
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = date.year
        // DateInfo months are 1-based, Calendar.MONTH is 0-based.
        cal[Calendar.MONTH] = date.month - 1
        cal[Calendar.DAY_OF_MONTH] = date.day
        val dw = cal[Calendar.DAY_OF_WEEK]
        return dw == Calendar.SATURDAY || dw == Calendar.SUNDAY
    }

    /**
     * 构建DateItem 集合
     */
    fun buildDateItems(
        context: Context,
        dateList: List<DateInfo>,
        viewWidth: Int,
        viewHeight: Int,
        dotHeight: Int,
        horizontalOffset: Int = 0
    ): List<DateItem> {
        // viewHeight is the height of one row. cellWidth uses integer division, so leftover pixels
        // of viewWidth - 2 * horizontalOffset stay right of the seventh column.
        val items: MutableList<DateItem> = ArrayList()
        // 可点击区域为正方形
        var radius = DisplayUtils.dp2px(context, 26f)
        // 每个日期格子的宽度
        val cellWidth = (viewWidth - 2 * horizontalOffset) / 7
        // 圆点纵坐标
        var mDrawBottom = (viewHeight - dotHeight) / 2f
        // 圆圈圆心纵坐标
        var mCenterBottom = viewHeight / 2f
        // 半径不超过行高的 1/2.5
        radius = (viewHeight / 2.5f).let {
            // Keeps the smaller of the 26dp touch radius and viewHeight / 2.5, so the circle fits
            // in one row; e.g. a 50px row caps the radius at 20px.
            if (it > radius) {
                radius
            } else {
                it
            }
        }
        for (i in dateList.indices) {
            val date = dateList[i]
            val center = cellWidth / 2f
            // Column comes from i % 7; the row is tracked by the running y offsets below. E.g.
            // with cellWidth 100, offset 0 and i = 8, left is 100, cx is 150 and the centre y is
            // 1.5 × viewHeight.
            val left = i % 7 * cellWidth
            val cx = (left + center + horizontalOffset).toFloat()
            val cLeft = (left + horizontalOffset).toFloat()
            //换行
            if (i != 0 && i % 7 == 0) {
                // Each new row of seven moves both the dot y and the circle y down by one row
                // height.
                mDrawBottom += viewHeight
                mCenterBottom += viewHeight
            }
            // The touch rect is a square of side 2 × radius around the circle centre; cellRect has
            // the same vertical span but the full cell width.
            val clickRect = RectF(cx - radius, mCenterBottom - radius, cx + radius, mCenterBottom + radius)
            val dotPointF = PointF(cx, mDrawBottom)
            //圆圆心坐标
            val centerPointF = PointF(cx, mCenterBottom)
            val cellRect = RectF(cLeft, mCenterBottom - radius, cLeft + cellWidth, mCenterBottom + radius)
            val item = DateItem(date, dotPointF, centerPointF, clickRect, cellRect)
            items.add(item)
        }
        return items
    }

    /**
     * 将日期集合按周分组
     */
    fun groupByWeek(dateItemList: List<DateItem>): Map<Int, List<DateItem>> {
        // LinkedHashMap keeps weeks in order, keyed 1, 2, 3 and so on. Each list is put in the map
        // before it is filled, so later adds land in the mapped list. A final chunk may hold fewer
        // than seven entries, and empty input gives an empty map.
        val weekMap: MutableMap<Int, List<DateItem>> = LinkedHashMap()
        var week = 1
        var weekDaysList: MutableList<DateItem> = ArrayList()
        for (i in dateItemList.indices) {
            val date = dateItemList[i]
            if (i % 7 == 0) {
                weekDaysList = ArrayList()
                weekMap[week] = weekDaysList
                week++
            }
            weekDaysList.add(date)
        }
        return weekMap
    }

    /**
     * 计算当前日历一共有几周
     */
    fun countWeeks(dateList: List<DateInfo>): Int {
        // Equals the size divided by seven, rounded up: 35 dates give 5 and 36 give 6.
        var weeks = 0
        for (i in dateList.indices) {
            if (i % 7 == 0) {
                weeks++
            }
        }
        return weeks
    }

    /**
     * 构建一个月日期集合
     */
    fun buildMonthDays(millis: Long): List<DateInfo> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        val days: MutableList<DateInfo> = ArrayList()
        // 这个月共有多少天
        val daysInMonth = getDaysInMonth(millis)
        // 计算月初偏移量
        val startOffset = getFirstWeekdayOffset(millis, true)
        // 计算月末偏移量
        val endOffset = getFirstWeekdayOffset(millis, false)
        for (day in 1..daysInMonth) {
            // Only the year and month of the given instant are used, and the month is stored
            // 1-based.
            val date = DateInfo(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, day)
            date.monthPosition = MonthPosition.CURRENT
            days.add(date)
        }
        // 添加上个月的日期
        addPrevMonthDays(millis, startOffset, days)
        // Order matters. Leading days are prepended once the current days exist, trailing days
        // then complete the last week, and only then is the list padded to 42 cells.
        addNextMonthDays(millis, endOffset, days)
        // 如果不够6行则填充到6行
        fillTrailingWeeks(days)
        return days
    }

    /**
     * 添加上个月的日期
     */
    private fun addPrevMonthDays(
        millis: Long,
        startOffset: Int,
        days: MutableList<DateInfo>
    ) {
        //具体需要偏移几天
        if (startOffset != 1) {
            // Runs only when the month does not start on Monday (offset 1). Day 1 is set before
            // stepping the month back so that a 31st cannot overflow; from January the lenient
            // Calendar moves to December of the previous year.
            val cal = Calendar.getInstance()
            cal.timeInMillis = millis
            cal[Calendar.DAY_OF_MONTH] = 1
            //上一月
            cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) - 1)
            //获取上一月一共多少天
            val numDaysInMonth = getDaysInMonth(cal.timeInMillis)
            val year = cal[Calendar.YEAR]
            val month = cal[Calendar.MONTH] + 1
            for (i in 1 until startOffset) {
                // Each day is inserted at index 0, counting back from the last day, which leaves
                // them ascending. E.g. with startOffset 3 and a 31-day month, 31 then 30 go in,
                // giving 30, 31, 1, and so on.
                val day = numDaysInMonth - (i - 1)
                // 把日期倒序插入到集合中
                val date = DateInfo(year, month, day)
                date.monthPosition = MonthPosition.PREV
                days.add(0, date)
            }
        }
    }

    /**
     * 添加下个月的日期
     */
    private fun addNextMonthDays(
        millis: Long,
        endOffset: Int,
        days: MutableList<DateInfo>
    ) {
        //具体需要偏移几天
        if (endOffset != 7) {
            // Skipped when the month ends on Sunday (offset 7). Otherwise 7 - endOffset days from
            // the 1st of the next month are appended; a last day on Thursday gives offset 4 and
            // adds the 1st to the 3rd.
            val cal = Calendar.getInstance()
            cal.timeInMillis = millis
            cal[Calendar.DAY_OF_MONTH] = 1
            //下一月
            cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + 1)
            val year = cal[Calendar.YEAR]
            val month = cal[Calendar.MONTH] + 1
            for (i in 1..7 - endOffset) {
                val date = DateInfo(year, month, i)
                date.monthPosition = MonthPosition.NEXT
                days.add(date)
            }
        }
    }

    /**
     * 如果不够6行则填充到6行
     */
    private fun fillTrailingWeeks(days: MutableList<DateInfo>) {
        // weeks is the row count rounded up; here the list already holds whole weeks, from four to
        // six rows.
        var weeks = 0
        for (i in days.indices) {
            if (i % 7 == 0) {
                weeks++
            }
        }
        // 下个月添加的天数
        var addedNextMonthDays = 0
        // Continues from the last existing date, so the list must be non-empty; incrementing
        // DAY_OF_MONTH relies on the lenient Calendar to carry past the month end.
        val calendar = days[days.size - 1].toCalendar()
        while (weeks < 6) {
            addedNextMonthDays++
            calendar[Calendar.DAY_OF_MONTH]++
            val date = DateInfo().fromCalendar(calendar)
            date.monthPosition = MonthPosition.NEXT
            days.add(date)
            // One row is counted per seven added days, so a 35-entry month gains 7 days and ends
            // at 42.
            if (addedNextMonthDays % 7 == 0) {
                weeks++
            }
        }
    }

    /**
     * 根据周数偏移 并 构建一周的日期集合 默认为当前周
     * @param weeks 周数 上周 -1 下周 1 本周 0
     * @param date 假定起始日期
     */
    fun getWeekDays(weeks: Int = 0, date: DateInfo): List<DateInfo> {
        val weekList = arrayListOf<DateInfo>()
        val calendar = Calendar.getInstance()
        // 将首天设置为星期一
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar[Calendar.YEAR] = date.year
        calendar[Calendar.MONTH] = date.month - 1
        calendar[Calendar.DAY_OF_MONTH] = date.day
        // 当date为周日时 先回退一天
        if (Calendar.SUNDAY == calendar[Calendar.DAY_OF_WEEK]) {
            // Sunday has DAY_OF_WEEK 1, which would make diffDay +1 and jump to the next Monday;
            // stepping back to Saturday keeps Sunday in the week that ends on it.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        calendar.firstDayOfWeek = Calendar.MONDAY
        // 本周的第几天
        val weekDay = calendar[Calendar.DAY_OF_WEEK]
        // 需要偏移的天数
        val diffDay = calendar.firstDayOfWeek - weekDay + weeks * 7
        // 假设本周周一是第25日 获取到的就是25
        calendar.add(Calendar.DAY_OF_MONTH, diffDay)
        // diffDay is MONDAY (2) minus the weekday plus seven per week step. E.g. a Thursday (5)
        // with weeks = -1 gives 2 - 5 - 7 = -10, the previous week's Monday. The result is seven
        // consecutive days, Monday to Sunday.
        weekList.add(DateInfo().fromCalendar(calendar))
        // 从假设周一起按日历自增获取之后6天的DateInfo 假设是25 之后26 27 28 ...
        for (i in 1..6) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val temp = DateInfo().fromCalendar(calendar)
            weekList.add(temp)
        }
        return weekList
    }

    /**
     * 上周
     */
    fun getPrevWeekDays(date: DateInfo): List<DateInfo> {
        return getWeekDays(-1, date)
    }

    /**
     * 下周
     */
    fun getNextWeekDays(date: DateInfo): List<DateInfo> {
        return getWeekDays(1, date)
    }

    fun getDaysForMonth(
        map: Map<Pair<Int, Int>, List<DateInfo>>?,
        year: Int,
        month: Int
    ): List<DateInfo>? {
        // Returns null both for a null map and for a year and month with no entries.
        if (map == null) return null
        return map[Pair(year, month)]
    }

    /**
     * 将日期集合按月分组
     */
    fun groupByMonth(dateList: List<DateInfo>?): Map<Pair<Int, Int>, List<DateInfo>>? {
        // A null list yields null rather than an empty map.
        if (dateList == null) return null
        // Keys are (year, 1-based month). Each list keeps the input order, but the HashMap does
        // not keep months in order.
        val map = HashMap<Pair<Int, Int>, MutableList<DateInfo>>()
        for (dateInfo in dateList) {
            val key = Pair(dateInfo.year, dateInfo.month)
            //当前key所对应的val
            var list = map[key]
            if (list == null) {
                list = ArrayList()
                map[key] = list
            }
            list.add(dateInfo)
        }
        return map
    }
}
