/*
 * Mutable holder for a chat patient's display details, with every field a nullable String that
 * defaults to "".
 */
package com.lorvizo.onlinehospital.app.newim.bean

data class ChatPatientInfoBean(
    var patientName: String? = "",
    var completePatientName: String? = "",
    var sex: String? = "",
    var age: String? = "",
    var userLevelTag: String? = "",
    var riskTag: String? = "",
    var orderType: String? = ""
) {
}
