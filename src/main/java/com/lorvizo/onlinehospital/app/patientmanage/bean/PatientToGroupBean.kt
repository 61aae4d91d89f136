/*
 * Holds a numeric id, the uid and gid strings and two doctor ids, and fastjson builds it through
 * the @JSONCreator constructor.
 */
package com.lorvizo.onlinehospital.app.patientmanage.bean

import com.alibaba.fastjson.annotation.JSONCreator
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PatientToGroupBean @JSONCreator constructor(
    @SerializedName("id")
    var id: Int,
    @SerializedName("uid")
    var uid: String?,
    @SerializedName("gid")
    var gid: String?,
    @SerializedName("doctorId")
    var doctorId: String?,
    @SerializedName("chiefDoctorId")
    var chiefDoctorId: String?
) : Serializable {
    /**
     * Sets id to 0 and every string to an empty string rather than null, even though each string
     * field is nullable.
     */
    constructor() : this(0, "", "", "", "")
}
