/*
 * Adds a change listener that receives this picker class, a lookup of the text shown for the
 * current value, and a way to set the value from code while still telling the listener. The
 * listener is kept in a field and also wrapped for the base picker, so both scrolling by hand and
 * moveToValue reach the same callback.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A scroll wheel of values, showing the displayed texts where they are set.
 */
public class NumberPickerView extends NumberPicker {

    public interface OnValueChangedListener {
        void onValueChanged(NumberPickerView picker, int oldVal, int newVal);
    }

    private OnValueChangedListener listener;

    public NumberPickerView(Context context) {
        super(context);
        // Blocking focus for child views keeps the picker's inner text field from taking focus, so
        // a value can only be chosen by turning the wheel.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
        // The wrapper passes this view rather than the base picker type; a null listener also
        // clears the base picker's listener.
        super.setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onValueChanged(NumberPickerView.this, oldVal, newVal));
    }

    /** The text shown for the current value. */
    public String getContentByCurrValue() {
        String[] values = getDisplayedValues();
        // For example, with min 1, value 3 and three displayed texts, index 2 picks the third
        // text; without displayed texts, or out of range, the number itself is returned.
        int index = getValue() - getMinValue();
        if (values != null && index >= 0 && index < values.length) return values[index];
        return String.valueOf(getValue());
    }

    /** Turns the wheel to the value, as a person would, telling the listener. */
    public void moveToValue(int value) {
        int old = getValue();
        // The platform setValue does not notify, so the call is made here; the value read back
        // after setValue is compared, so an unchanged value fires nothing.
        setValue(value);
        if (listener != null && getValue() != old) listener.onValueChanged(this, old, getValue());
    }

    public void scrollToValue(int value, boolean notify) {
        if (notify) {
            moveToValue(value);
        } else {
            setValue(value);
        }
    }
}
