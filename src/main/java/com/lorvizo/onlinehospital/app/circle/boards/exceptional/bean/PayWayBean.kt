/*
 * Describes one payment option. fetchPayWays publishes a list of these, and every field may be
 * null.
 */
package com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean

data class PayWayBean(
    val app_pay_scene_pay_config_id: String?,
    val app_pay_scene_id: String?,
    val app_id: String?,
    val pay_name_text: String?
)
