/*
 * Pairs a product name with its count, both held as read-only strings.
 */
package com.lorvizo.onlinehospital.app.team.bean

import java.io.Serializable

data class ProductInfoBean(
val product_name: String,
val product_num: String
) : Serializable
