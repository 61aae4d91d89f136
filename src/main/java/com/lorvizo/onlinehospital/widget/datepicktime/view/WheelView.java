package com.lorvizo.onlinehospital.widget.datepicktime.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvizo.onlinehospital.widget.NumberPickerView;

/**
 * One column of the date picker: a wheel of numbers.
 */
public class WheelView extends NumberPickerView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
