/*
 * Describes one shipment: its shipping name and bill, and the products it carries.
 */
package com.lorvizo.onlinehospital.app.team.bean

import java.io.Serializable

data class ExpressInfo(
    val shipping_name: String,
    val shipping_bill: String,
    val products: List<ProductInfoBean>
):Serializable
