/*
 * Holds a conversation id together with a doctor name that can be reassigned.
 */
package com.lorvizo.onlinehospital.app.circle.bean

data class AcceptFriendBean(
    val conv_id: String?,
    var doctor_name: String?
)
