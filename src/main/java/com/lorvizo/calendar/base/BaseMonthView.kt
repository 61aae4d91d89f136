package com.lorvizo.calendar.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.lorvizo.calendar.listener.OnDateClickListener
import com.lorvizo.calendar.model.CellStyle
import com.lorvizo.calendar.model.DateInfo
import com.lorvizo.calendar.model.DateItem
import com.lorvizo.calendar.utils.CalendarUtils
import com.lorvizo.calendar.utils.DimensUtil
import java.util.Calendar

/**
 * One month as six rows of seven days, Monday first. Subclasses draw the selection: drawOverlay
 * runs under the day numbers, and drawDateItem may draw a day itself (returning true). A tap on a
 * day of this month that is not disabled goes to onDateSelected.
 */
abstract class BaseMonthView(
    context: Context,
    val monthDate: Calendar,
    val position: Int,
    val viewAttrs: CellStyle
) : View(context) {

    /** The first and last days that can be picked; both unset leaves every day open. */
    var minDate: Calendar? = null
    var maxDate: Calendar? = null

    var onDateSelectedListener: OnDateClickListener? = null

    protected val dateList: List<DateInfo> = CalendarUtils.buildMonthDays(monthDate.timeInMillis)
    protected var dateItemList: List<DateItem> = emptyList()

    protected val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    protected val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    protected val selectedRadius = DimensUtil.dpToPx(context, 18f)
    private val rowHeight = DimensUtil.dpToPx(context, 48f).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            rowHeight * CalendarUtils.countWeeks(dateList)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        dateItemList = CalendarUtils.buildDateItems(context, dateList, w, rowHeight, 0)
        updateSelectedDateItem()
    }

    /** Runs when the day cells are laid out anew, to find the selected ones among them. */
    open fun updateSelectedDateItem() {}

    fun isDisabled(date: DateInfo): Boolean =
        CalendarUtils.isDisabledDay(minDate, maxDate, date.toCalendar().apply { set(Calendar.DAY_OF_MONTH, 1) }, date.day)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawOverlay(canvas)
        for (item in dateItemList) {
            if (item.date.monthPosition != DateInfo.MonthPosition.CURRENT) continue
            if (!drawDateItem(canvas, item)) {
                textPaint.color = if (isDisabled(item.date)) viewAttrs.defaultColor else viewAttrs.textColor
                drawDateItemWithPaint(canvas, item, textPaint)
            }
        }
    }

    /** Draws a day itself; true when it did, so the plain number is left out. */
    open fun drawDateItem(canvas: Canvas?, dateItem: DateItem): Boolean = false

    /** Draws under the day numbers. */
    open fun drawOverlay(canvas: Canvas?) {}

    fun drawDateItemWithPaint(canvas: Canvas?, dateItem: DateItem, paint: Paint) {
        paint.textSize = if (viewAttrs.textSize > 0) viewAttrs.textSize else DimensUtil.dpToPx(context, 15f)
        paint.textAlign = Paint.Align.CENTER
        canvas?.drawText(
            dateItem.date.day.toString(),
            dateItem.centerPoint.x,
            dateItem.centerPoint.y - (paint.ascent() + paint.descent()) / 2,
            paint
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val item = dateItemList.firstOrNull {
                it.date.monthPosition == DateInfo.MonthPosition.CURRENT && it.clickBounds.contains(event.x, event.y)
            }
            if (item != null && !isDisabled(item.date)) {
                onDateSelected(item, true, position)
                invalidate()
            }
        }
        return true
    }

    /** A day of this month was picked. */
    open fun onDateSelected(dateItem: DateItem, fromClick: Boolean, position: Int) {}

    /** The selection changed elsewhere; redraws. */
    open fun onSelectedDateChanged(fromClick: Boolean, dateInfo: DateInfo) {
        invalidate()
    }
}
