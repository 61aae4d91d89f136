/*
 * Wraps a single nullable string, number, which callers must null-check.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class SignBean(
    val number: String?
)
