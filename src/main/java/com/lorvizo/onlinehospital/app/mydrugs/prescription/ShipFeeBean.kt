/*
 * Serializable pair of string values, ship and online, each defaulting to empty.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import java.io.Serializable

data class ShipFeeBean(
    val ship:String? = "",
    val online :String? = ""
) : Serializable
