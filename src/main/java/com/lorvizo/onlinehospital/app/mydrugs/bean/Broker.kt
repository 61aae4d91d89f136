/*
 * Holds a broker's avatar, mobile and name, each defaulting to an empty string.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

data class Broker(
    val avatar:String ?= "",
    val mobile:String ?="",
    val name:String ?="",


)
