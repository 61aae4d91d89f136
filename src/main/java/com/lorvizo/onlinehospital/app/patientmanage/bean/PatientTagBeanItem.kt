/*
 * Describes one tag with id, name and type strings, each read by Gson from the JSON key of the
 * same name.
 */
package com.lorvizo.onlinehospital.app.patientmanage.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PatientTagBeanItem(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("type")
    var type: String
) : Serializable
