/*
 * Holds one private key string for an order id.
 */
package com.lorvizo.onlinehospital.app.outpatientrx.chat

object ChatConstants {

    private const val ORDER_ID_KEY = "order_id"

}
