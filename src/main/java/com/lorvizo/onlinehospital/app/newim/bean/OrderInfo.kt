package com.lorvizo.onlinehospital.app.newim.bean

import java.io.Serializable

/**
 * The consultation order between the doctor and a patient, as the chat reads it: its id.
 */
data class OrderInfo(
    var id: String? = null
) : Serializable
