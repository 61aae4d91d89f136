/*
 * Holds one record of string values plus an optional nested DoctorInfo, which is null unless the
 * constructor is given one.
 */
package com.lorvizo.onlinehospital.app.home.live.bean

data class OtherDoctorLiveBean(
    var counts: String,
    var number: String,
    var doctor_id: String,
    var is_online: String,
    var online_live: String,
    var doctor_info: DoctorInfo? = null
) {
    /**
     * Six non-null Strings; since it is a data class, equality of the outer record compares this
     * part by value.
     */
    data class DoctorInfo(
        var doctor_id: String,
        var avatar: String,
        var doctor_name: String,
        var hospital: String,
        var keshi_name: String,
        var title: String
    )
}
