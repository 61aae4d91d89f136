/*
 * Wraps one page of prescription templates with its page index, page size and total, all kept as
 * strings.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import java.io.Serializable

data class CommonPrescribeListBean (
    val list: MutableList<CommonPrescribeBean> = mutableListOf(),
    val page_index: String? = "1",
    val page_size: String? = "",
    val total: String? = ""
)
    :Serializable
