/*
 * Draws a shaped image that falls back to an error drawable whenever the normal draw throws. Only
 * the first exception of each view instance is kept and reported, tagged with the view id.
 */
package com.lorvizo.onlinehospital.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.utils.SentryReporter
import debug.log.Logger

class RecycledRoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShapeableImageView(context, attrs) {

    private var exception: Exception? = null

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
                setImageResource(R.drawable.ic_image_error)
            // The stored exception acts as a once-only flag, so repeated failed draws are not
            // reported again.
            if (exception == null) {
                exception = e
                SentryReporter.reportImageViewError(id.toString(), e)
            }
            Logger.d("BitmapTag  isRecycled $id")
        }
    }

    fun reset() {

    }
}
