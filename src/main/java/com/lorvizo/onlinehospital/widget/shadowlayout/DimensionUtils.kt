/*
 * Converts dp to px with the system density, for example 10 dp at density 2 gives 20.5.
 */
package com.lorvizo.onlinehospital.widget.shadowlayout

import android.content.res.Resources

/**
 * description：getResource 将其他尺寸单位转换为PX
 */
object DimensionUtils {
    fun dp2px(dpValue: Float): Float {
        val scale = Resources.getSystem().displayMetrics.density
        return dpValue * scale + 0.5f
    }
}
