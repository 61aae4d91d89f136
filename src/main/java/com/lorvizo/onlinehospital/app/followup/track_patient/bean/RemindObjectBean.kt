/*
 * Holds one follow-up reminder patient's profile as nullable strings and derives the city label
 * shown for them.
 */
package com.lorvizo.onlinehospital.app.followup.track_patient.bean

import android.text.TextUtils

/**
 * 随访提醒传递对象的类
 */
data class RemindObjectBean(
    val uid: String?,
    val realname: String?,
    val avatar: String?,
    val mobile_located_province: String?,//电话归属地
    val mobile_located_city: String?,//电话归属地
    val age: String?,
    val gender: String?,
    val report_time: String?


) {
    /**
     * An empty city gives "", a report_time of "0" gives the bare city, and any other value, null
     * included, adds a comma, so "X" becomes "X,".
     */
    fun getCityText(): String {
        if (TextUtils.isEmpty(mobile_located_city)) {
            return ""
        } else if (report_time == "0") {
            return mobile_located_city.toString()
        } else return mobile_located_city + ","
    }

}
