/*
 * Maps each floating position to a Gravity flag combination. START and END follow the layout
 * direction, so in right-to-left layouts the LEFT and RIGHT entries swap sides. DEFAULT has the
 * same value as LEFT_OR_TOP.
 */
package com.pelvetix.floatingx.config

import android.view.Gravity

/** 浮窗位置 */
enum class FloatingGravity(val value: Int) {
    DEFAULT(Gravity.TOP or Gravity.START),

    // ----------- 左相关 -----------
    LEFT_OR_TOP(Gravity.TOP or Gravity.START),
    LEFT_OR_CENTER(Gravity.CENTER_VERTICAL or Gravity.START),
    LEFT_OR_BOTTOM(Gravity.BOTTOM or Gravity.START),

    // ----------- 右相关 -----------
    RIGHT_OR_TOP(Gravity.TOP or Gravity.END),
    RIGHT_OR_CENTER(Gravity.CENTER_VERTICAL or Gravity.END),
    RIGHT_OR_BOTTOM(Gravity.BOTTOM or Gravity.END),
}
