package com.lorvizo.onlinehospital.widget.datepicktime;

import java.util.Date;

/** Gets the date that the person confirmed. */
public interface OnDateChangedListener {
    void onDateChanged(Date date);
}
