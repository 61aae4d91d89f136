/*
 * Gson reads group entries from the JSON key "data" into list, and the "last_date" value into
 * lastDate.
 */
package com.lorvizo.onlinehospital.app.patientmanage.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PatientGroupResult(
    @SerializedName("data")
    var list: List<PatientGroupBean>,
    @SerializedName("last_date")
    var lastDate: String
) : Serializable
