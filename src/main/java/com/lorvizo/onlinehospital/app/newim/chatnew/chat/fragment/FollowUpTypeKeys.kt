/*
 * Holds string constants that are all private, so none can be used outside this object.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

object FollowUpTypeKeys {
    private const val MOBILE = "mobile"

    private const val MOBILE_DOCTOR = "mobile_doctor"

    private const val CALL_TYPE = "call_type"
}
