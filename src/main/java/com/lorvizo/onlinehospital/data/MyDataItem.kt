package com.lorvizo.onlinehospital.data

/**
 * One row of the doctor's data pages: a title and its icon.
 */
data class MyDataItem(val title: String, val iconRes: Int? = null)
