/*
 * Holds a drug listing's fields as nullable strings; line_status defaults to "0".
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

data class DrugBean(
    var product_id: String? = "", //平台药品ID
    var store_price: String? = "",
    var sales: String? = "",
    var quantity: String? = "",
    var line_status: String? = "0"
)
