/*
 * Four non-null counts stored as Strings, so callers must parse them before doing any arithmetic.
 */
package com.lorvizo.onlinehospital.app.interrogation.orderpool.bean

data class OrderPoolCountBean(
    val call: String,
    val consult: String,
    val total: String,
    val video: String
)
