/*
 * Plain data class of four Int values, with no defaults or checks, compared by value.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class Scheduling(
    val count: Int,
    val form: Int,
    val pay_count: Int,
    val status: Int
)
