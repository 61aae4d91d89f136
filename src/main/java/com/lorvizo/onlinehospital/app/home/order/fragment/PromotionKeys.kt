package com.lorvizo.onlinehospital.app.home.order.fragment

/**
 * Fragment 相关key标识
 */
object PromotionKeys {
    /**
     * 用户id
     */
    private const val USER_ID = "user_id"

    /**
     * 首席医生id
     */
    private const val CHIEF_DOCTOR_ID = "chief_doctor_id"

}
