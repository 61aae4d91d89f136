/*
 * Holds one doctor's profile as mutable strings, each required at construction, with no defaults
 * or parsing.
 */
package com.lorvizo.onlinehospital.app.home.model

data class DoctorInfo(
        var ci_doctor_id : String,
        var doctor_id : String,
        var doctor_name : String,
        var doctor_avatar : String,
        var hospital_name : String,
        var doctor_department : String,
        var doctor_title: String,
        var qrcode_url : String,
        var state: String
)
