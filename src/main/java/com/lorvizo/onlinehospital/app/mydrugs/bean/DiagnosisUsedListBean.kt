/*
 * Holds one diagnosis entry as nullable strings that default to empty, plus a viewType and a
 * mutable isEdit flag, and is Serializable so an entry can be passed whole.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import java.io.Serializable

data class DiagnosisUsedListBean(
    val id: String? = "",
    val disease_id: String? = "",
    val disease_name: String? = "",
    val doctor_id: String? = "",
    val broker_id: String? = "",
    val add_type: String? = "",
    val use_times: String? = "",
    val create_time: String? = "",
    val update_time: String? = "",
    val is_protected: String? = "",

    val viewType: Int = 0,
    var isEdit: Boolean = false

) : Serializable
