/*
 * Bundles search text, an integer notice value and service entries, and every field defaults to an
 * empty or zero value.
 */
package com.lorvizo.onlinehospital.app.patientmanage.bean

data class PatientHomeSearchNoticeData(
    var searchContent:String = "",
    var noticeContent:Int = 0,
    var serviceData:List<PatientHomeServiceBallData> = emptyList()
)
