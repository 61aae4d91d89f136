package com.lorvizo.onlinehospital.data.bean

/**
 * Answer of the fast-ask signing request: status "0" signed.
 */
data class FastAskSignBean(val status: String? = "")
