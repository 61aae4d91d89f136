/*
 * Callback interface receiving a clicked DateInfo, a click flag and an integer position.
 */
package com.lorvizo.calendar.listener

import com.lorvizo.calendar.model.DateInfo

interface OnDateClickListener {
    fun onDateClick(day: DateInfo, isClick: Boolean, position: Int)
}
