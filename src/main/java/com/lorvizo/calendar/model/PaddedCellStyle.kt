/*
 * Extends CellStyle with per-side padding and a ring width and color, all zero by default.
 */
package com.lorvizo.calendar.model

/**
 * 带padding的cell样式
 */
class PaddedCellStyle : CellStyle() {
    var topPadding = 0
    var bottomPadding = 0
    var leftPadding = 0
    var rightPadding = 0

    var ringWidth = 0
    var ringColor = 0
}
