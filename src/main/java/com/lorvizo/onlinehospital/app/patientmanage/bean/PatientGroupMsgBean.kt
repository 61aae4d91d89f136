/*
 * Holds one sent group message as read from JSON through Gson @SerializedName keys. Recipients
 * come as one to_ids string, with to_realnames as a list. Count, status and time are kept as
 * strings. Optional questionnaire, image and kepu fields hang off the same record. Serializable
 * allows Java serialization.
 */
package com.lorvizo.onlinehospital.app.patientmanage.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * There is no no-arg constructor, so every field must be supplied when one is built in code.
 */
data class PatientGroupMsgBean(
    @SerializedName("id")
    var id: String,
    @SerializedName("to_ids")
    var to_ids: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("send_count")
    var send_count: String,
    @SerializedName("created_at")
    var created_at: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("to_realnames")
    var to_realnames: List<String>,
    @SerializedName("questionnaire_id")
    var questionnaire_id:String,
    @SerializedName("questionnaire_title")
    var questionnaire_title:String,
    @SerializedName("img")
    var img:String,
    @SerializedName("kepu_title")
    var kepu_title: String,
    @SerializedName("kepu_url")
    var kepu_url: String,
    @SerializedName("kepu_typeid")
    var kepu_typeid: String,
    @SerializedName("thumbnail")
    var thumbnail: String,
):Serializable
