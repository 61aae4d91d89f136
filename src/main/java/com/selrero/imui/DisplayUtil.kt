/*
 * Converts dp and sp values to pixels using the context's display metrics.
 */
package com.selrero.imui

import android.content.Context
import android.util.TypedValue

object DisplayUtil {

    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to the nearest pixel, so at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
        return (dp * scale + 0.5f).toInt()
    }

    fun spToPx(context: Context, sp: Float): Float {
        val displayMetrics = context.resources.displayMetrics
        // Applies the user's font scale and returns an unrounded float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics)
    }
}
