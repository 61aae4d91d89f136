/*
 * Holds one required, mutable business_id string.
 */
package com.lorvizo.onlinehospital.app.home.live.bean

data class DoctorIsExistence(
        var business_id: String
)
