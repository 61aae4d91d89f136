package com.pelvetix.floatingx.config

/** 浮窗边界边距 */
data class BorderMargin(
    var t: Float = 0f,
    var l: Float = 0f,
    var b: Float = 0f,
    var r: Float = 0f,
)
