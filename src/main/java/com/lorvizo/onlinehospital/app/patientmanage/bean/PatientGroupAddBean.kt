/*
 * Holds one id, read from the JSON key "id", in a Serializable wrapper.
 */
package com.lorvizo.onlinehospital.app.patientmanage.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PatientGroupAddBean constructor(@SerializedName("id") var id: String) : Serializable
