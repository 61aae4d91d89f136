/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions): the settings
 * TimePickerBuilder collects for TimePickerView.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    public boolean[] type = {true, true, true, false, false, false};
    public float lineSpacingMultiplier = 1.6f;
    public int dividerColor = 0xffd5d5d5;
    public int textColorOut = 0xffa8a8a8;
    public int textColorCenter = 0xff2a2a2a;
    public boolean cyclic;
    public String titleText;
}
