/*
 * Holds a patient list parsed by Gson from the "mypatient" key, along with the wCount and yCount
 * integers and two Long time values read from "last_time" and "operation_time".
 */
package com.lorvizo.onlinehospital.app.patientmanage.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PatientListInfoBean(
    @SerializedName("mypatient")
    var patientList: List<PatientBean>,
    @SerializedName("wCount")
    var wCount: Int,
    @SerializedName("yCount")
    var yCount: Int,
    @SerializedName("last_time")
    var lastTime: Long = 0,
    @SerializedName("operation_time")
    var operationTime: Long = 0
) : Serializable
