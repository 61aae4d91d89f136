package com.lorvizo.onlinehospital.data.bean

/**
 * Answer of the prescription password check: status "1" accepted, "2" wrong password, "3" too
 * many attempts.
 */
data class VerificationRXpwdResult(val status: String? = "")
