/*
 * Gson model of one conversation record between two doctors, mapping the snake_case JSON keys onto
 * camelCase properties. Every field, including the ids and flags, is a nullable String and is not
 * parsed into numbers or booleans.
 */
package com.lorvizo.onlinehospital.app.circle.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so keys
 * missing from the JSON stay empty strings, while an explicit JSON null becomes null.
 */
data class Doctor2DoctorConversationBean(
    @SerializedName("content") val content: String? = "",
    @SerializedName("conv_type") val convType: String? = "",
    @SerializedName("created_at") val createdAt: String? = "",
    @SerializedName("doctor_id_from") val doctorIdFrom: String? = "",
    @SerializedName("doctor_id_to") val doctorIdTo: String? = "",
    @SerializedName("id") val id: String? = "",
    @SerializedName("is_del") val isDel: String? = "",
    @SerializedName("is_top") val isTop: String? = "",
    @SerializedName("is_unread") val isUnread: String? = "",
    @SerializedName("msg_id") val msgId: String? = "",
    @SerializedName("msg_key") val msgKey: String? = "",
    @SerializedName("relation_id") val relationId: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("updated_at") val updatedAt: String? = ""
)
