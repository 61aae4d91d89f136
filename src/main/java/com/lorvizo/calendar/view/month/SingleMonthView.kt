/*
 * Adds single-date selection to the base month view, keeping both the selected date value and the
 * matching cell from dateItemList. The selection is drawn only for cells whose month position is
 * CURRENT. drawDateItem repaints that cell with the background color, and drawOverlay then draws a
 * circle in the selected color on its center. A click-driven change looks up the matching cell,
 * while any other change clears the selection.
 */
package com.lorvizo.calendar.view.month

import android.content.Context
import android.graphics.Canvas
import com.lorvizo.calendar.base.BaseMonthView
import com.lorvizo.calendar.model.CellStyle
import com.lorvizo.calendar.model.DateInfo
import com.lorvizo.calendar.model.DateItem
import java.util.Calendar

/**
 * 月视图: 选中单个日期
 */
open class SingleMonthView(
        context: Context,
        monthDate: Calendar,
        position: Int = 0,
        viewAttrs: CellStyle
) : BaseMonthView(context, monthDate, position, viewAttrs) {

    /**
     * The date value outlives rebuilds of dateItemList, and updateSelectedDateItem re-resolves
     * selectedDateItem from it.
     */
    var selectedDate: DateInfo? = null
    protected var selectedDateItem: DateItem? = null

    override fun updateSelectedDateItem() {
        super.updateSelectedDateItem()

        // The loop does not stop early, so the last cell with an equal date wins.
        dateItemList.forEach {
            if (it.date == selectedDate) {
                selectedDateItem = it
            }
        }
    }

    override fun drawDateItem(canvas: Canvas?, dateItem: DateItem): Boolean {
        super.drawDateItem(canvas, dateItem)
        // Returns whether this cell was painted as the selected one.
        return drawSelectedItem(canvas, dateItem, selectedDateItem)
    }

    /** 绘制选择项 */
    protected open fun drawSelectedItem(canvas: Canvas?, dateItem: DateItem, selectedDateItem: DateItem?): Boolean {
        // The check uses identity (===), so the item must be the same object held in dateItemList,
        // not merely one with an equal date.
        if (selectedDateItem != null && selectedDateItem.date.monthPosition == DateInfo.MonthPosition.CURRENT && selectedDateItem === dateItem) {
            selectedPaint.color = viewAttrs.backgroundColor
            drawDateItemWithPaint(canvas, dateItem, selectedPaint)
            return true
        }
        return false
    }

    override fun drawOverlay(canvas: Canvas?) {
        super.drawOverlay(canvas)
        // This runs after the cells are drawn, so the circle sits on top of them.
        drawSelectedCircle(canvas, selectedDateItem)
    }

    protected open fun drawSelectedCircle(canvas: Canvas?, selectedDateItem: DateItem?) {
        if (selectedDateItem != null && selectedDateItem.date.monthPosition == DateInfo.MonthPosition.CURRENT) {
            selectedPaint.color = viewAttrs.selectedColor
            canvas?.drawCircle(selectedDateItem.centerPoint.x, selectedDateItem.centerPoint.y, selectedRadius, selectedPaint)
        }
    }

    override fun onDateSelected(dateItem: DateItem, fromClick: Boolean, position: Int) {
        super.onDateSelected(dateItem, fromClick, position)

        // A cell from another month drops the selected item but keeps selectedDate.
        if (dateItem.date.monthPosition != DateInfo.MonthPosition.CURRENT) {
            selectedDateItem = null
        }
        // The listener is told about every selection, including those of other-month cells.
        onDateSelectedListener?.onDateClick(dateItem.date, fromClick, position)
    }

    override fun onSelectedDateChanged(fromClick: Boolean, dateInfo: DateInfo) {
        super.onSelectedDateChanged(fromClick, dateInfo)
        if (fromClick) {
            selectedDate = null
            selectedDateItem = null

            // The loop returns at the first match; if no cell matches, both fields stay null.
            dateItemList.forEach {
                if (it.date == dateInfo) {
                    selectedDate = dateInfo
                    selectedDateItem = it
                    return
                }
            }
        } else {
            // A change that did not come from a click always leaves nothing selected.
            selectedDate = null
            selectedDateItem = null
        }
    }
}
