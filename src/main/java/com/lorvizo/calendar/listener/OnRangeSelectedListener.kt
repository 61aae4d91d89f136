/*
 * Callback interface that receives the start and end DateInfo of a range.
 */
package com.lorvizo.calendar.listener

import com.lorvizo.calendar.model.DateInfo

interface OnRangeSelectedListener {
    fun onRangeSelected(start: DateInfo, end: DateInfo)
}
