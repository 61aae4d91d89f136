/*
 * Wraps one non-null total, kept as a String rather than a number.
 */
package com.lorvizo.onlinehospital.app.interrogation.orderpool.bean

data class MyInquiryCountBean(
    val total: String
)
