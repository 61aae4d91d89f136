package com.lorvizo.onlinehospital.app.mydata.bean

/**
 * 描述: 档期
 */
data class Scheduling(
        val count: Int,
        val form: Int,
        val pay_count: Int,
        val status: Int
)
