/*
 * Holds audit status, time, content and a questionnaire title as nullable Strings.
 */
package com.lorvizo.onlinehospital.app.inquirytable.bean

data class StatusInfo(
    val audit_status: String? = "",
    val audit_time: String? = "",
    val audit_content: String? = "",
    val questionnaire_title: String? = ""
)
