package com.lorvizo.onlinehospital.widget.datepicktime;

import java.util.Date;

/** Gets the date shown while the person turns the wheels. */
public interface OnDatePreviewListener {
    void onDatePreview(Date date);
}
