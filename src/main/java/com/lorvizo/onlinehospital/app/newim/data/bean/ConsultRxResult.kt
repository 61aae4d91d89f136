/*
 * Models the wait-audit prescription response; its property names match the JSON keys directly.
 */
package com.lorvizo.onlinehospital.app.newim.data.bean

/**
 * All three fields are nullable and default to null, so any part missing from the JSON stays null.
 */
data class ConsultRxResult(
    var consult_order_detail: ConsultOrderDetail? = null,
    var recipe_detail: ConsultOrderDetail? = null,
    var popup_reminder: String? = null
) {

    /**
     * Serves as the type for both consult_order_detail and recipe_detail.
     */
    data class ConsultOrderDetail (
        val id: String,//订单id
        val user_id: String,
        val order_sn: String,//订单编号
        val initiator: String?,//发起人
        val order_type: String?,//订单类型
        val relation_dp_recipe_id: String?,//关联的处方id
        val prescription_apply_id: String?
    )

    data class RecipeDetail(
        val id: String
    )
}
