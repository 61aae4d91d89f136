/*
 * Holds the server's reply about prescriptions awaiting a chief doctor's audit, mapped from
 * snake_case JSON keys.
 */
package com.lorvizo.onlinehospital.app.newim.data.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * When the JSON lacks initiator, Gson may skip the constructor, leaving it null despite the
 * default.
 */
data class CheckChiefWaitAuditBean(
    @SerializedName("popup_title")
    val popupTitle: String,
    @SerializedName("relation_dp_recipe_id")
    val dpRecipeId: String,
    @SerializedName("apply_id")
    val applyId: String,
    @SerializedName("order_sn")
    val orderSn: String,
    @SerializedName("initiator")
    val initiator: String = ""
) : Serializable
