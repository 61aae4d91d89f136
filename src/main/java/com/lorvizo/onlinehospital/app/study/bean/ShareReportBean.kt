/*
 * Wraps a single nullable result string, empty by default.
 */
package com.lorvizo.onlinehospital.app.study.bean

data class ShareReportBean(
    val result: String? = ""
)
