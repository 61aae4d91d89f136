package com.lorvizo.onlinehospital.data.bean

/**
 * One titled part of a medical record, e.g. the chief complaint.
 */
data class CaseInfoV2(val title: String, val content: String)
