/*
 * Gson binds the keys chief_doctor, medical_staff and summary into two nested objects plus a
 * summary string.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RoleLabor(
@SerializedName("chief_doctor") var chiefDoctor: ChiefDoctor,
@SerializedName("medical_staff") var medicalStaff: MedicalStaff,
@SerializedName("summary") var summary: String
) : Serializable
