package com.lorvizo.onlinehospital.widget.datepicktime.bean;

/** Which columns the date picker shows. */
public enum DatePickType {
    /** Year, month, day, hour and minute. */
    TYPE_ALL,
    /** Year, month and day. */
    TYPE_YMD
}
