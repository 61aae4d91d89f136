/*
 * An immutable, Serializable product record. Price and sum are strings while amount is a Double,
 * so any arithmetic on them needs parsing first.
 */
package com.lorvizo.onlinehospital.app.team.bean

import java.io.Serializable

data class MedicineBean(
    val businessName: String,
    val cover: String,
    val orderSn: String,
    val productAmount: Double,
    val productFormat: String,
    val productName: String,
    val productPrice: String,
    val productSum: String
) : Serializable
