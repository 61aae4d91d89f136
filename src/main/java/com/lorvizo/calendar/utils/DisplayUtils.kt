/*
 * Passes dp2px straight to DimensUtil.dpToPx, so both return the same pixels.
 */
package com.lorvizo.calendar.utils

import android.content.Context

object DisplayUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Float = DimensUtil.dpToPx(context, dp)
}
