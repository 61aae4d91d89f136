/*
 * Holds a nullable status and message pair returned together.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

data class StatusMessage(val status: String?, val msg: String?) {

    override fun toString(): String {
        return "BindPharmacyHintBean(status=$status, msg=$msg)"
    }
}
