/*
 * Holds one report record linking a broker, a doctor and a patient, plus a display string derived
 * from its mutable date.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.lorvizo.onlinehospital.utils.DateUtils
import java.io.Serializable

data class DappBean(
    val brokerId: String?,
    val brokerName: String?,
    val doctorId: String?,
    val doctorAvatar: String?,
    val doctorName: String?,
    val doctorTitle: String?,
    val doctorHospital: String?,
    val doctorDepartment: String?,
    val sickName: String?,
    val sickSex: String?,
    val sickAge: String?,
    val reportTime: String?,
    val sickAddress: String?,
    var showDate: String?
): Serializable {
    val theShowData : String
        get() {
            // Recomputed on every read because showDate can change; for "2020-05-01" it yields
            // "2020/05/01", two spaces, then whatever DateUtils.format returns for the raw string.
            return if (showDate.isNullOrEmpty()) "" else showDate?.replace("-","/") + "  " + DateUtils.format(showDate?:"")
        }
}
