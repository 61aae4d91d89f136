package com.lorvizo.calendar.model

/**
 * Declaration order fixes ordinals; reordering changes any ordinal-based comparison.
 */
enum class ClickMode {
    // 可点击
    CLICKABLE,
    // 不可点击
    UN_CLICKABLE,
    // 普通
    NORMAL,
}
