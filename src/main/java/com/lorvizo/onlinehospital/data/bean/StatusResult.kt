package com.lorvizo.onlinehospital.data.bean

/**
 * Answer of a request that only reports a status, e.g. "0" when a prescription was voided.
 */
data class StatusResult(val status: String? = "")
