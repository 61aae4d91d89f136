/*
 * Scales dp to pixels by display density, so 18dp at density 2.0 gives 36px.
 */
package com.lorvizo.calendar.utils

import android.content.Context

object DimensUtil {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
