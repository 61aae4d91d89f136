/*
 * Carries a single reminder id string with no other state.
 */
package com.lorvizo.onlinehospital.app.followup.remind.model

class RemindIdHolder(
    val remindId: String
)
