/*
 * Formats a duration in seconds as clock-style text, where exactly 60 becomes "1:00" and every
 * other value is passed through padZero behind "0:".
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import com.lorvizo.onlinehospital.utils.request.padZero

object TimeTextFormatter {

    /**
     * 时长文本：60 秒显示为 1:00，其余显示为 "0:" 加秒数文本
     */
    @JvmStatic
    fun formatDuration(durationSeconds: Int): String = formatDurationText(durationSeconds)

    @JvmStatic
    private fun formatDurationText(durationSeconds: Int): String {
        return when {
            // Values above 60 also take the "0:" branch, so there is no minute rollover.
            durationSeconds == 60 -> "1:00"
            else -> "0:" + padZero(durationSeconds)
        }
    }
}
