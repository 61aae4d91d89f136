/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget.OnRangeChangedListener): told when the bar's
 * value changes and when the user starts and stops dragging it.
 */
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
