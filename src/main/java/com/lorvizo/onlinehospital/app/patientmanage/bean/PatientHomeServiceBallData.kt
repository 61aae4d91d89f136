/*
 * Holds a service's name, resource id and count, defaulting to empty or zero.
 */
package com.lorvizo.onlinehospital.app.patientmanage.bean

data class PatientHomeServiceBallData(
        var serviceName: String = "",
        var serviceResourceId: Int = 0,
        var num: Int = 0
)
