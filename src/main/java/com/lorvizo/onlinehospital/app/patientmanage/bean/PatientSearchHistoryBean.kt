/*
 * Stores a search keyword with doctorId and chiefDoctorId, and fastjson builds it through the
 * @JSONCreator constructor.
 */
package com.lorvizo.onlinehospital.app.patientmanage.bean

import com.alibaba.fastjson.annotation.JSONCreator
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PatientSearchHistoryBean @JSONCreator constructor(
    @SerializedName("keyword")
    var keyword: String,
    @SerializedName("doctorId")
    var doctorId: String,
    @SerializedName("chiefDoctorId")
    var chiefDoctorId: String,
    var type: String = "1"
) : Serializable {
    /**
     * Gives an empty keyword and empty ids, with type "1" as in the primary default.
     */
    constructor() : this("", "", "", "1")
}
