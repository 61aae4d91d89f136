/*
 * Wraps one mutable DoctorInfo under the info field.
 */
package com.lorvizo.onlinehospital.app.home.model

data class DoctorData (
        var info: DoctorInfo
)
