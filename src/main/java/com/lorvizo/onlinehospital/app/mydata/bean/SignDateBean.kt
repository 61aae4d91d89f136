/*
 * Holds four non-null strings; day, status and day_number are mutable, number is fixed.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class SignDateBean(
    var day: String,
    var status: String,
    val number: String,
    var day_number: String
)
