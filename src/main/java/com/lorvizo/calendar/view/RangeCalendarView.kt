/*
 * The outer view owns the selection (start and end) and the date bounds. Each month row is a
 * RangeMonthView built anew on every bind, and it reads start and end from the outer view while
 * drawing. A tap runs from BaseMonthView.onTouchEvent through onDateSelected to onDayPicked, which
 * updates the selection, calls one listener and rebinds every month so each redraws. setDateRange
 * also rebinds, since a month view only receives the bounds when it is bound.
 */
package com.lorvizo.calendar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.calendar.base.BaseMonthView
import com.lorvizo.calendar.model.CellStyle
import com.lorvizo.calendar.model.DateInfo
import com.lorvizo.calendar.model.DateItem
import java.util.Calendar

/**
 * A calendar for picking a range of days: the weekday titles over a list of months, scrolling
 * from the first month of the date range to the last. The first tap picks one day (the single
 * listener hears it), a later day then ends the range (the range listener hears it); an earlier
 * day, or a tap after a whole range, starts again.
 */
class RangeCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Hears a finished range. selectedDate and end are always the day just tapped, and start
     * equals end when the start day itself is tapped again.
     */
    fun interface OnDateRangeSelectedListener {
        fun onDateRangeSelected(view: RangeCalendarView, selectedDate: DateInfo, start: DateInfo, end: DateInfo)
    }

    fun interface OnDateRangeSelectedSingleListener {
        fun onDateSelected(selectedDate: DateInfo)
    }

    /**
     * holidayColor fills the band between the ends, selectedColor fills their circles and
     * backgroundColor draws their numbers. textSize uses scaledDensity, so it follows the user's
     * font scale.
     */
    private val style = CellStyle().apply {
        textColor = Color.parseColor("#333333")
        defaultColor = Color.parseColor("#cccccc")
        selectedColor = Color.parseColor("#1e6fff")
        backgroundColor = Color.WHITE
        holidayColor = Color.parseColor("#d6e4ff")
        textSize = 15 * context.resources.displayMetrics.scaledDensity
    }
    private val list = RecyclerView(context)
    /**
     * Defaults to one year before and one year after now, which monthCount turns into 25 months.
     */
    private var minDate: Calendar = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
    private var maxDate: Calendar = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }
    private var start: DateInfo? = null
    private var end: DateInfo? = null
    private var rangeListener: OnDateRangeSelectedListener? = null
    private var singleListener: OnDateRangeSelectedSingleListener? = null

    init {
        orientation = VERTICAL
        addView(WeekTitleView(context, style), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = MonthAdapter()
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        scrollToMonth(DateInfo().fromCalendar(Calendar.getInstance()))
    }

    /**
     * Both times are read in the default time zone. The rebind passes the new bounds to the
     * months, and the scroll keeps the start (or today) in view.
     */
    fun setDateRange(minMillis: Long, maxMillis: Long) {
        minDate = Calendar.getInstance().apply { timeInMillis = minMillis }
        maxDate = Calendar.getInstance().apply { timeInMillis = maxMillis }
        list.adapter?.notifyDataSetChanged()
        scrollToMonth(start ?: DateInfo().fromCalendar(Calendar.getInstance()))
    }

    fun setOnDateRangeSelectedListener(listener: OnDateRangeSelectedListener) {
        rangeListener = listener
    }

    fun setOnDateRangeSelectedSingleListener(listener: OnDateRangeSelectedSingleListener) {
        singleListener = listener
    }

    /** Shows one picked day, as after a first tap. */
    fun setSingleStartData(date: DateInfo) {
        start = date
        end = null
        refresh()
        scrollToMonth(date)
    }

    fun setSelectedRange(startDate: DateInfo, endDate: DateInfo) {
        start = startDate
        end = endDate
        refresh()
        scrollToMonth(startDate)
    }

    fun clear() {
        start = null
        end = null
        refresh()
    }

    private fun refresh() {
        list.adapter?.notifyDataSetChanged()
    }

    /**
     * Counts the months between the bounds, both included. Calendar.MONTH counts from 0, so
     * November 2023 (10) to February 2025 (1) gives 24 + 1 - 10 + 1 = 16. A maximum before the
     * minimum goes negative, which getItemCount turns into 0.
     */
    private fun monthCount(): Int =
        (maxDate[Calendar.YEAR] - minDate[Calendar.YEAR]) * 12 + maxDate[Calendar.MONTH] - minDate[Calendar.MONTH] + 1

    /**
     * clear() drops the time of day, so each month starts at midnight on its first day. add rolls
     * the year, so index 3 from November 2023 is February 2024.
     */
    private fun monthAt(index: Int): Calendar = Calendar.getInstance().apply {
        clear()
        set(minDate[Calendar.YEAR], minDate[Calendar.MONTH], 1)
        add(Calendar.MONTH, index)
    }

    private fun scrollToMonth(date: DateInfo) {
        // DateInfo months count from 1, hence month - 1: March 2024 with a November 2023 minimum
        // gives 12 + 2 - 10 = 4. The maxOf keeps the upper bound from going below 0, where
        // coerceIn would throw.
        val index = (date.year - minDate[Calendar.YEAR]) * 12 + (date.month - 1) - minDate[Calendar.MONTH]
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index.coerceIn(0, maxOf(0, monthCount() - 1)), 0)
    }

    private fun onDayPicked(date: DateInfo) {
        val first = start
        // Starts again when nothing is picked, when a range is complete, or when the tap comes
        // before the start. A tap on the start day compares equal and so ends a one-day range.
        if (first == null || end != null || date.compareDate(first) < 0) {
            start = date
            end = null
            singleListener?.onDateSelected(date)
        } else {
            end = date
            rangeListener?.onDateRangeSelected(this, date, first, date)
        }
        // Rebinds every month, not just the tapped one, because a range can span several months.
        refresh()
    }

    private inner class MonthAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = maxOf(0, monthCount())

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val column = LinearLayout(parent.context).apply {
                orientation = VERTICAL
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(column) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val column = holder.itemView as LinearLayout
            // A recycled row still holds the views of the month it showed before; without this
            // they would pile up.
            column.removeAllViews()
            val month = monthAt(position)
            column.addView(TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(style.textColor)
                text = "${month[Calendar.YEAR]}年${month[Calendar.MONTH] + 1}月"
            })
            column.addView(RangeMonthView(context, month, position, style).apply {
                // Passes the outer view's bounds at bind time. setDateRange replaces these
                // objects, so a month sees new bounds only after it is rebound.
                minDate = this@RangeCalendarView.minDate
                maxDate = this@RangeCalendarView.maxDate
            })
        }
    }

    /** A month that marks the picked range: circles on its ends, a band between them. */
    private inner class RangeMonthView(context: Context, month: Calendar, position: Int, style: CellStyle) :
        BaseMonthView(context, month, position, style) {

        /**
         * Checks strictly between the ends, so the end days fall to isEnd and get circles instead
         * of the band.
         */
        private fun inRange(date: DateInfo): Boolean {
            val s = start ?: return false
            val e = end ?: return false
            return date.compareDate(s) > 0 && date.compareDate(e) < 0
        }

        private fun isEnd(date: DateInfo): Boolean = date == start || date == end

        override fun drawOverlay(canvas: Canvas?) {
            for (item in dateItemList) {
                if (item.date.monthPosition != DateInfo.MonthPosition.CURRENT) continue
                if (inRange(item.date)) {
                    selectedPaint.color = viewAttrs.holidayColor
                    canvas?.drawRect(item.cellBounds, selectedPaint)
                } else if (isEnd(item.date)) {
                    selectedPaint.color = viewAttrs.selectedColor
                    canvas?.drawCircle(item.centerPoint.x, item.centerPoint.y, selectedRadius, selectedPaint)
                }
            }
        }

        /**
         * Draws the end days here, in the background colour over their circle, so BaseMonthView
         * skips its plain number.
         */
        override fun drawDateItem(canvas: Canvas?, dateItem: DateItem): Boolean {
            if (!isEnd(dateItem.date)) return false
            selectedPaint.color = viewAttrs.backgroundColor
            drawDateItemWithPaint(canvas, dateItem, selectedPaint)
            return true
        }

        override fun onDateSelected(dateItem: DateItem, fromClick: Boolean, position: Int) {
            // Hands the tap to the outer view, which holds the selection that all months share.
            onDayPicked(dateItem.date.copy())
        }
    }
}
