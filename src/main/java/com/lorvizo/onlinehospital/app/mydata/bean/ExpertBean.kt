/*
 * Holds three read-only String fields; hasProduct is a String, not a Boolean.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class ExpertBean(
    val youxuan_url:String,
    val doc_youxuan_url :String,
    val hasProduct  :String,
)
