/*
 * Holds a single read-only invite id, which Gson fills from JSON key invite_id.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MyTeamInviteMedicalBean(
    @SerializedName("invite_id")
    val inviteId: String
) : Serializable
