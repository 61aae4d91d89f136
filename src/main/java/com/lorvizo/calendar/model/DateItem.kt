/*
 * Pairs a DateInfo with the points and rectangles used to draw its cell and detect clicks on it.
 */
package com.lorvizo.calendar.model

import android.graphics.PointF
import android.graphics.RectF

data class DateItem(
    val date: DateInfo,
    var drawPoint: PointF,
    var centerPoint: PointF,
    var clickBounds: RectF,
    var cellBounds: RectF
)
