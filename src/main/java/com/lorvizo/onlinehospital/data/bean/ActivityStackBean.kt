/*
 * Pairs a name string with an Activity instance as one immutable record.
 */
package com.lorvizo.onlinehospital.data.bean

import android.app.Activity

data class ActivityStackBean(val name: String, val activity: Activity)
