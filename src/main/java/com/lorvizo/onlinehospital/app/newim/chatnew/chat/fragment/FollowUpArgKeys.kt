/*
 * Holds string keys for follow-up arguments; only MOBILE is visible outside this object.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

object FollowUpArgKeys{
    /**
     * 患者id
     */
    private const val PATIENT_ID = "patient_id"

    private const val PARAM2 = "param2"

    const val MOBILE = "mobile"

}
