/*
 * Immutable record of one pennant entry, with every field, including id and creation time, kept as
 * a String.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

import java.io.Serializable

/**
 * Implements java.io.Serializable so instances can be written by Java object serialization; every
 * property is a String, which is itself Serializable.
 */
data class PennantInfoBean(
    val created_at: String,
    val id: String,
    val nickname: String,
    val patient_id: String,
    val pennant_img_url: String,
    val pennant_name: String,
    val pennant_type: String,
    val patient_name: String,
    val mobile_located_province: String,
    val mobile_located_city: String
) : Serializable
