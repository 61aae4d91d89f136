/*
 * Holds mutable colors, text sizes, text, tag and alpha for drawing a calendar cell, and is open
 * so subclasses can add fields.
 */
package com.lorvizo.calendar.model

open class CellStyle {
    var defaultColor = 0
    var textColor = 0
    var textSize = 0f
    var text: String? = ""
    var lunarTextSize = 0f
    var lunarColor = 0
    var holidayColor = 0
    var selectedColor = 0
    var backgroundColor = 0
    var tag: String? = null
    var alpha = 0
}
